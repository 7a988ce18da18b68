/*
 * Login screen: it checks that both fields are non-empty, then sends the username and the
 * MD5Utils.md5 digest of the password to a SystemPresenter that holds this activity as its
 * LoginView, and shows a loading dialog. On loginSuccess the LoginInfo is turned into JSON with
 * Gson, stored through LoginSP, and the screen is replaced by MainActivity. On failed the message
 * is toasted and the user stays here. The two text links open the registration and password
 * recovery screens on top of this one.
 */
package com.fenrivex.android.activity.system.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.main.activity.MainActivity;
import com.fenrivex.android.activity.system.SystemPresenter;
import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.activity.system.view.LoginView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.MD5Utils;
import com.fenrivex.android.util.StatusBarUtils;
import com.google.gson.Gson;

public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.editText_username)
    EditText mUsernameEditText;
    @BindView(R.id.editText_password)
    EditText mPasswordEditText;

    /**
     * Holds this activity as its view, so results come back through loginSuccess or failed.
     */
    private SystemPresenter systemPresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarMode(LoginActivity.this, true, R.color.colorWhite);
        systemPresenter = new SystemPresenter(LoginActivity.this);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.button_login, R.id.textView_retrieve_password, R.id.textView_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                // Only a non-empty username and password reach the presenter; otherwise checkLogin
                // has already toasted the reason.
                if (checkLogin()) {
                    systemPresenter.login(mUsernameEditText.getText().toString(), MD5Utils.md5(mPasswordEditText.getText().toString()));
                    showLoadingDialog("登录中...");
                }
                break;
            case R.id.textView_register:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.textView_retrieve_password:
                startActivity(new Intent(LoginActivity.this, RetrievePasswordActivity.class));
                break;

        }
    }

    @Override
    public void loginSuccess(LoginInfo loginInfo) {
        dismissLoadingDialog();
        // Stored as a Gson JSON string; logging out in SettingActivity removes it again through
        // LoginSP.clearLoginInfo.
        LoginSP.saveLoginInfo(LoginActivity.this, new Gson().toJson(loginInfo));
        toMain();
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    private boolean checkLogin(){
        // Only an exactly empty field fails, so a username of a single space passes; the username
        // is tested first, so with both fields empty only the account hint appears.
        if(mUsernameEditText.getText().toString().equals("")){
            showToast(getResources().getString(R.string.login_account_hint));
            return false;
        }
        if(mPasswordEditText.getText().toString().equals("")){
            showToast(getResources().getString(R.string.login_password_hint));
            return false;
        }
        return true;
    }

    private void toMain(){
        startActivity(new Intent(LoginActivity.this,MainActivity.class));
        // Finishing removes the login screen, so Back from MainActivity does not return here.
        finish();
    }
}
