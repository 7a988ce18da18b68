/*
 * Wraps MyOkHttp calls and hands each response back with the caller's requestCode, so one callback
 * object can serve several requests and tell them apart. The plain and token-carrying posts share
 * one handler built by requestHandler; uploads use their own handler, which also forwards
 * progress.
 */
package com.fenrivex.android.base;

import com.fenrivex.android.http.HttpRequestCallBack;
import com.fenrivex.android.http.HttpUploadCallBack;
import com.okhttp.MyOkHttp;
import com.okhttp.response.JsonResponseHandler;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/**
 * Presenter 基类：发送请求，并把结果连同请求码交给回调
 */
public class BasePresenter {

    /**
     * POST 请求（不带 token）
     */
    public void httpSingleRequest(String url, String jsonBody, final int requestCode, final HttpRequestCallBack callBack) {
        // The result arrives through callBack's connection success or failure method, tagged with
        // requestCode.
        MyOkHttp.get().post(url, jsonBody, requestHandler(requestCode, callBack));
    }

    /**
     * POST 请求（带 token）
     */
    public void httpSingleRequestWithToken(String url, String accessToken, String jsonBody, final int requestCode, final HttpRequestCallBack callBack) {
        // Same as httpSingleRequest, except the access token is passed to MyOkHttp alongside the
        // body.
        MyOkHttp.get().postWithToken(url, accessToken, jsonBody, requestHandler(requestCode, callBack));
    }

    /**
     * 上传文件
     */
    public void httpUploadFile(String url, Map<String, String> params, Map<String, File> files, final int requestCode, final HttpUploadCallBack callBack) {
        // The anonymous handler captures requestCode and callBack, so each upload reports to its
        // own caller.
        MyOkHttp.get().upload(url, params, files, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                callBack.onHttpUploadSuccess(requestCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.onHttpUploadFailure(requestCode, error_msg);
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // Progress carries no requestCode, so a callback running several uploads at once
                // cannot tell whose progress it is.
                callBack.onHttpUploadProgress(currentBytes, totalBytes);
            }
        });
    }

    /**
     * 上传已压缩的文件（UploadPresenter 已用 CompressHelper 压缩）
     */
    public void httpUploadFile2(String url, Map<String, String> params, Map<String, File> files, int requestCode, HttpUploadCallBack callBack) {
        // Passes the arguments unchanged to httpUploadFile; no compression happens in this method.
        httpUploadFile(url, params, files, requestCode, callBack);
    }

    /**
     * Shared by both post methods so success and failure map the same way for each of them.
     */
    private JsonResponseHandler requestHandler(final int requestCode, final HttpRequestCallBack callBack) {
        return new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                callBack.onHttpReqConnSuccess(requestCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                callBack.onHttpReqConnFailure(requestCode, error_msg);
            }
        };
    }
}
