/*
 * View callbacks: one receives the queried Bill, and the other only signals that an SMS send
 * succeeded.
 */
package com.fenrivex.android.activity.home.view;

import com.fenrivex.android.activity.home.model.bill.Bill;
import com.fenrivex.android.base.BaseView;

public interface BillDetailView extends BaseView{
    void queryBillDetailSuccess(Bill bill);

    void sendSmsSuccess();
}
