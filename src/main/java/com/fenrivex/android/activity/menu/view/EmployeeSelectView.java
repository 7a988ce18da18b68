/*
 * Callback through which a view receives the fetched employee list to choose from.
 */
package com.fenrivex.android.activity.menu.view;

import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.base.BaseView;

import java.util.List;

public interface EmployeeSelectView extends BaseView {
    void getEmployeeSuccess(List<Employee> employees);
}
