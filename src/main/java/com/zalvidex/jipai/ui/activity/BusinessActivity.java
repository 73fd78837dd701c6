/*
 * Application center screen: it asks AppBusinessPresenter for the list of AppBusinessBean entries,
 * shows them in a four-column grid, and opens the chosen entry as a web page. Data flows from
 * loadAppBusinesses to the showAppBusiness callback, which stores the list and installs a new
 * BusinessAdapter. Item clicks then index that same list by position, so the field and the
 * adapter's data must remain the same list.
 */
package com.zalvidex.jipai.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseActivity;
import com.zalvidex.jipai.ui.adapter.BusinessAdapter;
import com.zalvidex.jipai.ui.bean.AppBusinessBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppBusinessApi;
import unnamed.AppBusinessLoaderImpl;
import unnamed.AppBusinessView;
import unnamed.AppUtils;
import unnamed.AppBusinessPresenter;

public class BusinessActivity extends BaseActivity implements AppBusinessView {

    @BindView(R.id.recycleview)
    RecyclerView recyclerView;
    /**
     * Starts empty so the click listener has a list before the first load; each showAppBusiness
     * call replaces it wholesale.
     */
    List<AppBusinessBean> businesses = new ArrayList<>();

    @Override
    public AppBusinessApi getModel() {
        return new AppBusinessLoaderImpl();
    }

    @Override
    public AppBusinessView getMvpView() {
        return this;
    }

    @Override
    public AppBusinessPresenter getPresenter() {
        return new AppBusinessPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lays the grid out with four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initView() {
        // The load is skipped when isDetached() returns true.
        if(!isDetached()) {
            ((AppBusinessPresenter)(presenter)).loadAppBusinesses((Context) this);
        }
    }

    @Override
    public void showAppBusiness(List<AppBusinessBean> businessBeans) {
        this.businesses = businessBeans;
        // A new adapter is built for each result, so a repeated load replaces the grid rather than
        // adding to it.
        BusinessAdapter businessAdapter = new BusinessAdapter(this, businessBeans);
        businessAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(businessAdapter);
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

    @Override
    public String getTitleText() {
        return "应用中心";
    }

    /**
     * Created together with the activity, so it exists before showAppBusiness attaches it. It
     * reads the businesses field at click time and so sees the latest list.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AppBusinessBean appBusinessBean = businesses.get(position);
            // Checks run in order. If getIsDisable equals "0", the disable text is shown.
            // Otherwise, a non-empty member condition that isUse rejects shows the member text.
            // Only in the remaining case is the page opened.
            if("0".equals(appBusinessBean.getIsDisable())) {
                showToast(appBusinessBean.getDisableDesc());
            }
            else if(!AppUtils.isEmptyOrNull(appBusinessBean.getMemberConditions())
                    && !AppBusinessBean.isUse(appBusinessBean)) {
                showToast(appBusinessBean.getProductMemberDesc());
            }
            else {
                // A getIsNavigation value of "1" opens the page with the header hidden; any other
                // value, including null, keeps the header shown.
                boolean hiddenHead = "1".equals(appBusinessBean.getIsNavigation());
                openWebPageNavHidden(appBusinessBean.getName(),
                        appBusinessBean.getUrl(), hiddenHead);
            }
        }
    };
}
