/*
 * Callback a view implements to receive the loaded HomeData on success.
 */
package com.fenrivex.android.activity.main.view;

import com.fenrivex.android.activity.main.model.home.HomeData;
import com.fenrivex.android.base.BaseView;

public interface HomeView extends BaseView {
    void queryHomeSuccess(HomeData homeData);
}
