/*
 * Callbacks for an upload: a JSON response on success or a message on failure, each with the
 * request code, plus byte progress counts.
 */
package com.fenrivex.android.http;

import org.json.JSONObject;

/**
 * 上传回调
 */
public interface HttpUploadCallBack {

    void onHttpUploadSuccess(int requestCode, JSONObject response);

    void onHttpUploadFailure(int requestCode, String errorMsg);

    void onHttpUploadProgress(long currentBytes, long totalBytes);
}
