/*
 * Submits two forms with their text left empty and checks each refusal message while the screen
 * stays open. The nickname editor is reached through Profile.openUserInfo. The feedback form is
 * opened from the My fragment's own menu, with template, type and a score picked so that only the
 * text is missing.
 */
package com.zalvidex.jipai.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.FeedBackActivity;
import com.zalvidex.jipai.ui.activity.UpdateAbbreviationActivity;
import com.zalvidex.jipai.ui.activity.UserInfoActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.junit.Test;

/** An empty nickname or feedback text is told to the user, and the screen stays. */
public class EmptyTextTest extends AppTest {

    @Test
    public void emptyNicknameAndFeedbackTextAreCaught() {
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        UserInfoActivity info = Profile.openUserInfo(my);
        AppDriver.tapText(info.findViewById(R.id.recycleview), "会员昵称");
        UpdateAbbreviationActivity edit = AppDriver.next(UpdateAbbreviationActivity.class);
        // The field is set to empty, so nothing typed earlier remains.
        AppDriver.type(edit, R.id.et, "");
        edit.titleBar.getRightTextView().performClick();
        assertEquals("请输入昵称", Profile.lastMessage());
        assertFalse(edit.isFinishing());

        AppDriver.tapText(my.getView().findViewById(R.id.recycleview), "意见反馈");
        FeedBackActivity form = AppDriver.next(FeedBackActivity.class);
        Profile.pick(form, R.id.btn_temp, "使用反馈");
        Profile.pick(form, R.id.btn_type, "功能建议");
        AppDriver.waitUntil("the score row", () -> form.findViewById(R.id.ratingview) != null);
        ((ViewGroup) form.findViewById(R.id.ratingview)).getChildAt(4).performClick();
        AppDriver.tap(form, R.id.btn_submit);
        // waitUntil polls, so the refusal can appear after the submit click has returned.
        AppDriver.waitUntil("the refusal", () -> "请输入反馈内容".equals(Profile.lastMessage()));
        assertFalse(form.isFinishing());
    }
}
