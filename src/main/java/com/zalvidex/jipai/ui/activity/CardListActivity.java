/*
 * Lists the user's bank cards or third-party accounts of the kind given by the type extra, and
 * lets the user pick one, unbind one or set a default. loadCardList reads the extras and asks
 * CardListPresenter to load. The presenter answers through the BankListSelectView callbacks, where
 * showBankList filters the result, builds BankCardAdapter2 with an add-button footer and binds it.
 * Item taps either return the chosen account over EventBus or open an action sheet whose choices
 * go back to the presenter.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.BankListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankCardLoaderImpl;
import unnamed.CardListApi;
import unnamed.CardListPresenter;
import unnamed.BankListSelectView;
import unnamed.AppUtils;
import unnamed.DialogUtils;
import unnamed.ShapeDrawableBuilder;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import org.jetbrains.annotations.NotNull;

public class CardListActivity extends BaseActivity implements BankListSelectView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * Adapter data: either the filtered entries or the presenter's list itself.
     */
    List<BankListBean> bankList = new ArrayList<>();

    /**
     * True when this screen is used to pick an account for another screen rather than to manage
     * cards.
     */
    boolean needBankAccount = false;
    /**
     * Type code from EXTRA_TYPE. "1" enables default-card mode, and an empty value means
     * third-party accounts.
     */
    String cardType = "";

    public static final String EXTRA_IS_NEED_BANK_ACCOUNT = "isNeedBankAccount";
    public static final String EXTRA_TYPE = "type";

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initView() {
        loadCardList();
    }

    void loadCardList(){

        Intent intent = getIntent();
        // getExtras() is null when no extras were sent, so this activity must be started with both
        // extras.
        cardType = intent.getExtras().getString(EXTRA_TYPE);
        needBankAccount = intent.getExtras().getBoolean(EXTRA_IS_NEED_BANK_ACCOUNT);

        if (!isDetached()) {
            ((CardListPresenter) presenter).loadBankList(this, cardType, needBankAccount);
        }
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        int id = view.getId();
        // The footer button adds a third-party account when there is no card type, and otherwise
        // opens bank-card binding.
        if(id == R.id.btn){
            if(AppUtils.isEmptyOrNull(cardType)){
                gotoActivity(BindThirdAccountActivity.class);

            }else{
                BindBankCardNumberActivity.start(this, false);
            }
        }
    }

    @Override
    public String getTitleText() {
        return getCardTypeName();
    }

    @Override
    public CardListApi getModel() {
        return new BankCardLoaderImpl();
    }

    @Override
    public CardListPresenter getPresenter() {
        return new CardListPresenter();
    }

    @Override
    public BankListSelectView getMvpView() {
        return this;
    }

    /**
     * In pick mode, only types "1" and "" filter: "1" keeps non-third-party cards and "" keeps
     * third-party accounts; any other type adds nothing. Outside pick mode, the presenter's list
     * is shown as it is.
     */
    @Override
    public void showBankList(List<BankListBean> list) {
        if(needBankAccount){
            if("1".equals(cardType)){
                for (BankListBean bean : list) {
                    if(!bean.isThirdAccount()){
                        bankList.add(bean);
                    }
                }
            }

            if("".equals(cardType)){
                for (BankListBean bean : list) {
                    if(bean.isThirdAccount()){
                        bankList.add(bean);
                    }
                }
            }

        }else{
            bankList = list;
        }


        BankCardAdapter2 adapter = new BankCardAdapter2(bankList);
        adapter.setOnItemClickListener(itemClickListener);
        View headBottomLayout = LayoutInflater.from(this).inflate(R.layout.layout_bank_card_bottom, null);
        Button button = headBottomLayout.findViewById(R.id.btn);
        // The footer label reuses the type name; for example, type "1" gives "+ 添加借记卡".
        button.setText("+ 添加"+getCardTypeName());
        headBottomLayout.findViewById(R.id.btn).setOnClickListener(this);

        adapter.addFooterView(headBottomLayout);
        recyclerView.setAdapter(adapter);

    }

    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // position indexes bankList, the same list the adapter displays.
            BankListBean bean = bankList.get(position);
            if(needBankAccount){
                // In pick mode, the chosen bean is posted under withDrawaThirdAccountInfo and the
                // screen closes.
                EventBus.getDefault().post(new MessageEvent("withDrawaThirdAccountInfo", bean));
                finish();
                return;
            }

            // In default-card mode, tapping the card whose isQrcodeCard is "1" shows a notice
            // instead of the action sheet.
            if(isDefaultCardMode() && "1".equals(bean.getIsQrcodeCard())){
                DialogUtils.showMessageDialog(CardListActivity.this, "温馨提示", "默认结算卡无法删除,请先更改默认结算卡", "好的");
            }else{
                showCardActions(bean.getBankId());
            }
        }
    };

    /**
     * Reloads the list through the presenter and posts refresh_bankCard so other screens can
     * refresh their cards.
     */
    @Override
    public void hideLoading() {
        loadCardList();
        EventBus.getDefault().post(new MessageEvent("refresh_bankCard"));
    }

    @Override
    public void stopRefresh() {
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        showToast(error);
    }


    class BankCardAdapter2 extends BaseQuickAdapter<BankListBean, BaseViewHolder> {

        public BankCardAdapter2(List<BankListBean> data) {
            super(R.layout.item_fragment_bank, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, @NotNull BankListBean bean) {
            // Third-party numbers are shown as stored, while bank numbers go through maskBankCard.
            // The default label is visible only in default-card mode.
            helper.setText(R.id.tv_bank_name, bean.getBankName())
                    .setText(R.id.tv_bank_number, bean.isThirdAccount()?bean.getCardNo():AppUtils.maskBankCard(bean.getCardNo()))
                    .setVisible(R.id.tv_default, isDefaultCardMode() && "1".equals(bean.getIsQrcodeCard()));
            loadBankIcon(helper, bean.getBankIcon());
        }
    }

    /**
     * Maps the type extra: "0" credit, "1" debit, "2" personal settlement, "3" individual-business
     * settlement, "4" enterprise settlement. Any other value, including null or empty, gives
     * third-party account. It reads the intent directly, so it works before loadCardList has set
     * cardType.
     */
    String getCardTypeName(){
        String type = getIntent().getExtras().getString(EXTRA_TYPE);
        if("0".equals(type)){
            return "信用卡";
        }if("1".equals(type)){
            return "借记卡";
        }if("2".equals(type)){
            return "个人结算卡";
        }if("3".equals(type)){
            return "个体结算卡";
        }if("4".equals(type)){
            return "企业结算卡";
        }else{
            return "第三方账户";
        }
    }

    boolean isDefaultCardMode(){
        return "1".equals(cardType);
    }

    void loadBankIcon(BaseViewHolder holder, String bankIcon){
        // Icons whose name starts with zfb use a bundled drawable; others load from the API base
        // URL plus the icon path.
        boolean isZfb = bankIcon.startsWith("zfb");
        Object resource = isZfb?R.drawable.icon_zfb:Api.getApiUrl()+bankIcon;
        // Tags the row with its icon so the asynchronous Palette result can be checked against a
        // recycled row.
        holder.getView(R.id.ll).setTag(R.id.ll, bankIcon);
        Glide.with(this).load(resource)
                .apply(new RequestOptions().centerCrop()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                // Casts to BitmapDrawable, so the loaded image must decode to one.
                Bitmap bitmap = ((BitmapDrawable)resource).getBitmap();

                Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {

                    @Override
                    public void onGenerated(Palette palette) {
                        // Drops the result if the row has been rebound to a different icon in the
                        // meantime.
                        if (!bankIcon.equals(holder.getView(R.id.ll).getTag(R.id.ll))) return;
                        Palette.Swatch vibrant = palette.getVibrantSwatch();
                        int defaultColor = Color.parseColor("#4d89d0");
                        // Uses the vibrant swatch colour unless it is missing or zero, or the icon
                        // is zfb; in those cases the fixed fallback colour is used.
                        int color = vibrant==null || vibrant.getRgb()==0 || isZfb?defaultColor:vibrant.getRgb();

                        // Paints the row background as a shape with 10dp corners in that colour at
                        // full opacity.
                        ShapeDrawableBuilder.create().setShape(0)
                                .setCornerRadius((float) DensityUtils.dp2px(10.0F)).setSolidColor(AppUtils.withAlphaFloat(color, 1f)).into(holder.getView(R.id.ll));
                    }
                });

                return false;
            }
        }).into((ImageView) holder.getView(R.id.imageview));
    }

    /**
     * In default mode the sheet is [set default, unbind]; otherwise it is [unbind] alone. So index
     * 0 sets the default only in default mode and unbinds otherwise, and index 1 always unbinds.
     */
    void showCardActions(String bankId){
        List<String> actions = new ArrayList<>();
        if(isDefaultCardMode()){
            actions.add("设置默认收款卡");
        }
        actions.add("解绑");
        DialogUtils.showPicSelectSheet(this, actions, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onClicked(int index) {
                if(index == 0){
                    if(isDefaultCardMode()){
                        setDefaultCard(bankId);
                    }else{
                        unbindCard(bankId);
                    }
                }
                if(index == 1){
                    unbindCard(bankId);
                }
            }
        });
    }

    /**
     * An empty cardType targets third-party accounts; any other value targets bank cards.
     */
    void unbindCard(String bankId){
        if(AppUtils.isEmptyOrNull(cardType)){
            if (!isDetached()) {
                ((CardListPresenter) presenter).unbindThirdAccount(this, bankId);
            }
        }else{
            if (!isDetached()) {
                ((CardListPresenter) presenter).unbindBankCard(this, bankId);
            }
        }

    }

    void setDefaultCard(String bankId){
        if (!isDetached()) {
            ((CardListPresenter) presenter).setDefaultCard(this, bankId);
        }
    }

}
