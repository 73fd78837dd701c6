/*
 * Adds one fixed set of device, app, date-time and stored-session fields to a caller's request
 * map, so each request carries them. getParams goes further: it signs the filled map and wraps it
 * as JSON, with REQ_BODY holding the fields and REQ_HEAD holding a SIGN value.
 * getHttpRequestParams returns the filled map unsigned and unwrapped. Both write into the map they
 * are given, so the caller's map is changed and any caller value under one of these keys is
 * overwritten.
 */
package com.zalvidex.jipai.net;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

import unnamed.AppParams;
import unnamed.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import unnamed.GsonUtil;
import unnamed.PrefsHelper;

public class HttpParams {
    /**
     * The SIGN is computed over the JSON of the body after all common fields are added, so a field
     * put into paramsMap after signing would not be covered.
     */
    public static String getParams(Context context, HashMap<String, String> paramsMap) {
        // A null map is replaced by an empty one, so a request with no fields of its own still
        // gets the common ones.
        if (paramsMap == null) {
            paramsMap = new HashMap();
        }
        paramsMap.put("sysType", "1");
        paramsMap.put("sysName", "android");
        paramsMap.put("sysVersion", Build.VERSION.RELEASE);
        paramsMap.put("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());

        paramsMap.put("sysTerNo", DeviceUtils.getAndroidID());
        // Date and time come from two separate calls, so a request made right at midnight can pair
        // one day's date with the next day's time.
        paramsMap.put("txnDate", AppUtils.formatCurrentDate("yyyy-MM-dd"));
        paramsMap.put("txnTime", AppUtils.formatCurrentDate("HH:mm:ss"));
        paramsMap.put("sysBrand", Build.MODEL);
        paramsMap.put("oemId", AppParams.getOemId());
        paramsMap.put("appCode", AppParams.getAppCode());

        // Session fields come from stored preferences, and whatever PrefsHelper.getString returns
        // for an absent key, for example before login, is sent as is.
        paramsMap.put("userId", PrefsHelper.getString("userId"));
        paramsMap.put("merchantId", PrefsHelper.getString("merchantId"));
        paramsMap.put("token", PrefsHelper.getString("token"));
        paramsMap.put("accessId", PrefsHelper.getString("accessId"));

        HashMap headerMap = new HashMap<>();
        // The body is serialized once here to feed MD5Util.generateParams, and the result goes out
        // as the SIGN header; the body is serialized again inside the envelope.
        headerMap.put("SIGN", MD5Util.generateParams(GsonUtil.toJson(paramsMap)));

        // Final shape: {"REQ_BODY": {fields}, "REQ_HEAD": {"SIGN": value}}, returned as one JSON
        // string.
        HashMap params = new HashMap();
        params.put("REQ_BODY", paramsMap);
        params.put("REQ_HEAD", headerMap);
        return GsonUtil.toJson(params);
    }

    /**
     * Fills the same fields as getParams and returns the same map object, with no signing or
     * wrapping.
     */
    public static HashMap<String,String> getHttpRequestParams(HashMap<String, String> paramsMap) {
        if (paramsMap == null) {
            paramsMap = new HashMap();
        }
        paramsMap.put("sysType", "1");
        paramsMap.put("sysName", "android");
        paramsMap.put("sysVersion", Build.VERSION.RELEASE);
        paramsMap.put("appVersion", com.blankj.utilcode.util.AppUtils.getAppVersionName());

        paramsMap.put("sysTerNo", DeviceUtils.getAndroidID());
        paramsMap.put("txnDate", AppUtils.formatCurrentDate("yyyy-MM-dd"));
        paramsMap.put("txnTime", AppUtils.formatCurrentDate("HH:mm:ss"));
        paramsMap.put("sysBrand", Build.MODEL);
        paramsMap.put("oemId", AppParams.getOemId());
        paramsMap.put("appCode", AppParams.getAppCode());

        paramsMap.put("userId", PrefsHelper.getString("userId"));
        paramsMap.put("merchantId", PrefsHelper.getString("merchantId"));
        paramsMap.put("token", PrefsHelper.getString("token"));
        paramsMap.put("accessId", PrefsHelper.getString("accessId"));
        return paramsMap;
    }
}
