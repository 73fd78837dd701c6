/*
 * Binds the request model to HttpClient by passing on its inherited context, url and map for each
 * HTTP style. form, post and postJson send the map, while get and postPath send only the url.
 * execute defaults to a plain post.
 */
package com.zalvidex.jipai.net;

import unnamed.RequestModel;

public class HttpRequestModel extends RequestModel<String> {

    @Override
    public void execute(HttpCallBack<String> callBack) {
        post(callBack);
    }

    @Override
    public void form(HttpCallBack<String> callBack) {
        HttpClient.form(context, url, map, callBack);
    }

    @Override
    public void get(HttpCallBack<String> callBack) {
        HttpClient.get(context, url, callBack);
    }

    @Override
    public void post(HttpCallBack<String> callBack) {
        HttpClient.post(context, url, map, callBack);
    }

    @Override
    public void postPath(HttpCallBack<String> callBack) {
        HttpClient.postPath(context, url, callBack);
    }

    @Override
    public void postJson(HttpCallBack<String> callBack) {
        HttpClient.postJson(context, url, map, callBack);
    }

}
