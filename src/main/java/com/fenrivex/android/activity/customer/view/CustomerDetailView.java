/*
 * Callbacks a customer-detail screen implements to receive the loaded Customer and success notices
 * for follow-up, distribution and give-up.
 */
package com.fenrivex.android.activity.customer.view;

import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.base.BaseView;

public interface CustomerDetailView extends BaseView{

    void queryCustomerDetailSuccess(Customer customer);

    void followUpSuccess();

    void distributionSuccess();

    void giveUpSuccess();
}
