/*
 * Drives the Agent tab as the demo agent. One test opens a sub-agent account through the level and
 * address pickers, then checks it in the direct and indirect sub-agent lists and in its report.
 * The others follow the promotion tool to the web screen and pick an address for a city with no
 * districts. The sub-agent lists live in SubordinateAgentListFragment pages, which rows looks up
 * in fragment-manager order and which waitUntil polls until each page's list exists.
 */
package com.zalvidex.jipai.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountActivity;
import com.zalvidex.jipai.ui.activity.AgentOpenAccountStatuActivity;
import com.zalvidex.jipai.ui.activity.AgentReportActivity;
import com.zalvidex.jipai.ui.activity.SubordinateAgentActivity;
import com.zalvidex.jipai.ui.fragment.SubordinateAgentListFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The Agent tab: opening a sub-agent, the sub-agent lists and a monthly report. */
public class AgentTest extends AppTest {

    @Test
    public void openSubAgentThenListItAndSeeReport() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "代理");
        AppDriver.tapText(tab, "代理开户");
        AgentOpenAccountActivity open = AppDriver.next(AgentOpenAccountActivity.class);
        AppDriver.type(open, R.id.et_mobile, "13800000002");
        Screens.pick(open, R.id.tv_level, "开户等级", "区县代理");
        // Given no entries, pick confirms the address wheels at their default positions, and the
        // expected text is what those defaults show.
        Screens.pick(open, R.id.tv_address, "开户地址");
        assertEquals("广东省 深圳市 南山区", open.<android.widget.TextView>findViewById(R.id.tv_address).getText().toString());
        AppDriver.tap(open, R.id.btn_onNext);
        AppDriver.waitForText(AppDriver.next(AgentOpenAccountStatuActivity.class), "开户成功");

        AppDriver.tapText(tab, "下级代理");
        SubordinateAgentActivity subs = AppDriver.next(SubordinateAgentActivity.class);
        // rows returns null until the page's fragment view exists, so this wait comes before the
        // count checks.
        AppDriver.waitUntil("the direct agents", () -> rows(subs, 0) != null);
        assertEquals(1, rows(subs, 0).getItemCount());
        // The new sub-agent's row is found by its shown name and must carry the level picked when
        // the account was opened.
        assertEquals("区县代理", Screens.textInRow(subs, "演示商户", R.id.tv_level));
        AppDriver.tapText(subs, "间接代理");
        AppDriver.waitUntil("the indirect agents", () -> rows(subs, 1) != null);
        assertEquals(0, rows(subs, 1).getItemCount());
        AppDriver.tapText(subs, "直接代理");
        Screens.tapInRow(subs, "演示商户", R.id.btn_report);
        AgentReportActivity report = AppDriver.next(AgentReportActivity.class);
        // The month's report row must show one merchant and ￥8.00, and a row for the month before
        // must also come up.
        assertEquals("1人", Screens.textInRow(report, "2024-02", R.id.tv_merchant_num));
        assertEquals("￥8.00", Screens.textInRow(report, "2024-02", R.id.tv_amt));
        AppDriver.waitForText(report, "2024-01");
    }

    @Test
    public void thePromotionToolSendsTheTokenOverHttps() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "代理");
        // Screens.row scrolls the lists until the promotion row is on screen; the tap then goes to
        // the text inside that row.
        AppDriver.tapText(Screens.row(tab, "推广工具"), "推广工具");
        String url = AppDriver.nextIntentFor("com.zalvidex.jipai.ui.activity.WebViewActivity").getStringExtra("url");
        // The URL is passed as the assertion message, so a failed check shows it.
        assertTrue(url, url.startsWith("https://") && url.contains("token="));
    }

    @Test
    public void aCityWithoutDistrictsCanBeTheAddress() {
        // Seeds an area tree whose only city has an empty children list.
        server.addData("areas", "{\"name\":\"海南省\",\"code\":\"460000\",\"children\":[{\"name\":\"儋州市\",\"code\":\"460400\",\"children\":[]}]}");
        Activity tab = AppDriver.logIn("13800000001", "123456");
        AppDriver.tapText(tab, "代理");
        AppDriver.tapText(tab, "代理开户");
        AgentOpenAccountActivity open = AppDriver.next(AgentOpenAccountActivity.class);
        Screens.pick(open, R.id.tv_level, "开户等级", "区县代理");
        Screens.pick(open, R.id.tv_address, "开户地址", "海南省", "儋州市");
        // trim() drops any surrounding whitespace, so only the two names are compared.
        assertEquals("海南省 儋州市", open.<android.widget.TextView>findViewById(R.id.tv_address).getText().toString().trim());
    }

    /** The rows of the sub-agent list on the page (0 direct, 1 indirect), once it has loaded. */
    private static RecyclerView.Adapter<?> rows(Activity subs, int page) {
        // Collects the list fragments in the order the fragment manager returns them, which is
        // taken as the page order.
        List<Fragment> lists = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) subs).getSupportFragmentManager().getFragments()) {
            if (f instanceof SubordinateAgentListFragment) {
                lists.add(f);
            }
        }
        // Null when that page is not created yet or its view is not built; even when the view
        // exists, the adapter returned may still be null.
        View list = lists.size() > page ? lists.get(page).getView() : null;
        return list == null ? null : list.<RecyclerView>findViewById(R.id.recycleview).getAdapter();
    }
}
