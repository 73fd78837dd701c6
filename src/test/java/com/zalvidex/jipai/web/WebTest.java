package com.zalvidex.jipai.web;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.FeedBackActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;

import org.junit.Test;

/** Web pages in the app, and what they ask of it through the JavaScript bridge. */
public class WebTest extends AppTest {

    private WebPage openBridgePage() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        return WebPage.open(tab, server.baseUrl() + "page/bridge.html");
    }

    @Test
    public void thePageNamesTheScreen() {
        WebPage page = openBridgePage();
        page.runOnload();
        System.out.println("DBG texts=" + AppDriver.visibleTexts(page.screen));
        CommonTitleBar bar = page.screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.titlebar);
        assertEquals("网页功能", bar.getCenterTextView().getText().toString());
    }

    @Test
    public void apiCallsOpenTheScreensTheyName() {
        WebPage page = openBridgePage();
        page.press("wallet");
        AppDriver.next(WalletActivity.class);
        page.press("routeUrl");
        AppDriver.next(FeedBackActivity.class);
    }
}
