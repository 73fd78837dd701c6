package com.zalvidex.jipai;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** A job test: the stand-in server, and the app's screens driven by AppDriver. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

    /** An exception a thread of the app did not catch (the crash reporter would end the process). */
    private volatile Throwable uncaught;

    @Before
    public void startServer() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
        server = AppDriver.startServer();
    }

    @After
    public void stopServer() throws Throwable {
        AppDriver.reset();
        server.stop();
        if (uncaught != null) {
            throw uncaught;
        }
    }
}
