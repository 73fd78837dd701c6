/*
 * Shows one of two bundled text documents in a single TextView, with placeholders filled from
 * stored settings. launch packs a title and an isProtocol flag into the intent. initView picks the
 * asset from that flag, reads it with readAssetText, substitutes the placeholders and sets the
 * text. getTitleText reads the title back from the same extras.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.bean.AppConfig;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

import unnamed.BlankPresenter;
import unnamed.BasePresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;
import unnamed.PrefsHelper;
import unnamed.MvpView;

/**
 * 商户协议
 */
public class ProtocolActivity extends BaseActivity{
    @BindView(R.id.tv)
    TextView textView;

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
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView() {
        // getExtras() must be non-null, so this activity expects to be started through launch or
        // by an intent carrying the same keys.
        boolean isProtocol = getIntent().getExtras().getBoolean("isProtocol");
        String assetsFileName = isProtocol ? "protocol.txt" : "privacy_policy.txt";
        String str = readAssetText(this, assetsFileName);
        // Each replace swaps every occurrence: "{0}" becomes the oemCompanyName preference and
        // "{1}" the configured oemName.
        str = str.replace("{0}", PrefsHelper.getString("oemCompanyName"));
        str = str.replace("{1}", AppConfig.Config.getInstance().oemName);
        textView.setText(str);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getTitleText() {
        return getIntent().getExtras().getString("title");
    }

    public static void launch(Context context,String title, boolean isProtocol){
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putBoolean("isProtocol", isProtocol);
        context.startActivity(new Intent(context, ProtocolActivity.class).putExtras(bundle));
    }

    /**
     * Opens the asset, reads as many bytes as available() reports into one buffer, and decodes
     * them as UTF-8. On any exception it prints the stack trace and returns an empty string, so
     * initView then shows empty text.
     */
    String readAssetText(Context context,String fileName) {
        String res="";
        try{
            AssetManager am = context.getResources().getAssets();
            try (InputStream in = am.open(fileName)) {
                int length = in.available();
                byte[] buffer = new byte[length];
                in.read(buffer);
                res = EncodingUtils.getString(buffer, "UTF-8");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return res;
    }

    public BlankView createView(){
        return null;
    }

    public BlankPresenter createPresenter(){
        return null;
    }

    public BlankApi createModel(){
        return null;
    }
}
