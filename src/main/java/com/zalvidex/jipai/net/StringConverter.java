package com.zalvidex.jipai.net;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * Kalle converter that hands back the raw body: as the success value for status 200 to 299, as
 * the failure value otherwise.
 */
public class StringConverter implements Converter {

    @Override
    @SuppressWarnings("unchecked")
    public <S, F> SimpleResponse<S, F> convert(Type s, Type f, Response response, boolean fromCache) throws Exception {
        int code = response.code();
        String body = response.body().string();
        String s1 = null;
        String f1 = null;
        if (200 <= code && code < 300) {
            s1 = body;
        } else {
            f1 = body;
        }
        return SimpleResponse.<S, F>newBuilder().code(code).headers(response.headers()).fromCache(fromCache).succeed((S) s1).failed((F) f1).build();
    }
}
