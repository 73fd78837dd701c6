/*
 * Walks the message centre from My: waits for the 行业动态 category so the centre has loaded, opens
 * the system-message list through tv_sys_message, taps the notice titled 系统维护通知, and checks its
 * body text on the detail screen.
 */
package com.zalvidex.jipai.profile;

import static org.junit.Assert.assertTrue;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.MessageCenterActivity;
import com.zalvidex.jipai.ui.activity.MessageInfoActivity;
import com.zalvidex.jipai.ui.activity.MessageListActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.junit.Test;

/** The message centre from My: the categories, the notice list, one notice. */
public class MessagesTest extends AppTest {

    @Test
    public void readCentreListAndOneMessage() {
        MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
        AppDriver.tapText(my.getView().findViewById(R.id.recycleview), "消息中心");
        MessageCenterActivity centre = AppDriver.next(MessageCenterActivity.class);
        AppDriver.waitForText(centre, "行业动态");
        AppDriver.tap(centre, R.id.tv_sys_message);
        MessageListActivity list = AppDriver.next(MessageListActivity.class);
        AppDriver.tapText(list.findViewById(R.id.recycleview), "系统维护通知");
        MessageInfoActivity info = AppDriver.next(MessageInfoActivity.class);
        // The body must match the server's notice text exactly, punctuation included, to be found
        // among the visible texts.
        assertTrue(AppDriver.visibleTexts(info).contains("本周日凌晨2点至4点系统维护,期间暂停服务。"));
    }
}
