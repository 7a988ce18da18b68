/*
 * Two callbacks that only signal that the query and the save succeeded, passing nothing back.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.base.BaseView;

public interface RentWithdrawalDetailView extends BaseView{

    void queryRentWithdrawalDetailSuccess();

    void saveRentWithdrawalDetailSuccess();
}
