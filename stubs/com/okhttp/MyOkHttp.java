// Stand-in for the com.okhttp wrapper library (own code): hands every request on to OkHttp 3.
package com.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.okhttp.response.JsonResponseHandler;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyOkHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static MyOkHttp instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MyOkHttp get() {
        if (instance == null) instance = new MyOkHttp();
        return instance;
    }

    /** 系统属性 fenrivex.backend 设置时，把 scheme/host/port 换成它，保留路径和参数 */
    public static String rewrite(String url) {
        String backend = System.getProperty("fenrivex.backend");
        HttpUrl u = url == null ? null : HttpUrl.parse(url);
        if (backend == null || backend.isEmpty() || u == null) return url;
        HttpUrl b = HttpUrl.get(backend);
        return u.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port()).build().toString();
    }

    public void post(String url, String jsonBody, JsonResponseHandler h) {
        postWithToken(url, null, jsonBody, h);
    }

    public void postWithToken(String url, String token, String jsonBody, JsonResponseHandler h) {
        Request.Builder rb = new Request.Builder().url(rewrite(url))
                .post(RequestBody.create(JSON, jsonBody == null ? "" : jsonBody));
        if (token != null && !token.isEmpty()) rb.header("Authorization", "Bearer " + token);
        enqueue(rb.build(), h);
    }

    public void upload(String url, Map<String, String> params, Map<String, File> files, JsonResponseHandler h) {
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) mb.addFormDataPart(e.getKey(), e.getValue());
        }
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                File f = e.getValue();
                mb.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f));
            }
        }
        enqueue(new Request.Builder().url(rewrite(url)).post(mb.build()).build(), h);
    }

    private void enqueue(Request request, final JsonResponseHandler h) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> h.onFailure(0, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                JSONObject json = null;
                if (response.isSuccessful()) {
                    try {
                        json = new JSONObject(body);
                    } catch (Exception ignored) {
                    }
                }
                final JSONObject result = json;
                handler.post(() -> {
                    if (result != null) h.onSuccess(code, result);
                    else h.onFailure(code, body);
                });
            }
        });
    }
}
