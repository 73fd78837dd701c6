package com.zalvidex.jipai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.ConfigRepository;
import unnamed.PrefsHelper;

/** The start: App and SplashActivity against the server, on to LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void splashStoresDomainConfigAndContactThenOpensLogin() {
        server = AppDriver.startServer();
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = AppDriver.next(LoginActivity.class);
        AppDriver.waitUntil("the contact", () -> !PrefsHelper.getString("serviceMobile").isEmpty());

        assertEquals(server.baseUrl(), PrefsHelper.getString("domain"));
        assertNotNull(new ConfigRepository(login).getAppConfig());
        assertEquals("400-000-0002", PrefsHelper.getString("serviceMobile"));
    }

    @Test
    public void splashMovesOnWhenTheServerDoesNotAnswer() {
        Api.API_URL = "http://127.0.0.1:9/";
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppDriver.next(LoginActivity.class);
    }
}
