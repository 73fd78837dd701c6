/*
 * Drives the logged-in demo agent through the main tab screen against the test server. It covers
 * tab switching, My's balances, Earn's profit totals and paged log, Home's business grid, the
 * update dialog, the splash ad, a pop-up notice, a refused request and the Earn header colour.
 * When the data must be there at the first load, a test seeds it through the inherited server
 * field before logging in. Each test then logs in through TabsDriver and polls visible texts with
 * waitUntil or waitForText, since the screens fill in from asynchronous requests.
 */
package com.zalvidex.jipai.tabs;

import static com.zalvidex.jipai.AppDriver.visibleTexts;
import static com.zalvidex.jipai.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.BusinessActivity;
import com.zalvidex.jipai.ui.activity.MessageInfoActivity;
import com.zalvidex.jipai.ui.activity.ProfitActivity;
import com.zalvidex.jipai.ui.activity.SplashActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.activity.VipActivity;
import com.zalvidex.jipai.ui.bean.AppConfigBean;
import com.zalvidex.jipai.ui.fragment.EarnFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import unnamed.GsonUtil;

/** The main tabs, logged in as the demo agent (13800000001: 1000 元, 500 points, 20 元 profit). */
public class TabsTest extends AppTest {

    @Test
    public void tabBarShowsTheStoredTabsAndSwitchesBetweenThem() {
        TabActivity tabs = TabsDriver.logIn();
        // assertEquals compares the lists element by element, so the titles must appear in exactly
        // this order.
        assertEquals(Arrays.asList("首页", "赚钱", "代理", "我的"), TabsDriver.tabTitles(tabs));
        AppDriver.waitForText(tabs, "信用卡申请");
        TabsDriver.openTab(tabs, "代理");
        AppDriver.waitForText(tabs, "下级代理");
        // Switching tabs must hide the previous page, so Home's text may not stay visible once
        // Agent's text is shown.
        assertFalse(visibleTexts(tabs).contains("信用卡申请"));
        TabsDriver.openTab(tabs, "首页");
        // Both conditions share one wait because the swap back can show Home's text before Agent's
        // text is gone.
        waitUntil("the Home page again", () -> visibleTexts(tabs).contains("信用卡申请") && !visibleTexts(tabs).contains("下级代理"));
    }

    @Test
    public void myShowsTheUserAndBalancesAndItsMenuOpensAScreen() {
        TabActivity tabs = TabsDriver.logIn();
        TabsDriver.openTab(tabs, "我的");
        // The balances can come before My's rows are bound, which then keep their 0.00元: a person opens My again.
        waitUntil("My's rows", () -> visibleTexts(tabs).contains("1000.00元") || visibleTexts(tabs).contains("0.00元"));
        // My is reopened through Home only when the zero placeholder was seen, which binds its
        // rows again with the loaded balances; otherwise the rows already hold them.
        if (visibleTexts(tabs).contains("0.00元")) {
            TabsDriver.openTab(tabs, "首页");
            TabsDriver.openTab(tabs, "我的");
        }
        // 1000.00元 is the demo balance and 500 is its points.
        AppDriver.waitForText(tabs, "1000.00元", "500");
        assertTrue(visibleTexts(tabs).containsAll(Arrays.asList("演示代理", "黄金会员")));
        AppDriver.tapText(tabs, "会员中心");
        AppDriver.next(VipActivity.class);
    }

    @Test
    public void earnShowsProfitTotalsAndOpensProfitWithItsPagedLog() {
        // Fifteen profits of 100 for business B01 are added before login so that the Earn totals
        // and the log include them at the first load.
        for (int i = 0; i < 15; i++) {
            server.addProfit("13800000001", "B01", 100);
        }
        TabActivity tabs = TabsDriver.logIn();
        TabsDriver.openTab(tabs, "赚钱");
        // The Earn total goes from the agent's 20 to 35.00, so the fifteen added entries add 15.00
        // in all.
        AppDriver.waitForText(tabs, "35.00");
        AppDriver.tapText(tabs, "办卡分润");
        ProfitActivity profit = AppDriver.next(ProfitActivity.class);
        RecyclerView log = profit.findViewById(R.id.recycleview);
        // The adapter is null until the screen sets it, hence the null check; the first page must
        // then hold exactly 15 entries.
        waitUntil("the first page of the log", () -> log.getAdapter() != null && log.getAdapter().getItemCount() == 15);
        TextView total = profit.findViewById(R.id.tv_all_amt);
        waitUntil("the business's total", () -> "27.00".equals(total.getText().toString()));
        ((SmartRefreshLayout) profit.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more takes the count from 15 to 16, so exactly one entry lies beyond the first
        // page, and its +12.00 must then be visible.
        waitUntil("the second page", () -> log.getAdapter().getItemCount() == 16);
        assertTrue(visibleTexts(profit).contains("+12.00"));
    }

    @Test
    public void homeListsTheBusinessGridAndOpensBusiness() {
        // Adds eight businesses, B5 to B12, so Home has more businesses than its grid shows.
        for (int i = 5; i <= 12; i++) {
            server.addData("businessList", "{\"businessId\":\"B" + i + "\",\"businessName\":\"业务" + i + "\",\"isShow\":\"1\",\"businessStatus\":\"1\"}");
        }
        TabActivity tabs = TabsDriver.logIn();
        waitUntil("the business grid", () -> visibleTexts(tabs).containsAll(Arrays.asList("信用卡申请", "业务11", "更多")));
        // The grid ends with 业务11 and a More cell, so 业务12 is only reachable through
        // BusinessActivity.
        assertFalse(visibleTexts(tabs).contains("业务12"));
        AppDriver.tapText(tabs, "更多");
        BusinessActivity business = AppDriver.next(BusinessActivity.class);
        AppDriver.waitForText(business, "业务12");
    }

    @Test
    public void aNewerVersionBringsTheUpdateDialogAndItsDownload() {
        // Logging in first leaves a stored session, so the later Splash launch goes straight to
        // the tabs, where the version check runs.
        TabsDriver.logIn();
        // The version list is set only after login, so the first TabActivity sees no newer version
        // and only the relaunch raises the dialog; the test expects 99.0.0 to count as newer.
        server.setAppVersionList("[{\"appVersion\":\"99.0.0\",\"pushType\":\"0\",\"appDesc\":\"修复已知问题\",\"appFileUrl\":\""
                + server.baseUrl() + "app/download/jipai-99.apk\"}]");
        // The logged-in user starts the app again: Splash goes straight to the tabs.
        AppDriver.launch(SplashActivity.class);
        AppDriver.next(TabActivity.class);
        MaterialDialog dialog = (MaterialDialog) AppDriver.dialogWith("修复已知问题");
        // The user has let the app install packages.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The update button sits inside the dialog's custom view and starts the download from the
        // APK URL set above.
        dialog.getCustomView().findViewById(R.id.btn_app_update).performClick();
        final Intent[] install = new Intent[1];
        // getNextStartedActivity consumes each intent it returns, so other screens started in the
        // meantime are skipped and only an ACTION_VIEW intent is kept; the array holds the match
        // because the lambda cannot assign a local.
        waitUntil("the downloaded APK to be offered for install", () -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                install[0] = next;
            }
            return install[0] != null;
        });
        // The install intent must carry the APK MIME type that the package installer handles.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void theSplashAdIsDownloadedAndShownAtTheNextStart() {
        // The ad is seeded before login so that the loads at login can store it as the splash
        // banner.
        server.addData("advertiseList", "{\"id\":\"A9\",\"naviPage\":\"6\",\"showPos\":\"1\",\"title\":\"开屏广告\","
                + "\"advertisePic\":\"{base}static/ad/splash.png\",\"url\":\"{base}page/activity.html\"}");
        TabActivity tabs = TabsDriver.logIn();
        // Polls the activity's configManager until the banner is stored, since launching Splash
        // earlier would leave it nothing to show.
        waitUntil("the ad to be stored", () -> tabs.configManager.getSplashBanner() != null);
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        ImageView ad = splash.findViewById(R.id.splash_imageview);
        // The ad counts as shown once the image view is enabled and has a drawable set.
        waitUntil("the ad on the splash screen", () -> ad.isEnabled() && ad.getDrawable() != null);
    }

    @Test
    public void aPopUpNoticeOpensMessageInfo() {
        server.addData("contents", "{\"id\":\"105\",\"type\":\"NOTICE\",\"title\":\"春节放假通知\",\"info\":\"春节期间客服暂停。\","
                + "\"createTime\":\"2024-02-01 10:00:00\",\"popup\":\"1\"}");
        TabsDriver.logIn();
        MaterialDialog dialog = (MaterialDialog) AppDriver.dialogWith("春节放假通知");
        // The positive button must open MessageInfoActivity, which must show the notice's title
        // and its text.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        MessageInfoActivity info = AppDriver.next(MessageInfoActivity.class);
        assertTrue(visibleTexts(info).containsAll(Arrays.asList("春节放假通知", "春节期间客服暂停。")));
    }

    @Test
    public void aFailedRequestLeavesTheTabUsableAndShowsTheMessage() {
        TabActivity tabs = TabsDriver.logIn();
        // Only the next profit-info request is refused, so the first Earn visit gets the error and
        // later visits load normally.
        server.refuseNext("merchantAccount/app/getMerchantAccountProfitInf", "系统繁忙,请稍后再试");
        TabsDriver.openTab(tabs, "赚钱");
        AppDriver.dialogWith("系统繁忙,请稍后再试");
        // Leaving for My and coming back makes Earn request again, and that request now succeeds
        // with the agent's 20.00 profit.
        TabsDriver.openTab(tabs, "我的");
        TabsDriver.openTab(tabs, "赚钱");
        AppDriver.waitForText(tabs, "20.00");
    }

    @Test
    public void aWhiteEarnHeaderShowsTheTitleBarsLine() {
        TabActivity tabs = TabsDriver.logIn();
        TabsDriver.openTab(tabs, "赚钱");
        // Earn must be loaded and its fragment view built before the config is applied and the
        // title bar is looked up.
        AppDriver.waitForText(tabs, "20.00");
        // Applies a config with head area type 1 and a white colour directly, with null as the
        // second argument.
        tabs.showAppConfig(GsonUtil.fromJsonClass("{\"microHeadAreaType\":\"1\",\"microHeadAreaColor\":\"#FFFFFF\"}", AppConfigBean.class), null);
        CommonTitleBar[] bar = new CommonTitleBar[1];
        // Finds EarnFragment among the activity's fragments; bar is an array so the lambda below
        // can read the value set in the loop.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof EarnFragment) bar[0] = f.getView().findViewById(R.id.titlebar);
        }
        waitUntil("the Earn title bar's line", () -> bar[0].getButtomLine().getVisibility() == View.VISIBLE);
    }
}
