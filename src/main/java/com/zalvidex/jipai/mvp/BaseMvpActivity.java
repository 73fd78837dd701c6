/*
 * Activity base that gets the presenter from the subclass in onCreate, hands it getModel() and
 * getMvpView(), and calls release() in onDestroy; a null presenter skips both steps.
 */
package com.zalvidex.jipai.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.MvpComponent;
import unnamed.BasePresenter;
import unnamed.ModelFactory;
import unnamed.MvpView;

/**
 * 功能：Activity基类
 */
public abstract class BaseMvpActivity<M extends ModelFactory, V extends MvpView, P extends BasePresenter> extends AppCompatActivity implements MvpComponent<M, V, P> {
    public P presenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs inside the subclass's super.onCreate call, so getPresenter, getModel and getMvpView
        // must not rely on views or fields the subclass sets after that call.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.setModel(getModel());
            presenter.setView(getMvpView());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
