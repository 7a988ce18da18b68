// Stand-in for the com.okhttp wrapper library's JSON callback (own code).
package com.okhttp.response;

import org.json.JSONObject;

public abstract class JsonResponseHandler {

    public abstract void onSuccess(int statusCode, JSONObject response);

    public abstract void onFailure(int statusCode, String error_msg);

    public void onProgress(long currentBytes, long totalBytes) {
    }
}
