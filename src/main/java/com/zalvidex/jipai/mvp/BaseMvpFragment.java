/*
 * Fragment base that wires the presenter in onAttach and releases it in onDetach. The presenter
 * therefore exists before onCreate and onCreateView run, and getMvpView is called at attach time,
 * before the fragment has a view.
 */
package com.zalvidex.jipai.mvp;

import android.content.Context;

import androidx.fragment.app.Fragment;

import unnamed.MvpComponent;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.MvpView;

/**
 * 功能：Fragment基类
 */
public abstract class BaseMvpFragment<M extends ModelFactory, V extends MvpView, P extends BasePresenter> extends Fragment implements MvpComponent<M, V, P> {
    public P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.setModel(getModel());
            presenter.setView(getMvpView());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.release();
        }
    }
}
