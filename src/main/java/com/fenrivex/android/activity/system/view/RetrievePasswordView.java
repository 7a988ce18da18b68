/*
 * Callbacks that signal a successful code request and then a successful password retrieval.
 */
package com.fenrivex.android.activity.system.view;

import com.fenrivex.android.base.BaseView;

public interface RetrievePasswordView extends BaseView {

    void getCodeSuccess();

    void retrievePasswordSuccess();

}
