/*
 * Starts the app at SplashActivity against a local test server and checks that it reaches
 * LoginActivity in three cases: a normal start, an unreachable server and a refused visitor login.
 */
package com.zalvidex.jipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SplashActivity;

import org.junit.Test;

import unnamed.ConfigRepository;
import unnamed.PrefsHelper;

/** The start: App and SplashActivity against the server, on to LoginActivity. */
public class StartTest extends AppTest {

    @Test
    public void splashStoresDomainConfigAndContactThenOpensLogin() {
        AppDriver.launch(SplashActivity.class);
        LoginActivity login = AppDriver.next(LoginActivity.class);
        // The service contact is stored after Login opens, so the test waits for it before the
        // assertions.
        AppDriver.waitUntil("the contact", () -> !PrefsHelper.getString("serviceMobile").isEmpty());

        assertEquals(server.baseUrl(), PrefsHelper.getString("domain"));
        assertNotNull(new ConfigRepository(login).getAppConfig());
        assertEquals("400-000-0002", PrefsHelper.getString("serviceMobile"));
    }

    @Test
    public void splashMovesOnWhenTheServerDoesNotAnswer() {
        // Connections to this address fail, so the test shows that Splash still opens Login
        // without any server reply.
        Api.API_URL = "http://127.0.0.1:9/";
        AppDriver.launch(SplashActivity.class);
        AppDriver.next(LoginActivity.class);
    }

    @Test
    public void aRefusedVisitorLoginLeavesNoVisitorSession() {
        server.setData("visitorAccess", "");
        server.refuseNext("api/login/anonymousLogin", "系统繁忙,请稍后再试");
        AppDriver.launch(SplashActivity.class);
        AppDriver.next(LoginActivity.class);
        // Exactly one visitor-login attempt is made after the refusal, and no visitor session flag
        // is left set.
        assertEquals(1, server.requests("api/login/anonymousLogin"));
        assertFalse(PrefsHelper.getBoolean("touristLogin"));
    }
}
