// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.simple.Converter), which no registry serves here.
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/**
 * Turns a response into the success or failure value a callback receives.
 */
public interface Converter {
    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;
}
