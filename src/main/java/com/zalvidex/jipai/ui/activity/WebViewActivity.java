/*
 * Hosts a WebFragment in a screen with no title bar, opened through the ARouter path below. The
 * generated injector fills the autowired fields from the intent. initData then copies them into
 * the fragment's arguments and adds the fragment to fragment_container. Key presses go to the
 * fragment before the default handling, and activity results are forwarded to the UMeng share SDK.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.fragment.WebFragment;
import com.umeng.socialize.UMShareAPI;

import unnamed.ActivityStack;
import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.MvpView;

/**
 * Callers navigate by this path string, so renaming it breaks every route that uses it.
 */
@Route(path = "/ui/activity/WebActivity")
public class WebViewActivity extends BaseActivity implements BlankView {

    /**
     * These defaults apply only when the launching intent omits a flag, because the injector
     * passes the current value as its fallback.
     */
    @Autowired
    boolean isHiddenNav = false;
    @Autowired
    boolean isAppoint = false;
    @Autowired
    boolean isRecharge = false;
    @Autowired
    boolean isRootActivity = false;
    @Autowired
    boolean isAdLaunch = false;
    @Autowired(name = "url")
    String url = "";
    @Autowired
    String title = "";
    WebFragment webFragment = null;

    /**
     * Closes the open web page screens.
     */
    public static void clearWebCache() {
        ActivityStack.getInstance().finishActivity(WebViewActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
    }

    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBarHidden(true);

        Bundle bundle = new Bundle();
        bundle.putBoolean("isHiddenNav", isHiddenNav);
        bundle.putBoolean("isAppoint", isAppoint);
        bundle.putBoolean("isRecharge", isRecharge);
        bundle.putBoolean("isRootActivity", isRootActivity);
        bundle.putBoolean("isAdLaunch", isAdLaunch);
        // The fragment reads the address under "webUrl", not under "url", the key the activity
        // itself receives.
        bundle.putString("webUrl", url);
        bundle.putString("title", title);

        // Each initData call creates and adds a new fragment and keeps the reference that
        // onKeyDown uses.
        webFragment = new WebFragment();

        webFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, webFragment)
                .show(webFragment).commit();
    }

    public BlankApi createModel() {
        return null;
    }

    public BlankPresenter createPresenter() {
        return null;
    }

    public BlankView createView() {
        return null;
    }


    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment sees the key first, but its return value is ignored, so super.onKeyDown
        // always decides whether the event is consumed.
        if (webFragment != null) {
            webFragment.handleKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so the social-sharing SDK receives the outcome of flows it
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
