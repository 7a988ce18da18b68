/*
 * View callbacks: one receives the LockPassword list, and two signal without data that a single
 * delete or a password check succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface PasswordManagementView extends BaseView{

    void queryPasswordManagementSuccess(List<LockPassword> list);

    void deleteSingleSuccess();

    void checkPasswordSuccess();

}
