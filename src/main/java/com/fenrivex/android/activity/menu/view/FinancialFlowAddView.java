/*
 * Callback a view implements to learn that a financial flow entry was saved.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.base.BaseView;

public interface FinancialFlowAddView extends BaseView {
    void saveFinancialFlowAddSuccess();
}
