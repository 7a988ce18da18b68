/*
 * Single view callback that receives one queried LockPassword object.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.base.BaseView;

public interface GetPasswordView extends BaseView{

    void queryGetPasswordSuccess(LockPassword lockPassword);
}
