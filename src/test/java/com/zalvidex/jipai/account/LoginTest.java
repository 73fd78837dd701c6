package com.zalvidex.jipai.account;

import static org.junit.Assert.assertEquals;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.ui.activity.TabActivity;

import org.junit.Test;

import unnamed.PrefsHelper;

/** Logging in from LoginActivity as the app opens it. */
public class LoginTest extends AppTest {

    @Test
    public void logInWithPhoneAndPassword() {
        assertEquals(TabActivity.class, AppDriver.logIn("13800000001", "123456").getClass());
        assertEquals("13800000001", PrefsHelper.getString("userMobile"));
    }
}
