/*
 * Shows the account-management screen: it inflates activity_account_management, sets the title to
 * user_account and goes back when layout_left is tapped.
 */
package com.fenrivex.android.activity.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.base.BaseActivity;

public class AccountManagementActivity extends BaseActivity {

    @BindView(R.id.textView)
    TextView mTextView;

    /**
     * ButterKnife routes taps on layout_left here; any other id reaches default and does nothing.
     */
    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_management);
    }

    @Override
    public void initView() {
        // mTextView must already be bound when this runs, or this line fails on a null field.
        mTextView.setText(getString(R.string.user_account));
    }

    @Override
    public void setListener() {

    }
}
