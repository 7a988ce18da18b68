/*
 * Glide model loader that passes every GlideUrl through MyOkHttp.rewrite before fetching it with
 * Glide's HttpUrlFetcher. Factory builds a new stateless loader on each request and has nothing to
 * release in teardown.
 */
package com.fenrivex.android.http;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.okhttp.MyOkHttp;

import java.io.InputStream;

/**
 * 图片地址与接口请求读同一个设置(fenrivex.backend)：设置后图片也从该服务器加载，未设置时地址不变
 */
public class ImageUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = new GlideUrl(MyOkHttp.rewrite(model.toStringUrl()));
        // The rewritten URL is both the cache key and the fetch address, so cached images are
        // keyed by the address actually used. 2500 is the fetcher's timeout in milliseconds.
        return new LoadData<>(url, new HttpUrlFetcher(url, 2500));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Accepts every GlideUrl, so all such models go through the rewrite.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ImageUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
