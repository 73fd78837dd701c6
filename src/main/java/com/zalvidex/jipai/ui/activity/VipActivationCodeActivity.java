/*
 * Lets the user upgrade to the membership level passed in the "model" extra by entering an
 * activation code. initView shows that level's name and price, and onNext checks the code and
 * submits it through FilterPresenter. showJsonResult then shows a success dialog that leads to the
 * tab screen.
 */
package com.zalvidex.jipai.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.ui.bean.VipListBean;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.BasePresenter;
import unnamed.DialogUtils;
import unnamed.FilterPresenter;
import unnamed.JsonLoadView;
import unnamed.MerchantInfoRequest;
import unnamed.ModelFactory;
import unnamed.SearchApi;
import unnamed.MvpView;

public class VipActivationCodeActivity
		extends BaseActivity
		implements JsonLoadView
{
	@BindView(R.id.tv_level)
	TextView     tvLevel;
	@BindView(R.id.tv_amt)
	TextView     tvAmt;
	@BindView(R.id.tv)
	TextView     textView;
	@BindView(R.id.et_activation_code)
	EditText     etCode;

	VipListBean vipInfo;

	@Override
	public ModelFactory getModel()
	{
		return createModel();
	}

	@Override
	public MvpView getMvpView()
	{
		return createView();
	}

	@Override
	public BasePresenter getPresenter()
	{
		return createPresenter();
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_vip_activation_code;
	}

	@Override
	public String getTitleText()
	{
		return "会员升级";
	}

	public SearchApi createModel()
	{
		return new MerchantInfoRequest();
	}

	public FilterPresenter createPresenter()
	{
		return new FilterPresenter();
	}

	@Override
	public void showNetError()
	{

	}

	@Override
	public void showError(String errorMsg)
	{
		super.showError(errorMsg);
	}

	@Override
	public void showLoading()
	{
		showLoadingDialog();
	}

	@Override
	public void hideLoading()
	{
		dismissLoading();
	}

	@Override
	public void showJsonResult(JSONObject data)
	{
		// Called with the order result; the result content is not read, and confirming the dialog
		// opens the tab activity.
		DialogUtils.showSimpleDialog(this, "购买会员成功", new DialogUtils.OnDialogActionListener()
		{
			@Override
			public void onClicked(int position)
			{
				gotoTabActivity();
			}
		});
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState)
	{

	}

	@Override
	public void initView()
	{
		// Reads the level from the "model" extra; this must be set, because its fields are read
		// straight away.
		vipInfo = (VipListBean) getIntent().getSerializableExtra("model");
		tvLevel.setText(vipInfo.getName());
		// amt is divided by 100 before formatting, so "1990" shows as 19.9 in formatMoney's
		// format.
		tvAmt.setText("￥" + AppUtils.formatMoney(AppUtils.parseDouble(vipInfo.getAmt()) / 100.0));
		// From API 24 fromHtml needs a mode flag; older versions use the one-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
		{
			textView.setText(Html.fromHtml("如无激活码请<font color=\"#0299FF\">联系客服</font>",
										   Html.FROM_HTML_MODE_LEGACY));
		}
		else
		{
			textView.setText(Html.fromHtml("如无激活码请<font color=\"#0299FF\">联系客服</font>"));
		}
	}

	@Override
	public void onClickView(View v)
	{

	}

	@Override
	public void onCustomAction(View v, int position, String data)
	{

	}

	/**
	 * An empty or null code stops with a toast. Otherwise the level id, pay type "5" and the code
	 * go to the order endpoint.
	 */
	public void onNext(View v)
	{
		String code = etCode.getText().toString();
		if (AppUtils.isEmptyOrNull(code))
		{
			showToast("请输入激活码");
			return;
		}
		HashMap<String, String> map = new HashMap<>();
		map.put("oemProductId", vipInfo.getId());
		map.put("userLevelPayType", "5");
		map.put("activeCode", code);
		if(!isDetached())
		((FilterPresenter) presenter).applyFilter(this,map, "pubOrder/app/addPubOrderUserLevel");
	}

	@Override
	public void handleMessageEvent(MessageEvent messageEvnet)
	{

	}

	/**
	 * Returns this, so the presenter's result callbacks reach this activity.
	 */
	public JsonLoadView createView()
	{
		return this;
	}
}
