/*
 * Receives the LoginInfo from a successful login, plus the inherited BaseView callbacks.
 */
package com.fenrivex.android.activity.system.view;

import com.fenrivex.android.activity.system.model.LoginInfo;
import com.fenrivex.android.base.BaseView;

public interface LoginView extends BaseView {

    void loginSuccess(LoginInfo loginInfo);

}
