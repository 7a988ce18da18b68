// Stand-in for the Baidu OCR camera screen (a device; own code): the image file whose path is typed in
// stands for the photo; it is copied (with its ".txt" sidecar, see OCR) to the "outputFilePath" extra.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText path = new EditText(this);
        path.setHint("图片路径");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String out = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
            File src = new File(path.getText().toString().trim());
            try {
                Files.copy(src.toPath(), new File(out).toPath(), StandardCopyOption.REPLACE_EXISTING);
                File txt = new File(src.getPath() + ".txt");
                if (txt.exists()) {
                    Files.copy(txt.toPath(), new File(out + ".txt").toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    // When the picked image has no ".txt" sidecar, any sidecar left at the output
                    // path by an earlier pick is deleted, so OCR reports an error instead of
                    // reading stale fields.
                    new File(out + ".txt").delete();
                }
            } catch (IOException e) {
                Toast.makeText(this, "无法读取图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(path);
        root.addView(ok);
        setContentView(root);
    }
}
