/*
 * Shows the user's cards grouped into sections, loaded through a CardPackagePresenter and reloaded
 * whenever a "refresh_bankCard" event arrives. initView calls loadBankCards, and the presenter
 * answers through showBankSections. That method builds a fresh adapter, an empty view with two add
 * buttons and a footer add button, and all three buttons are routed through onClickView. Each
 * row's bank icon is loaded with Glide, and a vibrant colour taken from the icon paints a rounded
 * background behind the row. Tapping a section's "more" link opens CardListActivity for that
 * section's card type.
 */
package com.zalvidex.jipai.ui.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.eventbus.MessageEvent;
import com.zalvidex.jipai.net.Api;
import com.zalvidex.jipai.ui.bean.BankSectionBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BankSectionLoaderImpl;
import unnamed.BankSectionView;
import unnamed.BasePresenter;
import unnamed.BankSectionApi;
import unnamed.DensityUtils;
import unnamed.ModelFactory;
import unnamed.CardPackagePresenter;
import unnamed.ShapeDrawableBuilder;
import unnamed.MvpView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

@Route(path = "/ui/activity/CardPackageActivity")
public class CardPackageActivity extends BaseActivity implements BankSectionView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;

    /**
     * showBankSections replaces this list whole. The child click listener reads it by adapter
     * position, so it must stay the same list the current adapter was given.
     */
    List<BankSectionBean> bankSections = new ArrayList<>();

    /**
     * Opens the card list for the tapped section. It passes the section's card type under "type"
     * and sets "isNeedBankAccount" to false.
     */
    OnItemChildClickListener itemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (view.getId() == R.id.tv_more) {
                BankSectionBean bankSectionBean = bankSections.get(position);

                Bundle bundle = new Bundle();
                bundle.putString("type", bankSectionBean.getCardType());
                bundle.putBoolean("isNeedBankAccount", false);
                gotoActivityWithBundle(CardListActivity.class, bundle);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_package;
    }

    @Override
    public BasePresenter getPresenter() {
        // The presenter comes from createPresenter (a CardPackagePresenter). loadBankCards casts
        // this.presenter to CardPackagePresenter, so the two must change together.
        return createPresenter();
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
    public void initData(@Nullable Bundle saveInstanceState) {
        // A vertical linear layout. The adapter is attached only later, once the presenter
        // delivers sections to showBankSections.
        LinearLayoutManager manager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(manager);
    }

    @Override
    public void initView() {
        loadBankCards();
    }

    @Override
    public String getTitleText() {
        return "我的卡包";
    }

    @Override
    public void handleMessageEvent(MessageEvent event) {
        super.handleMessageEvent(event);

        // CashBankCardListActivity posts this key before it closes, so changes made there reload
        // the sections here.
        if ("refresh_bankCard".equals(event.getKey())) {
            loadBankCards();
        }
    }

    @Override
    public void showBankSections(List<BankSectionBean> list) {
        // Every delivery builds a new adapter instead of updating the old one, so the empty view
        // and footer are inflated again on each refresh.
        this.bankSections = list;

        CardPackageAdapter adapter = new CardPackageAdapter(this.bankSections);
        adapter.addChildClickViewIds(R.id.tv_more);
        adapter.setOnItemChildClickListener(itemChildClickListener);

        // Despite its name, this view is set as the adapter's empty view. It offers adding a bank
        // card or a third-party account, and both buttons are handled in onClickView.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_bank_no_data, null);
        headerView.findViewById(R.id.btn_add_bank).setOnClickListener(this);
        headerView.findViewById(R.id.btn_add_third_account).setOnClickListener(this);

        adapter.setEmptyView(headerView);

        // The footer's add button has the id btn, which onClickView sends to BankNoDataActivity.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_bank_card_bottom, null);
        ((Button) footerView.findViewById(R.id.btn)).setText("+ 添加");
        footerView.findViewById(R.id.btn).setOnClickListener(this);
        adapter.addFooterView(footerView);

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNetError() {
        postNetFail();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);

        // Routes the three buttons wired in showBankSections. Any other id gets only the base
        // handling.
        int i = v.getId();
        if (i == R.id.btn) {
            gotoActivity(BankNoDataActivity.class);

        } else if (i == R.id.btn_add_bank) {
            openBindAccount(true);

        } else if (i == R.id.btn_add_third_account) {
            openBindAccount(false);

        }
    }

    /**
     * checkPersonVerified is called with 1 for a bank card and 2 for a third-party account. When
     * it returns false, nothing is opened.
     */
    void openBindAccount(boolean bAddBankCard) {
        if (!AppUtils.checkPersonVerified(this, bAddBankCard ? 1 : 2)) {
            return;
        }

        if (bAddBankCard) {
            BindBankCardNumberActivity.start(this, false);

        } else {
            gotoActivity(BindThirdAccountActivity.class);

        }
    }

    /**
     * 注入mvp契约中的View,如果没有契约请忽略
     */
    public BankSectionView createView() {
        // The activity itself is the view contract, so the presenter's callbacks such as
        // showBankSections and showError land here.
        return this;
    }

    /**
     * 注入mvp契约中的Model,如果没有契约请忽略
     */
    public BankSectionApi createModel() {
        // The model is a new BankSectionLoaderImpl, exposed as BankSectionApi.
        return new BankSectionLoaderImpl();
    }

    /**
     * 注入mvp契约中的Presenter,如果没有契约请忽略
     */
    public CardPackagePresenter createPresenter() {
        // loadBankCards casts this.presenter to this type.
        return new CardPackagePresenter();
    }

    class CardPackageAdapter extends BaseQuickAdapter<BankSectionBean, BaseViewHolder> {

        public CardPackageAdapter(@NonNull List<BankSectionBean> data) {
            super(R.layout.item_card_package, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BankSectionBean item) {
            bindItem(baseViewHolder, item);
        }

        /**
         * Shows the section title, bank name and card number. Bank card numbers are masked, while
         * third-party account numbers appear as they are. The default label is visible only when
         * both the card type and isQrcodeCard equal "1".
         */
        protected void bindItem(BaseViewHolder holder, final BankSectionBean bean) {
            holder.setText(R.id.tv_count, bean.getTitle())
                    .setText(R.id.tv_bank_name, bean.getBean().getBankName())
                    .setText(R.id.tv_bank_number, bean.getBean().isThirdAccount() ? bean.getBean().getCardNo() : AppUtils.maskBankCard(bean.getBean().getCardNo()))
                    .setVisible(R.id.tv_default, "1".equals(bean.getBean().getCardType()) && "1".equals(bean.getBean().getIsQrcodeCard()));

            loadBankIcon(holder, bean.getBean().getBankIcon());
        }
    }

    /**
     * Skipped while detached. The empty string is the card type argument for a full load.
     */
    void loadBankCards() {
        if (!isDetached()) {
            ((CardPackagePresenter) this.presenter).loadBankSections(this, "");
        }
    }

    /**
     * Rows are recycled, so the requested icon is first stored as a tag on the row container. The
     * asynchronous palette callback compares that tag with its own icon and drops its colour if
     * the row has since been bound to another icon.
     */
    void loadBankIcon(BaseViewHolder holder, String bankIcon) {
        // An icon starting with "zfb" loads a bundled drawable. Any other icon is appended to the
        // API base URL and loaded from there.
        final boolean isZfb = bankIcon.startsWith("zfb");
        final View ll = holder.getView(R.id.ll);
        ll.setTag(R.id.ll, bankIcon);
        Glide.with(this)
                .load(isZfb ? R.drawable.icon_zfb : Api.getApiUrl() + bankIcon)
                .apply(new RequestOptions().centerCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the row's
                        // background keeps whatever it had before.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Palette generation runs asynchronously, so the background colour arrives
                        // after the image. Returning false below lets Glide still set the drawable
                        // into the ImageView.
                        Palette.from(((BitmapDrawable) resource).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@Nullable Palette palette) {
                                if (!bankIcon.equals(ll.getTag(R.id.ll))) {
                                    return;
                                }
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                int defaultColor = Color.parseColor("#4d89d0");
                                // Falls back to #4d89d0 when the icon has no vibrant swatch or its
                                // colour is 0. Bundled "zfb" icons always use the fallback.
                                int extractColor = swatch != null && swatch.getRgb() != 0 ? swatch.getRgb() : defaultColor;
                                if (isZfb) {
                                    extractColor = defaultColor;
                                }
                                // Builds a background with 10 dp rounded corners in the chosen
                                // colour and applies it to the row container.
                                ShapeDrawableBuilder.create().setShape(0).setCornerRadius(DensityUtils.dp2px(10))
                                        .setSolidColor(AppUtils.withAlphaFloat(extractColor, 1)).into(ll);
                            }
                        });
                        return false;
                    }
                })
                .into((ImageView) holder.getView(R.id.imageview));
    }
}
