// Stand-in for the zxing camera QR scanner (a device; own code): the EditText stands for the code the
// camera would read, the button returns it under "qr_scan_result" as a scan would.
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText code = new EditText(this);
        code.setHint("二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("qr_scan_result", code.getText().toString());
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(code);
        root.addView(ok);
        setContentView(root);
    }
}
