/*
 * Presenter contract that binds a model and a view and is torn down with release.
 */
package unnamed;

public interface Presenter<M extends ModelFactory, V extends MvpView> {
    void setModel(M m);

    void setView(V v);

    V getView();

    void release();
}
