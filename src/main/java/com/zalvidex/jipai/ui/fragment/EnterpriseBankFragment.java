/*
 * A page that inflates fragment_enterprise_bank and binds it with ButterKnife, with no data
 * loading and no handling of errors. Its view, model and presenter factories return null.
 */
package com.zalvidex.jipai.ui.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.base.BaseFragment;

import unnamed.BasePresenter;
import unnamed.MvpView;
import unnamed.BlankPresenter;
import unnamed.BlankView;
import unnamed.BlankApi;
import unnamed.ModelFactory;

public class EnterpriseBankFragment extends BaseFragment  implements BlankView{
    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise_bank;
    }

    /**
     * Defaults to empty. Only newInstance sets it, and it is not stored in an arguments bundle.
     */
    String title="";
    public static EnterpriseBankFragment newInstance(String title) {

        EnterpriseBankFragment fragment = new EnterpriseBankFragment();
        fragment.title = title;

        return fragment;
    }
    @Override
    public ModelFactory getModel() {
        return createModel();
    }

    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return createView();
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        ButterKnife.bind(this,rootView);
    }

    /**
     * Nothing is fetched, so the page shows only what its layout defines.
     */
    @Override
    public void loadData(View rootView, Bundle savedInstanceState) {

    }
    /**
     * Both error callbacks do nothing, so failures produce no message.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showNetError() {

    }


    /**
     * createView, createModel and createPresenter return null, so getMvpView, getModel and
     * getPresenter supply no view, model or presenter.
     */
    public BlankView createView() {
        return null;
    }


    public BlankApi createModel() {
        return null;
    }


    public BlankPresenter createPresenter() {
        return null;
    }
}
