// Stand-in for the CloudWalk face liveness SDK (cn.cloudwalk.libproject), which no registry serves here.
package cn.cloudwalk.libproject.callback;

/**
 * Receives the frames of a finished liveness capture.
 */
public interface FrontLiveCallback {

    void onFrontLivessFinished(byte[] bestFrame, String bestFacePath, byte[] envFrame, String envImagePath,
                               byte[] video, boolean isServerLive);
}
