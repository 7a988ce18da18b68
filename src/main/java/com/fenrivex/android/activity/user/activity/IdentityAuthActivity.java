/*
 * Entry screen for identity certification. Tapping layout_personal opens
 * CertificationPersonalActivity, layout_company opens CertificationCompanyActivity and layout_left
 * goes back. This activity is not finished when another starts, so pressing back on a
 * certification screen returns here.
 */
package com.fenrivex.android.activity.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

public class IdentityAuthActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;

    @OnClick({R.id.layout_left, R.id.layout_personal, R.id.layout_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            // Plain explicit intents with no extras; neither certification screen reads anything
            // from its intent.
            case R.id.layout_personal:
                startActivity(new Intent(this, CertificationPersonalActivity.class));
                break;
            case R.id.layout_company:
                startActivity(new Intent(this, CertificationCompanyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity_auth);
    }

    @Override
    public void initView() {
        // Requires mTextView to be bound before initView runs.
        mTextView.setText(getString(R.string.user_identity));
    }

    @Override
    public void setListener() {

    }

}
