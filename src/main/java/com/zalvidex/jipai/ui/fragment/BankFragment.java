/*
 * Lists the user's bound bank cards and handles adding, removing and setting a default card. The
 * "title" argument selects the mode: "0" means credit cards, and any other value means savings
 * cards with a default settlement card. loadBankList clears the current rows and asks the
 * presenter for cards of that mode, and showBankList installs the result in a new adapter. Tapping
 * a card opens an action sheet whose choices depend on the mode. Each row's bank icon is loaded
 * with Glide, and the icon's dominant colour paints the card background.
 */
package com.zalvidex.jipai.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.activity.BindBankCardNumberActivity;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BoundBankCardPresenter;
import unnamed.BankListApi;
import unnamed.BoundBankCardApi;
import unnamed.BankListView;
import unnamed.ModelFactory;
import unnamed.BasePresenter;
import unnamed.MvpView;
import unnamed.DensityUtils;
import unnamed.DialogUtils;
import unnamed.ShapeDrawableBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;

public class BankFragment extends BaseFragment implements BankListView {

    /**
     * Also serves as the mode key: it is passed to loadBankCards, and isCreditMode checks it
     * against "0".
     */
    String title = "";

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Replaced by each showBankList call. Click positions index into this list, so it must match
     * the adapter rows.
     */
    List<BankListBean> bankList = new ArrayList<>();

    public static BankFragment newInstance(String title) {
        BankFragment fragment = new BankFragment();
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            title = getArguments().getString("title", title);
        }
    }

    @Override
    public void loadData(View view, Bundle bundleArgument) {
        initView(view);
        // initView runs first so the layout manager is set before any result arrives.
        loadBankList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank;
    }

    @Override
    public ModelFactory getModel() {
        return buildModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return buildView();
    }

    public BoundBankCardApi buildModel() {
        return new BankListApi();
    }

    public BoundBankCardPresenter buildPresenter() {
        return new BoundBankCardPresenter();
    }

    public BankListView buildView() {
        return this;
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showEmpty() {
        // Both an empty result and the end of a refresh start another request through
        // loadBankList.
        loadBankList();
    }

    @Override
    public void stopRefresh() {
        loadBankList();
    }

    @Override
    public void showBankList(final List<BankListBean> beans) {
        // Keeps the same list object the adapter shows, so clearing bankList in loadBankList also
        // empties the visible rows.
        this.bankList = beans;
        // A new adapter and click listener are attached for every result instead of updating the
        // old one.
        BankListAdapter cardListAdapter = new BankListAdapter(beans);
        cardListAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(cardListAdapter);
    }

    @Override
    public void showError(String s) {
        showToast(s);
    }

    @Override
    public void showNetError() {
        postNetFailEvent();
    }


    class BankListAdapter extends BaseQuickAdapter<BankListBean, BaseViewHolder> {
        public BankListAdapter(@Nullable List<BankListBean> data) {
            super(R.layout.item_fragment_bank, data);
        }
	    protected void bindItem(BaseViewHolder helper, BankListBean item) {
		    // The card number is masked. The default tag appears only in savings mode, on the card
		    // whose isQrcodeCard is "1".
		    helper.setText(R.id.tv_bank_name,item.getBankName())
		    .setText(R.id.tv_bank_number, AppUtils.maskBankCard(item.getCardNo()))
		    .setVisible(R.id.tv_default, !isCreditMode()&&"1".equals(item.getIsQrcodeCard()));
		    // The bank icon field is a relative path that is appended to the API base URL.
		    loadBankIcon(helper,Api.getApiUrl()+item.getBankIcon());
	    }

	    protected void convert(BaseViewHolder helper, BankListBean item) {
		    bindItem(helper,item);
	    }
    }

    void initView(View view) {
        view.findViewById(R.id.btn).setOnClickListener(this);
        ((Button) view.findViewById(R.id.btn)).setText(isCreditMode()? "+ 添加信用卡":"+ 添加储蓄卡");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layout);
    }

    /*
     * 加载银行卡列表
     * */
    void loadBankList() {
        // Clearing and then notifying empties the visible list while the new request is in flight.
        bankList.clear();
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        if (!isPresenterNull()) {
            ((BoundBankCardPresenter) presenter).loadBankCards(getActivity(), title);
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.btn:
				BindBankCardNumberActivity.start(getActivity(), false);
                break;
        }
    }

    private boolean isCreditMode() {
        // A title of "0" means credit mode; any other value, including the empty default, means
        // savings mode.
        return "0".equals(title);
    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final BankListBean bean = bankList.get(position);
            // In savings mode the default settlement card cannot be removed, so a notice is shown
            // instead of the action sheet.
            if(!isCreditMode()&&"1".equals(bean.getIsQrcodeCard())){
                DialogUtils.showMessageDialog(getActivity(), "温馨提示", "默认结算卡无法删除,请先更改默认结算卡", "好的");
                return;
            }
            // The card's bank id is passed on, even though the parameter below is named cardNo.
            showCardOptions(bean.getBankId());
        }
    };


    /*
	 * 设置银行卡
	 * */
    void showCardOptions(final String cardNo) {
        List<String> list = new ArrayList<>();
        // Sheet positions shift by mode. In savings mode 0 sets the default card and 1 unbinds; in
        // credit mode the only item, at 0, unbinds.
        if(!isCreditMode())list.add("设置默认收款卡");
        list.add("解绑");
        DialogUtils.showPicSelectSheet(getActivity(), list, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int position) {
                if(position == 0){
                    if(isCreditMode()){
                        unbindCard(cardNo);
                    }else {
                        setDefaultCard(cardNo);
                    }
                }
                if(position == 1){
                    unbindCard(cardNo);
                }
            }
        });
    }

    /*
     * 解绑银行卡
     * */
    void unbindCard(String bankId) {
        if (!isPresenterNull()) {
            ((BoundBankCardPresenter) presenter).unbindBankCard(getActivity(), bankId);
        }
    }

    /*
   * 设置默认收款卡
   * */
    void setDefaultCard(String bankId) {
        if (!isPresenterNull()) {
            ((BoundBankCardPresenter) presenter).setDefaultCard(getActivity(), bankId);
        }
    }

    /*
     * 加载银行卡银行图标
     * */
    void loadBankIcon(final BaseViewHolder holder,final String imageUrl) {
	    // Tags the row with its URL so a late Palette result can detect that the row was recycled
	    // for another card.
	    holder.itemView.setTag(R.id.ll, imageUrl);
	    Glide.with(getActivity())
			    .load(imageUrl)
			    .apply(new RequestOptions().centerCrop())
			    .listener(new RequestListener<Drawable>() {
				    @Override
				    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
					    // Returning false lets Glide handle the failure normally.
					    return false;
				    }

				    @Override
				    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
					    // The bitmap is needed because Palette analyses pixels, not drawables.
					    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
					    Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
						    @Override
						    public void onGenerated(Palette palette) {
							    // If the row now shows a different URL, the colour belongs to an
							    // old card and is dropped.
							    if (!imageUrl.equals(holder.itemView.getTag(R.id.ll))) return;
							    Palette.Swatch vibrant = palette.getVibrantSwatch();
							    int defColor = Color.parseColor("#4d89d0");
							    // Falls back to #4d89d0 when there is no vibrant swatch or its
							    // colour is 0.
							    int defaultColor = vibrant == null||vibrant.getRgb()==0?defColor:vibrant.getRgb();
							    // Paints a background with 10dp rounded corners on the row's
							    // R.id.ll view, using the chosen colour at full alpha.
							    ShapeDrawableBuilder.create().setShape(0)
									    .setCornerRadius((float) DensityUtils.dp2px(10.0F))
									    .setSolidColor(AppUtils.withAlphaFloat(defaultColor, 1.0F))
									    .into(holder.getView(R.id.ll));
						    }
					    });

					    // Returning false lets Glide still put the drawable into the ImageView;
					    // the colour work only runs alongside it.
					    return false;
				    }
			    }).into((ImageView) holder.getView(R.id.imageview));
    }

}
