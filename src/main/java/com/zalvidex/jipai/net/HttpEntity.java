/*
 * Holds one parsed reply for HttpConverter: RSPCOD as code, the REP_BODY text as both data and
 * body, and RSPMSG as message. The data, message and body getters turn null or the text "null"
 * into "". getCode does not, so it can return null.
 */
package com.zalvidex.jipai.net;

/**
 * 请求结果数据封装类
 */

public class HttpEntity {
    String code;//接口返回码
    String data;//成功后返回的数据
    String message;//接口返回提示语
    String body;
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        if(data==null || "null".equals(data)){
            return "";
        }
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        if(message==null || "null".equals(message)){
            return "";
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBody() {
        if(body==null || "null".equals(body)){
            return "";
        }
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

}
