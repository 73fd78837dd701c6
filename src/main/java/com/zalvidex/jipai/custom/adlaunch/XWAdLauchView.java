/*
 * A launch ad view that shows either an image or a video, with a skip label stacked on top in a
 * FrameLayout. startLaunch shows the content and, two seconds later, starts a five-second
 * countdown in the skip label. A tap on the image or video reports onAdClick; a tap on the label
 * or the end of the countdown reports onSkip. Each of these paths calls release, which stops the
 * video and drops the pending countdown. startLaunch reads the type and image path, so set them
 * first.
 */
package com.zalvidex.jipai.custom.adlaunch;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvidex.jipai.R;

import unnamed.DensityUtils;
import unnamed.GlideImageLoader;

public class XWAdLauchView extends FrameLayout {

    // 倒计时
    private SkipCountDownTimer countDownTimer;

    // 类型
    private final static int TYPE_IMAGE = 0;
    private final static int TYPE_VIDEO = 1;
    /**
     * Tags stored on the image and the skip label; clickListener reads them to tell the two apart.
     */
    public static final int TAG_IMAGE = 0;
    public static final int TAG_SKIP = 1;

    // 控件
    private ImageView imageView;
    private VideoView videoView;
    private TextView skipText;

    private Context context;

    // 回调
    private AdLaunchCallback callBack;

    // 使用Handler进行延迟展示倒计时
    private Handler handler = new Handler();

    // 默认是IMAGE
    private int adLaunchType = TYPE_IMAGE;

    /**
     * Starts empty; GlideImageLoader receives whatever is set here when startLaunch runs.
     */
    private String imagePath = "";

    public XWAdLauchView(@NonNull Context context) {
        this(context, null);
    }

    public XWAdLauchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XWAdLauchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {

        // imageView
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setOnClickListener(clickListener);
        imageView.setTag(TAG_IMAGE);
        FrameLayout.LayoutParams params_imageView = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_imageView.gravity = Gravity.CENTER;
        // Child index sets drawing order: image at 0, video at 1, skip label at 2 on top.
        addView(imageView, TAG_IMAGE, params_imageView);

        // videoView
        videoView = new VideoView(context);
        videoView.setOnTouchListener(touchListener);
        FrameLayout.LayoutParams params_videoView = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_videoView.gravity = Gravity.CENTER;
        addView(videoView, TYPE_VIDEO, params_videoView);

        // skipText
        skipText = new TextView(context);
        skipText.setText("");
        skipText.setTextColor(Color.WHITE);
        skipText.setTextSize(14);
        skipText.setGravity(Gravity.CENTER);

        skipText.setOnClickListener(clickListener);
        // Shares clickListener with the image; the tag decides which callback is reported.
        skipText.setTag(TAG_SKIP);
        FrameLayout.LayoutParams skipTextParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int marginTop = DensityUtils.dp2px(30);
        skipTextParam.setMargins(marginTop, marginTop, marginTop, marginTop);
        // Gravity flags are separate bits, so adding them combines them into the top-right corner.
        skipTextParam.gravity = Gravity.TOP + Gravity.RIGHT;
        addView(skipText, 2, skipTextParam);

    }

    /**
     * 延时展示倒计时
     */
    Runnable countdownStarter = new Runnable() {
        @Override
        public void run() {
            // Runs on the handler two seconds after startLaunch. The label gets its background
            // only now, so it stays bare empty text until the countdown begins.
            skipText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_launch_time_text_count_down));
            // 5000 ms in 1000 ms steps gives about five ticks before onFinish.
            countDownTimer = new SkipCountDownTimer(5000, 1000);
            countDownTimer.start();
        }
    };

    /**
     * 启动倒计时
     */
    void scheduleCountdown() {
        handler.postDelayed(countdownStarter, 2000);
    }

    /**
     * 0 shows the image; startLaunch plays any other value as video.
     */
    public void setAdLaunchType(int adLaunchType) {
        this.adLaunchType = adLaunchType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 展示图片
     */
    private void showImage() {
        GlideImageLoader.loadImage(context, imageView, imagePath);
    }

    public void setCallBack(AdLaunchCallback callBack) {
        this.callBack = callBack;
    }

    public void setVideoPath(String videoPath) {
        setVideoPath(Uri.parse(videoPath));
    }

    public void setVideoPath(Uri path) {
        videoView.setVideoURI(path);
    }

    /**
     * 播放视频
     */
    private void startVideo() {
        // The guard keeps a second call from restarting playback that is already running.
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * 恢复播放
     */
    public void resumeVideo() {
        videoView.resume();
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    /**
     * 停止播放
     */
    private void stopVideo() {
        videoView.stopPlayback();
    }

    private void cancelTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            // Removes the countdown start if it has not run yet. Setting the handler to null also
            // marks the view as released for touchListener.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * 开始启动页广告
     */
    public void startLaunch() {
        if (adLaunchType == TYPE_IMAGE) {
            showImage();
        } else {
            startVideo();
        }
        // The countdown is scheduled for both types, so videos also end through onSkip.
        scheduleCountdown();
    }

    public void release() {
        stopVideo();
        cancelTimers();
    }


    /**
     * Attached to the VideoView, which has no click listener of its own here.
     */
    View.OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Only the first touch counts, and only while the ad has not been released yet.
            if (event.getAction() != MotionEvent.ACTION_DOWN || handler == null) {
                return false;
            }
            if (callBack != null) {
                callBack.onAdClick();
            }
            release();
            // This fires once, on the first touch before release. Returning
            // false leaves the event to the VideoView.
            return false;
        }
    };

    View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (callBack != null) {

                if ((int) v.getTag() == TAG_IMAGE) {
                    callBack.onAdClick();
                }

                if ((int) v.getTag() == TAG_SKIP) {
                    callBack.onSkip();
                }
            }
            // Runs even with no callback, so a tap always ends playback and timers.
            release();

        }
    };

    class SkipCountDownTimer extends CountDownTimer {

        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 3999 ms left shows "3 跳过".
            skipText.setText(millisUntilFinished / 1000 + " 跳过");
        }

        @Override
        public void onFinish() {

            if (callBack != null) {
                callBack.onSkip();

            }
            // Ending the countdown cleans up the same way a tap does.
            release();
        }
    }

    public interface AdLaunchCallback {
        /**
         * 广告被点击
         */
        void onAdClick();

        /**
         * 广告被跳过
         */
        void onSkip();
    }
}
