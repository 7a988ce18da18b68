/*
 * Callback through which a view receives the queried Identity on success.
 */
package com.fenrivex.android.activity.main.view;

import com.fenrivex.android.activity.main.model.Identity;
import com.fenrivex.android.base.BaseView;

public interface UserView extends BaseView {

    void queryIdentityInfoSuccess(Identity identity);
}
