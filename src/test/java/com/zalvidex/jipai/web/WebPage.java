package com.zalvidex.jipai.web;

import android.app.Activity;

import com.zalvidex.jipai.AppDriver;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.activity.WebViewActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A page of the stand-in server open in the app's web view. Robolectric's web view renders nothing
 * and runs no script, so this plays the page's part: it reads the page and does what its script and
 * links do, through the web view's client and the bridge object the app registered.
 */
final class WebPage {

    final WebViewActivity screen;
    private final String html;

    private WebPage(WebViewActivity screen, String html) {
        this.screen = screen;
        this.html = html;
    }

    /** Opens the page the way the app opens web pages, from one of its screens. */
    static WebPage open(Activity from, String url) {
        ((BaseActivity) from).openWebPage("", url);
        return of(AppDriver.next(WebViewActivity.class), url);
    }

    /** The page at url, which the app opened in this screen. */
    static WebPage of(WebViewActivity screen, String url) {
        WebPage page = new WebPage(screen, fetch(url));
        page.started(url);
        return page;
    }

    /** The web view tells its client that it starts showing the page at url. */
    private void started(String url) {
        webView().getWebViewClient().onPageStarted(view(), url, null);
        AppDriver.idle();
    }

    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The system web view under the app's X5 one. */
    private android.webkit.WebView view() {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.webView)).getView();
    }

    ShadowWebView webView() {
        return Shadows.shadowOf(view());
    }

    /** What the page's onload script does: it names the screen through the app's bridge. */
    void runOnload() {
        Matcher title = Pattern.compile("setNaviBarTitle\\('([^']*)'\\)").matcher(html);
        if (!title.find()) {
            throw new AssertionError("the page sets no title");
        }
        try {
            Object bridge = webView().getJavascriptInterface("jsInterface");
            bridge.getClass().getMethod("setNaviBarTitle", String.class).invoke(bridge, title.group(1));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppDriver.idle();
    }

    /** Taps the link with this id: the web view asks its client whether the app takes the URL. */
    void press(String linkId) {
        Matcher link = Pattern.compile("id=\"" + linkId + "\" href=(?:'([^']*)'|\"([^\"]*)\")").matcher(html);
        if (!link.find()) {
            throw new AssertionError("no link " + linkId);
        }
        follow(link.group(1) != null ? link.group(1) : link.group(2));
    }

    /** Follows a link; where the app lets the web view load it, the page is fetched from its server. */
    void follow(String url) {
        boolean taken = webView().getWebViewClient().shouldOverrideUrlLoading(view(), url);
        AppDriver.idle();
        if (!taken || url.equals(webView().getLastLoadedUrl())) {
            fetch(url);
            started(url);
        }
    }
}
