// Stand-in for the Baidu cloud OCR service (own code): an image is "recognised" from the text file next
// to it (image path + ".txt", lines key=value: name, gender, ethnic, birthday, address, idNumber).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class OCR {

    private static OCR instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeIDCard(IDCardParams params, final OnResultListener<IDCardResult> listener) {
        final Properties words = new Properties();
        try (Reader r = new InputStreamReader(new FileInputStream(params.getImageFile().getPath() + ".txt"),
                StandardCharsets.UTF_8)) {
            words.load(r);
        } catch (IOException e) {
            handler.post(() -> listener.onError(new OCRError("识别失败：" + e.getMessage())));
            return;
        }
        handler.post(() -> listener.onResult(new IDCardResult(words)));
    }
}
