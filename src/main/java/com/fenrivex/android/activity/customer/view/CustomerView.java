/*
 * Callback through which a screen receives the customer list from a query, on top of BaseView.
 */
package com.fenrivex.android.activity.customer.view;

import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface CustomerView extends BaseView{

    void queryCustomerSuccess(List<Customer> customerList);
}
