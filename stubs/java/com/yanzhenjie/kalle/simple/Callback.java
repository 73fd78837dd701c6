// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.simple.Callback), which no registry serves here.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives a request's events on the main thread: onStart, then onResponse or onException, then
 * onEnd. S and F are the success and failure types the converter is asked for.
 */
public abstract class Callback<S, F> {

    Type getSucceed() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    Type getFailed() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
    }

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();
}
