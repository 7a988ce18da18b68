/*
 * Lets the user photograph the front of an identity card, sends the photo to the OCR SDK, fills
 * the name, number, birthday and sex fields from the result, and returns those four strings to the
 * caller. Tapping zheng starts the SDK camera screen, which saves the photo to the
 * FileUtil.getSaveFile path. onActivityResult rebuilds that same path and calls recIDCard with the
 * side named by the returned contentType. The recognition callback writes the photo and the parsed
 * fields into the views, and failures are shown through alertText. The confirm button copies the
 * current field text into the result intent and closes the screen.
 */
package com.fenrivex.android.activity.home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.fenrivex.android.OCR.FileUtil;
import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

import java.io.File;

public class IdentityAuthenticationActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.zheng)
    ImageView zheng;
    @BindView(R.id.fan)
    ImageView fan;
    @BindView(R.id.button_login)
    View button;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.birthday)
    EditText birthday;
    @BindView(R.id.sex)
    EditText sex;
    private boolean hasGotToken = false;

    /**
     * Built once in initView and reused for every error dialog. alertText sets the title and
     * message on it again before each show.
     */
    private AlertDialog.Builder alertDialog;
    /**
     * These codes are matched in onActivityResult. 201 and 202 expect result data whose URI is
     * resolved to a file path, while 102 expects the camera screen's result.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;

    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity_authentication);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.identity_authentication));
        alertDialog = new AlertDialog.Builder(this);
    }

    @Override
    public void setListener() {

        zheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                // outputFilePath tells the camera screen where to save the photo.
                                // onActivityResult later calls getSaveFile again instead of
                                // reading the path from the result, so both calls must return the
                                // same file.
                                Intent intent = new Intent(context, CameraActivity.class);
                                intent.putExtra("outputFilePath",
                                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                                intent.putExtra("nativeEnable",
                                        true);
                                intent.putExtra("nativeEnableManual",
                                        true);
                                // The camera screen returns contentType in its result. IDCardFront
                                // selects the front side in onActivityResult.
                                intent.putExtra("contentType",
                                        "IDCardFront");
                                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result carries whatever the four fields hold at tap time. That includes
                // manual edits, or empty strings if recognition never ran.
                Intent intent = new Intent();
                intent.putExtra("name",name.getText().toString());
                intent.putExtra("number",number.getText().toString());
                intent.putExtra("birthday",birthday.getText().toString());
                intent.putExtra("sex",sex.getText().toString());
                setResult(RESULT_OK, intent);
                // onBackPressed closes the screen after setResult, so the caller receives
                // RESULT_OK with these four extras.
                onBackPressed();
            }
        });
        fan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_left) {
            onBackPressed();
        }
    }
    /**
     * idCardSide is "front" or "back", as chosen by onActivityResult. filePath must name a
     * readable image file; it is used both for recognition and for the preview bitmap.
     */
    private void recIDCard(String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        // The outcome is delivered through the listener rather than returned. On success the
        // parsed fields go straight into the EditTexts, and a null result leaves the views
        // unchanged.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    zheng.setImageBitmap(bitmap);
                    name.setText(result.getName()+"");
                    number.setText(result.getIdNumber()+"");
                    birthday.setText(result.getBirthday()+"");
                    sex.setText(result.getGender()+"");

                }
            }

            @Override
            public void onError(OCRError error) {
                // Errors go through alertText, which posts to the UI thread before touching the
                // dialog.
                alertText("", error.getMessage());
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证正面识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard("front", filePath);
        }

        // 身份证反面识别
        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard("back", filePath);
        }

        // 拍照后按正反面识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            // If data is null, nothing is recognised even when the result is RESULT_OK.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                // An empty or unrecognised contentType skips recognition. Only IDCardFront and
                // IDCardBack map to a side.
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }
    /**
     * Posts to the UI thread so it can be called from the OCR callback. It logs the message, then
     * shows a dialog whose only button has a null listener and so just dismisses it.
     */
    private void alertText(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("xyz身份证数据",message+"");
                alertDialog.setTitle(title)
                        .setMessage(message)
                        .setPositiveButton("确定", null)
                        .show();
            }
        });
    }
    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row, then
     * closes the cursor. If the resolver returns no cursor, the URI's own path is returned
     * unchanged.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String ss = cursor.getString(index);
            cursor.close();
            return ss;
        }
    }

    /**
     * Releases the SDK's native camera helper before the base class finishes destroying the
     * activity.
     */
    @Override
    protected void onDestroy() {

        // 释放内存资源
        CameraNativeHelper.release();
        super.onDestroy();
    }
}
