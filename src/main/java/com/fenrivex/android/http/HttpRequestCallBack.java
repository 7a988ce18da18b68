/*
 * Callbacks for a finished request: a JSON response on success or a message on failure, each
 * tagged with the request code.
 */
package com.fenrivex.android.http;

import org.json.JSONObject;

/**
 * 网络请求回调
 */
public interface HttpRequestCallBack {

    void onHttpReqConnSuccess(int requestCode, JSONObject response);
    void onHttpReqConnFailure(int requestCode, String errorMsg);

}
