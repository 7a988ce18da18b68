/*
 * Shows the activity_common layout and handles one action: a tap on the left header area goes back
 * through onBackPressed. The initView and setListener hooks do nothing here.
 */
package com.fenrivex.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

public class CommonActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_common);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        // Only layout_left is bound to this method, so the default branch is a guard for any other
        // id.
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void setListener() {

    }
}
