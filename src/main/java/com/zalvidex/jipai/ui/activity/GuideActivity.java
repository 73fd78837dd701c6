/*
 * Shows a banner of guide images whose URLs come from the "list" extra, loading each page with
 * GlideImageLoader. When URLs are present, initView posts message 1000 with a 3000 ms delay, and
 * the handler then hides imageView and shows the banner. With no URLs the screen does not stay
 * open: it opens the tab screen or the login screen, depending on the stored "isAutoLogin" flag,
 * and then finishes. onDestroy clears any pending message so the swap cannot run after the screen
 * is gone. The back key exits the app instead of returning.
 */
package com.zalvidex.jipai.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;

import java.util.ArrayList;

import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.GlideImageLoader;
import unnamed.BlankApi;
import unnamed.PrefsHelper;
import unnamed.StatusBarHelper;

public class GuideActivity extends BaseActivity implements BlankView {

    @BindView(R.id.banner_guide)
    BGABanner banner;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Replaced in initView by the list from the intent, which can be null if the extra is absent.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Only message 1000 is acted on. It performs the one-time swap from imageView to banner; any
     * other message goes straight to the base handler.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                imageView.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Puts the URL list under the "list" key that initView reads back.
     */
    public static void start(Context context, ArrayList<String> list) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list", list);
        context.startActivity(new Intent(context, GuideActivity.class).putExtras(bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleBarHidden(true);
        // The adapter casts each model to String and each item view to ImageView, so setData has
        // to receive URL strings and the banner items have to be image views.
        banner.setAdapter(new BGABanner.Adapter() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, @Nullable Object model, int position) {
                GlideImageLoader.loadImage(GuideActivity.this,(ImageView)itemView,(String) model);
            }
        });
    }

    @Override
    public void initView() {
        imageUrls = getIntent().getExtras().getStringArrayList("list");
        if (imageUrls != null && imageUrls.size() > 0) {
            banner.setData(imageUrls,null);
            // The banner appears 3 seconds after data is set, unless the screen is destroyed
            // first.
            handler.sendEmptyMessageDelayed(1000,3000);
        } else {//判断是否自动跳转首页或登录
            // A true "isAutoLogin" opens TabActivity; false opens LoginActivity. finish() then
            // removes the guide from the back stack.
            gotoActivity(PrefsHelper.getBoolean("isAutoLogin")? TabActivity.class :LoginActivity.class);
            finish();
        }
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarHelper.with(this)
                .lightFont()
                .setColor(Color.TRANSPARENT);
    }


    @Override
    public void showNetError() {

    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every queued message and callback. Nulling the field lets the
            // check above skip the work if onDestroy runs again.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * No view, presenter or model is wired up for this screen; all three getters return null.
     */
    @Override
    public BlankView getMvpView() {
        return null;
    }

    @Override
    public BlankPresenter getPresenter() {
        return null;
    }

    @Override
    public BlankApi getModel() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event of a back press exits; auto-repeat events from a held key
        // have a repeat count above 0 and are passed on.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0)) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
