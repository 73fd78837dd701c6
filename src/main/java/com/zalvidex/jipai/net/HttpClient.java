/*
 * Sends the app's requests through RxHttp and turns the server's JSON replies into HttpCallBack
 * calls. post, postJson, form, get and postPath all build the same chain. Each copies
 * Api.getApiUrl() into Api.API_URL, reads the body as a String and switches to the main thread. It
 * calls onStart at subscription and onFinish at termination, and binds the chain to the activity
 * through RxLife. Replies go to analysisResult and errors go to onNetFail. analysisResult reads
 * REP_BODY.RSPCOD and reports success or failure, or handles a forced logout itself. down skips
 * the base refresh and the parsing.
 */
package com.zalvidex.jipai.net;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger;
import unnamed.PrefsHelper;
import unnamed.AppUtils;
import unnamed.DialogUtils;
import unnamed.MessageUtil;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * 请求类
 */
public class HttpClient {
    /**
     * 取消HTTP请求
     */
    public static void cancel(Context context) {
    }

    /**
     * post请求数据
     */
    public static void post(Context context, String path, HashMap<String, String> httpParams, HttpCallBack callBack) {

        // When the "touristLogin" flag is set, a login-info request returns here before anything
        // is built. The callback then gets none of onStart, onFinish, onSuccess or onFail.
        if (Api.API_GET_LOGIN_INFO.equals(path) && PrefsHelper.getBoolean("touristLogin")) {
            return;
        }

    // Refreshed on every request, so a domain saved in preferences between calls is used by the
    // next one.
    Api.API_URL= Api.getApiUrl();
    // context must be an AppCompatActivity. Otherwise the cast passed to RxLife.as throws while the
    // chain is being built, before anything is sent.
    RxHttp.postForm(path)
            .add("REQ_MESSAGE", HttpParams.getParams(context, httpParams))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> {
                        // onStart fires when subscribe is called below, before any reply arrives.
                        if (callBack != null)
                            callBack.onStart();
                    }
            )
            .doFinally(() -> {
                        // doFinally runs after a reply, after an error, and also when RxLife
                        // disposes the chain as the activity is destroyed. onFinish is therefore
                        // the only callback that fires in all three cases.
                        if (callBack != null)
                            callBack.onFinish();
                    }
            )
               .as(RxLife.as((AppCompatActivity) context))
            .subscribe(response -> {
                        // With a null callback the reply is dropped unparsed, so the forced-logout
                        // handling in analysisResult does not run either.
                        if(callBack!= null)
                            analysisResult(context,response,callBack);

                    },

                    ((throwable) -> {
                        if (callBack != null) {
                            // Errors from the chain come here, wrapped with the original throwable
                            // as the cause and its message copied. They never reach
                            // analysisResult.
                            callBack.onNetFail(new Exception(throwable.getMessage(), throwable));
                        }
                    })
            );

}

    /**
     * postJson请求数据
     */
    public static void postJson(Context context, String path, HashMap<String, String> httpParams, HttpCallBack callBack) {
        // Unlike post, the map entries go into a JSON body as they are, with no REQ_MESSAGE
        // wrapping and no tourist check.
        Api.API_URL= Api.getApiUrl();
        RxHttp.postJson(path)
            .addAll(httpParams)
            .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    if (callBack != null)
                        callBack.onStart();
                }
                )
                .doFinally(() -> {
                    if (callBack != null)
                        callBack.onFinish();
                }
                )
            .as(RxLife.as((AppCompatActivity) context))
                .subscribe(response -> {
                    if(callBack!= null)
                        analysisResult(context,response,callBack);

                },

                ((throwable) -> {
                    if (callBack != null) {
                        callBack.onNetFail(new Exception(throwable.getMessage(), throwable));
                    }
                }));
    }


    /**
     * 提交表单
     */
    public static void form(Context context, String path, HashMap<String, String> params, HttpCallBack callback) {

       Api.API_URL= Api.getApiUrl();

       // Each entry passes through HttpParams.getHttpRequestParams before it becomes a form field.
       // post instead packs the whole map into the single REQ_MESSAGE field built by
       // HttpParams.getParams.
       RxHttp.postForm(path)
               .addAll(HttpParams.getHttpRequestParams(params))
               .asString()
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(d -> {
                    if (callback != null)
                        callback.onStart();
                }
                )
               .doFinally(() -> {
                            if (callback != null)
                                callback.onFinish();
                        }
                )
               .as(RxLife.as((AppCompatActivity) context))
               .subscribe(response -> {
                         if (callback != null) {
                            analysisResult(context,response,callback);
                        }
                        },

                        ((throwable) -> {
                            if (callback != null) {
                                callback.onNetFail(new Exception( throwable.getMessage(),throwable));
                            }
                        }));
    }

    /**
     * get请求
     */
    public static void get(Context context, String path, HttpCallBack callBack) {

        Api.API_URL= Api.getApiUrl();
       // No parameter map is taken, so anything the server needs must already be in path, as with
       // Api.API_MESSAGE_INFO plus an id.
       RxHttp.get(path)
               .asString()
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(d -> {
                            if (callBack != null)
                                callBack.onStart();
                        }
                )
               .doFinally(() -> {
                            if (callBack != null)
                                callBack.onFinish();
                        }
                )
                .as(RxLife.as((AppCompatActivity) context))
               .subscribe(response -> {
                         if (callBack != null) {
                             analysisResult(context,response,callBack);
                        }
                        },

                        ((throwable) -> {
                            if (callBack != null) {
                                callBack.onNetFail(new Exception( throwable.getMessage(), throwable));
                            }
                        }));
    }


    /**
     * post请求
     */
    public static void postPath(Context context, String path, HttpCallBack callBack) {

        Api.API_URL= Api.getApiUrl();

           // Posts an empty form to path, so any data must travel in the path itself.
           RxHttp.postForm(path)
                   .asString()
                   .observeOn(AndroidSchedulers.mainThread())
                   .doOnSubscribe(d -> {
                                if (callBack != null)
                                    callBack.onStart();
                            }
                    )
                   .doFinally(() -> {
                                if (callBack != null)
                                    callBack.onFinish();
                            }
                    )
                .as(RxLife.as((AppCompatActivity) context))
                .subscribe(response -> {
                             if (callBack != null) {
                                  analysisResult(context,response,callBack);
                                }
                            },

                            ((throwable) -> {
                                if (callBack != null) {
                                    callBack.onNetFail(new Exception(throwable.getMessage(), throwable));
                                }
                            }) );
    }


    /**
     * 文件下载
     */
    public static void down(Context context, String path, String fileName, String previewfilePath, HttpCallBack callBack) {
           // Downloads take none of the shared steps: no Api.API_URL refresh, no switch to the
           // main thread, no onStart or onFinish, and the result goes straight to onSuccess
           // without analysisResult. The target is fileName and previewfilePath joined with no
           // separator, so "/data/files" and "/doc.pdf" give "/data/files/doc.pdf".
           RxHttp.get(path)
                   .asDownload(fileName +previewfilePath )
                   .as(RxLife.as((AppCompatActivity) context))
                   .subscribe(response -> {
                    if (callBack != null)
                        callBack.onSuccess(response);
                }, throwable -> {
                    if (callBack != null)
                        callBack.onNetFail(new Exception(throwable.getMessage(), throwable));
                }
        );
    }


    /**
     *数据解析
     */
    private static void analysisResult(Context context,String response,HttpCallBack callBack) {
    // If the text is not JSON or REP_BODY is not an object, the constructor or getJSONObject
    // throws and the catch below reports a parse failure. A missing RSPCOD reads as "" and falls
    // through to onFail.
    try {
        JSONObject jsonBody = new JSONObject(response);
        JSONObject jsonResult = jsonBody.getJSONObject("REP_BODY");
        Logger.error("请求结果:=======" + jsonResult);
        String resultCode = jsonResult.optString("RSPCOD");
        String message = jsonResult.optString("RSPMSG");
        // Success passes REP_BODY re-serialised, not the whole response, so onSuccess parsers
        // start at the level that holds RSPCOD.
        if ("000000".equals(resultCode)) {
            callBack.onSuccess(jsonResult.toString());

        } else if ("900101".equals(resultCode)
                || "900102".equals(resultCode)
                || "900103".equals(resultCode)) {//被下线
            // For these three codes neither onSuccess nor onFail is called. The
            // isLoginActivityShow flag, set by startLoginActivity, stops further dialogs once an
            // earlier reply has opened the login screen.
            if (!PrefsHelper.getBoolean("isLoginActivityShow")) {
                DialogUtils.showOnceDialog(context, "下线通知",
                        "您的账户在另一台设备登录，您被迫下线，如非本人操作，密码可能泄漏，请尽快修改密码!",
                        "重新登录",
                        new DialogUtils.OnDialogActionListener() {
                            @Override
                            public void onClicked(int id) {
                                // Whatever button id is reported, the click leads to the login
                                // screen.
                                startLoginActivity(context);
                            }
                        });
            }
        } else if ("900105".equals(resultCode)) {//被下线
            // 900105 also gets no callback, but it opens the login screen at once with no dialog.
            if (!PrefsHelper.getBoolean("isLoginActivityShow")) {
                startLoginActivity(context);
            }

        } else {
            // Every other code, including an empty one, reaches onFail with the REP_BODY text,
            // RSPMSG and the code itself.
            callBack.onFail(jsonResult.toString(),message,resultCode);
        }
    } catch (JSONException e) {
        e.printStackTrace();
        // Here onFail gets the raw reply instead of REP_BODY, with the fixed code "-100000".
        callBack.onFail(response,"数据解析错误","-100000");
      }
    }


    /**
     * 跳转重新登录页面
     */
    private static void startLoginActivity(Context context) {
        // The flags are written before the login screen opens, so later forced-logout replies see
        // isLoginActivityShow and do not open it again. isRealeUserLogin and isAutoLogin are
        // cleared at the same moment.
        PrefsHelper.putValue("isLoginActivityShow",true);
        PrefsHelper.putValue("isRealeUserLogin",false);
        PrefsHelper.putValue("isAutoLogin",false);
        AppUtils.openLoginActivity(false);
    }

    /**
     * 提示网络错误
     */
    private static void toastNetError(Context context) {
        MessageUtil.showMessageDialog(context, "网络链接异常,请检查网络链接情况");
    }
}
