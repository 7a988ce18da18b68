/*
 * View callbacks: one receives the LockAuthorization list, and two signal that deleting one entry
 * or all entries succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.lock.LockAuthorization;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface DeleteAuthorizationView extends BaseView{

    void queryDeleteAuthorizationSuccess(List<LockAuthorization> list);

    void deleteSingleSuccess();

    void deleteAllSuccess();
}
