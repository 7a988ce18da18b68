/*
 * Callbacks that signal a successful code request and then a successful registration.
 */
package com.fenrivex.android.activity.system.view;

import com.fenrivex.android.base.BaseView;

public interface RegisterView extends BaseView {

    void getCodeSuccess();

    void registerSuccess();

}
