/*
 * Shows the signed-in user's profile. initView sets the title, reads the stored login info and,
 * when it exists, fills the avatar, account, nickname and city views from it. Clicks on the bound
 * layouts go through onClick. The back layout closes the screen, and the apartment layout opens an
 * input dialog whose confirmed text replaces the apartment name on screen. The edited name is set
 * only on the view and is not written back to the stored login info.
 */
package com.fenrivex.android.activity.user.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.widget.imageview.CircleImageView;
import com.fenrivex.android.widget.window.PhotoWindow;

public class UserInformationActivity extends BaseActivity {
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.circleImageView)
    CircleImageView mCircleImageView;
    @BindView(R.id.textView_account)
    TextView mAccountTextView;
    @BindView(R.id.textView_nickname)
    TextView mNicknameTextView;
    @BindView(R.id.textView_apartment_name)
    TextView mApartmentNameTextView;
    @BindView(R.id.textView_city)
    TextView mCityTextView;

    private PhotoWindow photoWindow;
    /**
     * Loaded once in initView. It is null when no login has been saved, and then the views keep
     * what the layout gives them.
     */
    private LoginInfo loginInfo;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_information);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.user_information));
        photoWindow = new PhotoWindow(this);
        loginInfo = LoginSP.loadLoginInfo(this);
        if (loginInfo != null) {
            setInformation();
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_head, R.id.layout_apartment, R.id.layout_city})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_apartment:
                // Declared final so the dialog's listener can read what the user typed into it.
                final EditText editText = new EditText(this);
                editText.setHint("请输入公寓名称");
                // When the dialog calls this listener, it copies the typed text into the apartment
                // name view; nothing else is updated.
                DialogUtils.showInputDialog(this, "公寓名称", editText, null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mApartmentNameTextView.setText(editText.getText().toString());
                    }
                });
                break;
        }
    }

    private void setInformation() {
        // The avatar path from the login info is appended to a fixed server prefix, and Glide
        // shows default_head while the image loads.
        Glide.with(this)
                .load("http://203.0.113.1:82/" + loginInfo.getUserimg())
                .apply(new RequestOptions().placeholder(R.drawable.default_head))
                .into(mCircleImageView);
        mAccountTextView.setText(loginInfo.getMobile());
        mNicknameTextView.setText(loginInfo.getNickname());
        // Province and city are joined with a hyphen, so province "A" and city "B" show as "A-B";
        // a null part appears as the text "null" through string concatenation.
        mCityTextView.setText(loginInfo.getProvince() + "-" + loginInfo.getCity());
    }
}
