/*
 * Base presenter that holds the model strongly and the view only weakly, so a view can be
 * collected while work is pending. getView returns null after release or after collection, so
 * callers must check it.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * 此抽象类对Presenter进行基本实现，作为P层基类使用，若有其他需求可直接实现P接口
 * @param <M> 必须继承ModelFactory
 * @param <V> 必须继承View2 接口
 */

public abstract class BasePresenter<M extends ModelFactory, V extends MvpView> implements Presenter<M, V> {

    protected M model;

    private WeakReference<V> viewRef;

    @Override
    public void setModel(M t) {
        this.model = t;
    }

    @Override
    public void setView(V v) {
        viewRef = new WeakReference<>(v);
    }

    @Override
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void release() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        // Runs after the view is cleared, so subclasses see getView return null.
        onRelease();
    }

    protected abstract void onRelease();

    public boolean isModelNull() {
        return model == null;
    }
}
