/*
 * Two callbacks with no data, one for querying and one for granting tenant authorization.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

public interface AuthorizedTenantView extends BaseView{

    void queryAuthorizedTenantSuccess();

    void authorizedTenantSuccess();
}
