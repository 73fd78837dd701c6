package com.zalvidex.jipai.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.SmsLoginActivity;
import com.zalvidex.jipai.ui.activity.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Ways into the account screens and looks at what they show, shared by this package's tests. */
final class Screens {

    private Screens() {
    }

    /** The app from its launcher to Login. */
    static LoginActivity login() {
        AppDriver.launch(SplashActivity.class);
        return AppDriver.next(LoginActivity.class);
    }

    /** Login, then its SMS-code button (R.id.btn_sms) or its password button (R.id.btn_account). */
    static SmsLoginActivity smsLogin(int button) {
        AppDriver.tap(login(), button);
        return AppDriver.next(SmsLoginActivity.class);
    }

    /** Taps the SMS button of a screen and answers the code the server sent to mobile. */
    static String smsCode(Activity screen, int button, StandInServer server, String mobile) {
        AppDriver.tap(screen, button);
        AppDriver.waitUntil("the SMS code for " + mobile, () -> server.lastSmsCode(mobile) != null);
        return server.lastSmsCode(mobile);
    }

    /** Taps the link of a text view that covers the given character. */
    static void tapLink(TextView view, int at) {
        ((Spanned) view.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(view);
    }

    /** The screens of this app started since the last look (requests to other apps left out). */
    static List<String> screensOpened() {
        List<String> opened = new ArrayList<>();
        Intent intent;
        while ((intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                opened.add(intent.getComponent().getShortClassName());
            }
        }
        return opened;
    }
}
