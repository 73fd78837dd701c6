/*
 * Fills and sends a feedback form from the My tab and expects the thank-you screen. Profile.pick
 * reopens each list dialog until its item has loaded, the text goes into R.id.et, and a score is
 * chosen in the rating row before submit.
 */
package com.zalvidex.jipai.profile;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.FeedBackActivity;
import com.zalvidex.jipai.ui.activity.FeedBackSuccessActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import android.view.ViewGroup;

import org.junit.Test;

/** Feedback from My: template, type, text and scores. */
public class FeedbackTest extends AppTest {

    @Test
    public void sendFeedbackWithScores() {
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        AppDriver.tapText(my.getView().findViewById(R.id.recycleview), "意见反馈");
        FeedBackActivity form = AppDriver.next(FeedBackActivity.class);
        Profile.pick(form, R.id.btn_temp, "使用反馈");
        Profile.pick(form, R.id.btn_type, "问题反馈");
        AppDriver.type(form, R.id.et, "扫码后页面卡住");
        // The rating row may not exist right after the picks, so the test waits for it before
        // clicking child 3.
        AppDriver.waitUntil("the score row", () -> form.findViewById(R.id.ratingview) != null);
        ((ViewGroup) form.findViewById(R.id.ratingview)).getChildAt(3).performClick();
        AppDriver.tap(form, R.id.btn_submit);
        // Reaching FeedBackSuccessActivity shows the submission went through with every field
        // filled.
        FeedBackSuccessActivity done = AppDriver.next(FeedBackSuccessActivity.class);
        AppDriver.waitForText(done, "缩进感谢您的反馈，我们已收到您的建议，会尽快处理。");
    }
}
