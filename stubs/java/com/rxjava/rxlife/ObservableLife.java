// Stand-in for RxLife 2.x (com.rxjava.rxlife.ObservableLife), which no registry serves here.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * An Observable bound to a lifecycle: the subscription is disposed at ON_DESTROY. The lifecycle
 * observer is added and removed on the main thread, wherever subscribe is called from.
 */
public class ObservableLife<T> {
    private final Observable<T> upstream;
    private final Lifecycle lifecycle;

    ObservableLife(Observable<T> upstream, Lifecycle lifecycle) {
        this.upstream = upstream;
        this.lifecycle = lifecycle;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        final LifecycleEventObserver[] observer = new LifecycleEventObserver[1];
        final Disposable disposable = upstream
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer[0])))
                .subscribe(onNext, onError);
        observer[0] = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        };
        AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.addObserver(observer[0]));
        return disposable;
    }
}
