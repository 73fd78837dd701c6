// Stand-in for the CloudWalk face liveness SDK (cn.cloudwalk.libproject), which no registry serves here.
package cn.cloudwalk.libproject;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cn.cloudwalk.libproject.callback.FrontLiveCallback;

/**
 * Settings of a liveness capture, and the start of its screen. The screen hands its frames to the
 * FrontLiveCallback set here; the app then reports the server's verdict with setFaceLiveResult.
 */
public class Bulider {

    static String licence;
    static FrontLiveCallback frontLiveCallback;
    static boolean serverLive;
    static boolean frontHack;
    static boolean resultPage;
    static String publicFilePath;
    static List<Integer> lives = new ArrayList<>();
    static int liveCount;
    static boolean liveRandom;
    static boolean liveLevelCheck;
    static int liveLevel;
    static int liveTime;
    static int resultCode;
    static int resultExtInfo;

    public Bulider setLicence(String licence) {
        Bulider.licence = licence;
        return this;
    }

    public Bulider setFrontLiveFace(FrontLiveCallback callback) {
        Bulider.frontLiveCallback = callback;
        return this;
    }

    public Bulider isServerLive(boolean serverLive) {
        Bulider.serverLive = serverLive;
        return this;
    }

    public Bulider isFrontHack(boolean frontHack) {
        Bulider.frontHack = frontHack;
        return this;
    }

    public Bulider isResultPage(boolean resultPage) {
        Bulider.resultPage = resultPage;
        return this;
    }

    public Bulider setPublicFilePath(String publicFilePath) {
        Bulider.publicFilePath = publicFilePath;
        return this;
    }

    /**
     * The actions to perform, how many of them, whether in random order, whether to check the
     * level, and the level.
     */
    public Bulider setLives(List<Integer> lives, int count, boolean random, boolean levelCheck, int level) {
        Bulider.lives = new ArrayList<>(lives);
        Bulider.liveCount = count;
        Bulider.liveRandom = random;
        Bulider.liveLevelCheck = levelCheck;
        Bulider.liveLevel = level;
        return this;
    }

    /**
     * Seconds allowed per action.
     */
    public Bulider setLiveTime(int liveTime) {
        Bulider.liveTime = liveTime;
        return this;
    }

    public void startActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The verdict on the frames handed to the callback, for the result page.
     */
    public void setFaceLiveResult(Context context, int resultCode, int extInfo) {
        Bulider.resultCode = resultCode;
        Bulider.resultExtInfo = extInfo;
    }
}
