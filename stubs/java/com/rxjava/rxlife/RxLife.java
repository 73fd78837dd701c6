// Stand-in for RxLife 2.x (com.rxjava.rxlife, for RxJava 2), which no registry serves here.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Converters for Observable.as(..) that tie a subscription to a lifecycle: it is disposed when the
 * owner reaches ON_DESTROY.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner.getLifecycle());
    }

    /**
     * Like as(owner), and delivers the items on the main thread.
     */
    public static <T> ObservableConverter<T, ObservableLife<T>> asOnMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner.getLifecycle());
    }
}
