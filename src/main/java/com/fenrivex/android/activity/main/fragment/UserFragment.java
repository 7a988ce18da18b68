/*
 * Shows the signed-in user's profile card and a menu of account screens. initView tints the notice
 * background and, when saved login data exists, fills the avatar, nickname and roles from it,
 * while the identity and account labels get fixed status text. Each menu row's click is routed by
 * view id to start the matching activity.
 */
package com.fenrivex.android.activity.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.system.activity.SettingActivity;
import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.activity.user.activity.AccountManagementActivity;
import com.fenrivex.android.activity.user.activity.FeedBackActivity;
import com.fenrivex.android.activity.user.activity.IdentityAuthActivity;
import com.fenrivex.android.activity.user.activity.SystemNewsActivity;
import com.fenrivex.android.activity.user.activity.UserInformationActivity;
import com.fenrivex.android.activity.user.activity.UserRepairActivity;
import com.fenrivex.android.base.BaseFragment;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.widget.imageview.CircleImageView;

public class UserFragment extends BaseFragment {
  @BindView(R.id.textView_notice) TextView mNoticeTextView;
  @BindView(R.id.circleImageView) CircleImageView mCircleImageView;
  @BindView(R.id.textView_name) TextView mNameTextView;
  @BindView(R.id.textView_type) TextView mTypeTextView;
  @BindView(R.id.textView_identity) TextView mIdentityTextView;
  @BindView(R.id.textView_account) TextView mAccountTextView;

  private LoginInfo loginInfo;

  @Override public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_user, container, false);
  }

  @Override public void initView() {
    //设置绘制alpha
    mNoticeTextView.getBackground().mutate().setAlpha(80);

    //设置头像
    loginInfo = LoginSP.loadLoginInfo(getActivity());
    // With no stored login, the views keep whatever the layout shows.
    if (loginInfo != null) {
      setUserInfo(loginInfo);
    }
  }

  private void setUserInfo(LoginInfo info) {
    // The avatar path from the login data is appended to a fixed server prefix, and the default
    // head image is shown while the load runs.
    Glide.with(getActivity())
        .load("http://203.0.113.10:82/" + info.getUserimg())
        .apply(new RequestOptions().placeholder(R.drawable.default_head))
        .into(mCircleImageView);
    mNameTextView.setText(info.getNickname());
    mTypeTextView.setText(info.getRoles());
    // These two labels are not read from the login data; they show fixed text.
    mIdentityTextView.setText("未认证");
    mAccountTextView.setText("未开通");
  }

  @Override public void setListener() {
  }

  @OnClick({
      R.id.layout_user, R.id.layout_user_identity, R.id.layout_user_account, R.id.layout_user_system,
      R.id.layout_user_fix, R.id.layout_user_feedback, R.id.layout_user_setting
  }) public void onClick(View view) {
    // Each id listed in the annotation has its own case, and each case starts one activity without
    // passing any extras.
    switch (view.getId()) {
      case R.id.layout_user://修改个人信息
        startActivity(new Intent(getActivity(), UserInformationActivity.class));
        break;
      case R.id.layout_user_identity://身份认证
        startActivity(new Intent(getActivity(), IdentityAuthActivity.class));
        break;
      case R.id.layout_user_account://账号管理
        startActivity(new Intent(getActivity(), AccountManagementActivity.class));
        break;
      case R.id.layout_user_system://系统消息
        startActivity(new Intent(getActivity(), SystemNewsActivity.class));
        break;
      case R.id.layout_user_fix://个人报修
        startActivity(new Intent(getActivity(), UserRepairActivity.class));
        break;
      case R.id.layout_user_feedback://意见与反馈
        startActivity(new Intent(getActivity(), FeedBackActivity.class));
        break;
      case R.id.layout_user_setting://系统设置
        startActivity(new Intent(getActivity(), SettingActivity.class));
        break;
    }
  }
}
