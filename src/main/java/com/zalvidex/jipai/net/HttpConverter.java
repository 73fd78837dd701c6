/*
 * Converts Kalle responses into a SimpleResponse that carries a success string and a failure
 * string, reading REP_BODY and RSPCOD the same way as HttpClient.analysisResult. Status 200 to 300
 * is parsed into an HttpEntity and sorted by code. 4xx and 5xx statuses get fixed failure texts.
 */
package com.zalvidex.jipai.net;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

import org.json.JSONObject;

import unnamed.Logger;

/**
 * 请求结果转换类
 */

public class HttpConverter implements Converter {

   @Override
    public <S, F> SimpleResponse<S, F> convert(Type s, Type f, Response response, boolean fromCache) throws Exception {
        int code = response.code();
        String body = response.body().string();

        String s1 = null;
        String f1 = null;
       HttpEntity uniteEntity ;
       // Both bounds are inclusive, so 300 is parsed like 200. Statuses 301 to 399 and anything
       // below 200 match no branch and leave both results null.
       if (200 <= code && code <= 300) {

           try {
               JSONObject jsonBody = new JSONObject(body);
               JSONObject jsonResult = jsonBody.getJSONObject("REP_BODY");
               Logger.error("请求结果:=======" + jsonResult);
               String resultCode = jsonResult.optString("RSPCOD");
               String message = jsonResult.optString("RSPMSG");

               uniteEntity = new HttpEntity();
               uniteEntity.setCode(resultCode);
               uniteEntity.setData(jsonResult.toString());
               uniteEntity.setMessage(message);
               uniteEntity.setBody(jsonResult.toString());
           }catch (Exception e){
                uniteEntity=new HttpEntity();
                uniteEntity.setBody("");
                uniteEntity.setData("");
                // Code "0" matches neither check below, so a malformed body ends in the general
                // failure JSON with this message and an empty body.
                uniteEntity.setCode("0");
                uniteEntity.setMessage("服务器数据格式异常");
           }

           if ("000000".equals(uniteEntity.getCode())) {
               s1 = uniteEntity.getData();

           } else if ("900101".equals(uniteEntity.getCode())
                  || "900102".equals(uniteEntity.getCode())
                  || "900103".equals(uniteEntity.getCode())) {//被下线
               // Forced-offline codes fail with the bare code string, so the failure value is
               // either a bare code or a JSON object.
               f1 = uniteEntity.getCode();
           } else  {
               JSONObject object = new JSONObject();
               object.put("code", uniteEntity.getCode());
               object.put("message",uniteEntity.getMessage());
               object.put("body",uniteEntity.getBody());
               // Other codes fail with a JSON object holding code, message and body keys, where
               // body is the REP_BODY text.
               f1 = object.toString();
           }
       }else if (code >= 400 && code < 500) {
           f1 = "发生未知异常";
        } else if (code >= 500) {
           f1 = "服务器开小差啦";
        }
        // The unchecked casts assume S and F are String. When both stayed null, the response
        // carries neither value.
        return SimpleResponse.<S, F>newBuilder().code(response.code()).headers(response.headers()).fromCache(fromCache).succeed((S) s1).failed((F) f1).build();
    }
}
