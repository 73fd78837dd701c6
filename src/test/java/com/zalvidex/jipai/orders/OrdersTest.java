/*
 * Reaches the POS order list the way the web menu does: openOrders loads the 网页功能 page, reports
 * the page start with the page's own URL to its WebViewClient, then hands the client an api: URL
 * naming POSOrder, which the app answers by starting OrderActivity. One test checks the row order,
 * the month-header decorations and the detail screen of one order. The other opens the detail
 * screen directly with an order id the server rejects and expects its message and an empty list.
 */
package com.zalvidex.jipai.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.AppTest;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.activity.OrderActivity;
import com.zalvidex.jipai.ui.activity.OrderInfoActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;

import org.junit.Test;

import java.util.List;

/** The POS order list (opened by the web bridge's POSOrder call) and an order's details. */
public class OrdersTest extends AppTest {

    /** My, then the web page of the menu, then its 交易订单 link: the app opens the order list. */
    private OrderActivity openOrders() {
        Activity tab = Screens.myTab();
        AppDriver.tapText(tab, "网页功能");
        WebViewActivity page = AppDriver.next(WebViewActivity.class);
        // The page holds a com.tencent.smtt WebView; getView gives the platform WebView
        // underneath, which Robolectric can shadow to reach the installed WebViewClient.
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getView();
        // The client is told the page started, with the URL the activity was opened with, before
        // any bridge call reaches it.
        org.robolectric.Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, page.getIntent().getStringExtra("url"), null);
        org.robolectric.Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "api:{\"method\":\"POSOrder\"}");
        return AppDriver.next(OrderActivity.class);
    }

    @Test
    public void ordersAreListedNewestFirstUnderTheirMonthAndOneOpens() {
        OrderActivity orders = openOrders();
        List<View> rows = Screens.rows(orders, R.id.recycleview, 3);
        assertEquals("2024-02-03", Screens.text(rows.get(0), R.id.tv_date));
        assertEquals("2024-01-25", Screens.text(rows.get(1), R.id.tv_date));
        assertEquals("2024-01-10", Screens.text(rows.get(2), R.id.tv_date));
        assertEquals("+500.00", Screens.text(rows.get(1), R.id.tv_amt));
        // A month header stands above the first order of each month: February, then January.
        RecyclerView list = orders.findViewById(R.id.recycleview);
        RecyclerView.LayoutManager layout = list.getLayoutManager();
        // Top decoration height tells the headers apart: rows 0 and 1 are each the first of their
        // month and carry a header, while row 2 shares row 1's month and has none.
        assertTrue(layout.getTopDecorationHeight(rows.get(0)) > 0);
        assertTrue(layout.getTopDecorationHeight(rows.get(1)) > 0);
        assertEquals(0, layout.getTopDecorationHeight(rows.get(2)));

        rows.get(1).performClick();
        OrderInfoActivity info = AppDriver.next(OrderInfoActivity.class);
        AppDriver.waitForText(info, "+ 500.00", "开户银行", "中国工商银行");
        RecyclerView details = info.findViewById(R.id.recycleview);
        // Only some detail rows are laid out at once; scrolling to positions 3 and 7 brings the
        // 订单号 and 结算金额 rows on screen so waitForText can find them.
        details.scrollToPosition(3);
        AppDriver.waitForText(info, "订单号", "P202401250003");
        details.scrollToPosition(7);
        AppDriver.waitForText(info, "结算金额", "497.00");
    }

    @Test
    public void anOrderNumberTheServerDoesNotKnowShowsItsMessage() {
        Activity tab = AppDriver.logIn("13800000001", "123456");
        // The unknown number goes straight in as the orderId extra, bypassing the list screen.
        tab.startActivity(new Intent(tab, OrderInfoActivity.class).putExtra("orderId", "P000000000000"));
        OrderInfoActivity info = AppDriver.next(OrderInfoActivity.class);
        AppDriver.waitForMessage("订单不存在");
        // No detail rows are bound when the server refuses the id.
        assertEquals(0, ((RecyclerView) info.findViewById(R.id.recycleview)).getChildCount());
    }
}
