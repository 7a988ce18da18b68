/*
 * Password recovery screen with the same three fields as registration: the user requests a
 * verification code for the username, then submits username, code and new password to
 * SystemPresenter.getBackPassword. Results arrive through the RetrievePasswordView callbacks. A
 * confirmed code request starts a 60-second countdown on the send-code label, run by a Handler
 * that re-posts one Runnable each second until the count reaches zero. Success toasts and goes
 * back to the previous screen; failure toasts the message and keeps the entered values.
 */
package com.fenrivex.android.activity.system.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.system.SystemPresenter;
import com.fenrivex.android.activity.system.view.RetrievePasswordView;
import com.fenrivex.android.base.BaseActivity;

/**
 * 找回密码.
 */

public class RetrievePasswordActivity extends BaseActivity implements RetrievePasswordView {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.textView_send_code)
    TextView mCodeTextView;
    @BindView(R.id.editText_username)
    EditText mUserNameEditText;
    @BindView(R.id.editText_code)
    EditText mCodeEditText;
    @BindView(R.id.editText_password)
    EditText mPasswordEditText;

    private SystemPresenter systemPresenter;
    /**
     * Countdown value shared by startTime, which resets it, and the Runnable, which counts it
     * down.
     */
    private int second = 60;

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With second at 2, the tick shows 1s and re-posts; on the next tick it becomes 0, so
            // the label is enabled and shows the send text again, with no further post.
            second--;
            if (second > 0) {
                mCodeTextView.setEnabled(false);
                mCodeTextView.setText("已发送(" + second + "s)");
                handler.postDelayed(this, 1000);
            } else {
                mCodeTextView.setEnabled(true);
                mCodeTextView.setText(getResources().getString(R.string.register_check_code_send));
            }
        }
    };

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.login_retrieve_password));
        systemPresenter = new SystemPresenter(RetrievePasswordActivity.this);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void retrievePasswordSuccess() {
        dismissLoadingDialog();
        showToast("找回成功");
        onBackPressed();
    }

    @Override
    public void getCodeSuccess() {
        dismissLoadingDialog();
        showToast("发送验证码成功");
        // The countdown begins only once the presenter reports that the code was sent, not when
        // the button is pressed.
        startTime();
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    /**
     * 倒计时.
     * */
    private void startTime(){
        second = 60;
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Cancels any queued tick; without it the Runnable would keep re-posting and update views
        // of a destroyed activity.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @OnClick({R.id.layout_left, R.id.textView_send_code, R.id.button_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView_send_code:
                if(mUserNameEditText.getText().toString().equals("")){
                    showToast(getString(R.string.login_account_hint));
                    return;
                }
                // Same username check and same "2" argument as the send-code branch in
                // RegisterActivity.
                systemPresenter.sendCode(mUserNameEditText.getText().toString(),"2");
                showLoadingDialog();
                break;
            case R.id.button_complete:
                // Each field must be non-empty, checked in the order username, code, password; a
                // value made only of spaces still passes.
                if(mUserNameEditText.getText().toString().equals("")){
                    showToast(getString(R.string.login_account_hint));
                    return;
                }
                if(mCodeEditText.getText().toString().equals("")){
                    showToast(getString(R.string.register_check_code));
                    return;
                }
                if(mPasswordEditText.getText().toString().equals("")){
                    showToast(getString(R.string.login_password_hint));
                    return;
                }
                systemPresenter.getBackPassword(mUserNameEditText.getText().toString(), mCodeEditText.getText().toString(), mPasswordEditText.getText().toString());
                showLoadingDialog();
                break;
        }
    }
}
