// Stand-in for RxLife 2.x (com.rxjava.rxlife.ObservableLife), which no registry serves here.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * An Observable bound to a lifecycle. subscribe must be called on the main thread; the
 * subscription is disposed at ON_DESTROY, and the lifecycle observer is removed (on the main
 * thread) once the stream ends either way.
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
        lifecycle.addObserver(observer[0]);
        return disposable;
    }
}
