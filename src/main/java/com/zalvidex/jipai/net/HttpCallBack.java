package com.zalvidex.jipai.net;

/**
 * 请求回调
 */
public abstract class HttpCallBack<T> {
    /**
     * 请求开始
     */
    public  void onStart() {
    }

    /**
     * 请求取消
     */
    public void onCancel() {
    }

    /**
     * 网络请求异常回调到的方法
     */
    public void onNetFail(Exception e) {

    }

    /**
     * 请求结束
     */
    public void onFinish() {
    }

    /**
     * 请求之前，如果有缓存则将缓存返回
     */
    public void onCache(T cache) {

    }

    /**
     * 请求成功
     * 核心请求结果
     */
    public abstract void onSuccess(T t);
    /**
     * 请求失败
     * 核心请求结果
     */
    public abstract void onFail(T t,String msg,String code);

}
