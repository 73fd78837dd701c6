/*
 * Proves that the domain saved on the NetConfig screen takes effect. A second server is started on
 * a free port and its base URL is entered with the app's own OEM id and app code; after submit the
 * app returns to login. The default server is then stopped, so a login that still reaches
 * TabActivity can only have gone to the new one.
 */
package com.zalvidex.jipai.profile;

import static org.junit.Assert.assertEquals;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.LoginActivity;
import com.zalvidex.jipai.ui.activity.NetConfigActivity;
import com.zalvidex.jipai.ui.activity.TabActivity;
import com.zalvidex.jipai.ui.fragment.MyFragment;

import org.junit.Test;

import standin.StandInServer;
import unnamed.AppParams;

/** The server domain set in NetConfig (My's "netConfig" entry) takes the next request. */
public class NetConfigTest extends AppTest {

    @Test
    public void nextRequestGoesToTheNewDomain() throws Exception {
        // Port 0 lets the system choose a free port, so this server does not clash with the
        // default one.
        StandInServer other = StandInServer.start(0);
        try {
            MyFragment my = Profile.openMy(AppDriver.logIn("13800000001", "123456"));
            AppDriver.tapText(my.getView().findViewById(R.id.recycleview), "域名配置");
            NetConfigActivity config = AppDriver.next(NetConfigActivity.class);
            AppDriver.type(config, R.id.et_net_url, other.baseUrl());
            AppDriver.type(config, R.id.et_oem_id, AppParams.getOemId());
            AppDriver.type(config, R.id.et_app_code, AppParams.getAppCode());
            AppDriver.tap(config, R.id.btn_net_config_submit);
            LoginActivity login = AppDriver.next(LoginActivity.class);
            server.stop();
            assertEquals(TabActivity.class, AppDriver.logInAt(login, "13800000001", "123456").getClass());
        } finally {
            // The finally block stops the extra server even when a step above fails.
            other.stop();
        }
    }
}
