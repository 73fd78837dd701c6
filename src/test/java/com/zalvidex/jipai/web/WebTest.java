/*
 * Tests of the app's web screen and its JavaScript bridge, each driving a page served by the test
 * server through WebPage and then checking what the app did. Most tests log in, open bridge.html
 * and press one of its links, so the app's web view client gets an "api:" URL or a plain link. The
 * results are checked in three ways: the screen AppDriver.next expects to start, the intents the
 * shadow application records, and counts or records the server keeps for a path or name.
 */
package com.zalvidex.jipai.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.activity.FeedBackActivity;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.WalletActivity;
import com.zalvidex.jipai.ui.activity.WalletRechargeActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;
import com.zalvidex.jipai.ui.bean.User;
import com.zalvidex.jipai.wallet.Wallet;

import java.net.URLEncoder;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;

import unnamed.PrefsHelper;

/** Web pages in the app, and what they ask of it through the JavaScript bridge. */
public class WebTest extends AppTest {

    /**
     * The server path the app requests while it waits for an order to be paid;
     * server.requests(POLL) counts how many times it has been called.
     */
    private static final String POLL = "oemUserLevelOrder/app/getOrderPayInf";

    /**
     * Logs in with a fixed phone number and password and opens bridge.html from the tab screen
     * that logIn returns; most tests start here.
     */
    private WebPage openBridgePage() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        return WebPage.open(tab, server.baseUrl() + "page/bridge.html");
    }

    @Test
    public void thePageNamesTheScreen() {
        String url = server.baseUrl() + "page/bridge.html";
        ((BaseActivity) AppDriver.logIn("13800000001", "123456")).openWebPage("满100%减", url);
        WebPage page = WebPage.of(AppDriver.next(WebViewActivity.class), url);
        // The title bar is inside the fragment placed in fragment_container, not in the activity's
        // own layout, so it is looked up through that fragment's view.
        CommonTitleBar bar = page.screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getView().findViewById(R.id.titlebar);
        assertEquals("满100%减", bar.getCenterTextView().getText().toString());
        // runOnload finds the setNaviBarTitle('...') call in bridge.html and passes its text to
        // the registered bridge; the expected text is the one that page names.
        page.runOnload();
        assertEquals("网页功能", bar.getCenterTextView().getText().toString());
    }

    @Test
    public void apiCallsOpenTheScreensTheyName() {
        WebPage page = openBridgePage();
        // Each press goes through shouldOverrideUrlLoading; AppDriver.next fails unless that link
        // has started the named screen.
        page.press("wallet");
        AppDriver.next(WalletActivity.class);
        page.press("routeUrl");
        AppDriver.next(FeedBackActivity.class);
    }

    @Test
    public void getUserDataBringsTheUserFromTheServer() {
        WebPage page = openBridgePage();
        // Clearing the nickname first means the wait can only pass once the answer to getUserData
        // has been written into the user.
        User.getInstance().userNickName = "";
        page.press("getUserData");
        AppDriver.waitUntil("the user from the server", () -> "演示代理".equals(User.getInstance().userNickName));
    }

    @Test
    public void aPayPageIsPolledUntilTheServerSaysPaid() throws Exception {
        Activity wallet = Wallet.openFromMy("钱包");
        AppDriver.tap(wallet, R.id.btn_recharge);
        Activity recharge = AppDriver.next(WalletRechargeActivity.class);
        AppDriver.tapText(recharge, "10000");
        AppDriver.tap(recharge, R.id.btn_onNext);
        WebViewActivity screen = AppDriver.next(WebViewActivity.class);
        String url = screen.getIntent().getStringExtra("url");
        // The order id is the last path segment of the cashier URL; for example, a URL ending in
        // "/12345" gives "12345".
        String orderId = url.substring(url.lastIndexOf('/') + 1);
        WebPage page = WebPage.of(screen, url);
        // The cashier page's script names its order to the app, then the person pays on it.
        page.follow("api:" + URLEncoder.encode("{\"method\":\"payOrderId\",\"orderId\":\"" + orderId + "\"}", "UTF-8"));
        AppDriver.waitUntil("the app to ask about the order", () -> server.requests(POLL) > 0);
        page.press("pay");
        // Requiring one more poll after the pay press makes sure the app has asked at least once
        // since the server could have answered paid.
        int afterPaying = server.requests(POLL);
        AppDriver.waitUntil("a poll after paying", () -> server.requests(POLL) > afterPaying);
        int polls = server.requests(POLL);
        // The 4000 ms wait should cover at least one poll period, so any poll still running would
        // raise the count before the assertion.
        long end = System.currentTimeMillis() + 4000;
        AppDriver.waitUntil("one more poll period", () -> System.currentTimeMillis() > end);
        assertEquals("the polling ends once paid", polls, server.requests(POLL));
    }

    @Test
    public void aShareTaskSentBySmsIsReported() {
        WebPage page = openBridgePage();
        ShadowApplication app = Shadows.shadowOf(page.screen.getApplication());
        page.press("shareTask");
        AppDriver.tapText(page.screen, "短信");
        // Started intents are taken one at a time until one of them is ACTION_SENDTO, so other
        // intents queued before it do not fail the wait.
        AppDriver.waitUntil("the SMS app opened", () -> {
            Intent sms = app.getNextStartedActivity();
            return sms != null && Intent.ACTION_SENDTO.equals(sms.getAction());
        });
        // T1 is the task the page's shareTask call names, and the server records it once the app
        // reports the share.
        AppDriver.waitUntil("the share task reported", () -> server.records("share").contains("T1"));
    }

    @Test
    public void theLoginThePageAsksForIsLeftWithBack() {
        WebPage page = openBridgePage();
        page.press("login");
        LoginActivity login = AppDriver.next(LoginActivity.class);
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        // Leaving the login screen with back must leave the isWebToLogin preference false.
        assertFalse(PrefsHelper.getBoolean("isWebToLogin"));
    }

    @Test
    public void malformedOrUnknownCallsLeaveThePage() {
        WebPage page = openBridgePage();
        ShadowApplication app = Shadows.shadowOf(page.screen.getApplication());
        // The empty loop drains the queue of started intents, so the assertNull below sees only
        // what the three calls start.
        while (app.getNextStartedActivity() != null) {
            // the permission requests of the screens before
        }
        // The calls are a truncated JSON text, an unknown method, and an unknown method with an
        // extra field; none of them may start a screen or close this one.
        page.follow("api:{\"method\":");
        page.follow("api:{\"method\":\"noSuchMethod\"}");
        page.follow("api:{\"method\":\"noSuchMethod\",\"text\":\"满100%减\"}");
        assertNull(app.getNextStartedActivity());
        assertFalse(page.screen.isFinishing());
    }

    @Test
    public void aPageOnAnotherHostCannotCallTheApp() {
        WebPage page = openBridgePage();
        // the same server under another host name: a page the app did not open
        page.follow(server.baseUrl().replace("127.0.0.1", "localhost") + "page/bridge.html");
        ShadowApplication app = Shadows.shadowOf(page.screen.getApplication());
        while (app.getNextStartedActivity() != null) {
            // the permission requests of the screens before
        }
        // The same wallet link that opens WalletActivity from the app's own host must start
        // nothing once the page comes from another host.
        page.press("wallet");
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void theOrderLocationIsSavedUntilTheServerSaysTheOrderIsOver() {
        WebPage page = openBridgePage();
        // With every permission the location flow asks for already granted, no permission screen
        // stands in its way.
        Shadows.shadowOf(page.screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) page.screen.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The location link makes the app start listening for GPS updates for the order named on
        // the page.
        page.press("location");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.15);
        here.setAccuracy(5);
        // The device reports its position until the app has sent it for the order.
        int[] listening = {0};
        // Each round delivers the fixed position again with the current time until the server
        // holds a record for order P1001.
        AppDriver.waitUntil("the location on the server", () -> {
            here.setTime(System.currentTimeMillis());
            gps.simulateLocation(here);
            // listening keeps the highest number of GPS requests seen, so the final wait can
            // detect the count dropping once the app stops locating; it is a one-element array
            // because the lambda cannot assign a local variable.
            listening[0] = Math.max(listening[0], gps.getLocationRequests(LocationManager.GPS_PROVIDER).size());
            return server.records("location").contains("P1001");
        });
        // The server does not know the page's order, so it answers that the order is over: the app stops locating.
        AppDriver.waitUntil("the app to stop locating",
                () -> gps.getLocationRequests(LocationManager.GPS_PROVIDER).size() < listening[0]);
    }
}
