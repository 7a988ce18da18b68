/*
 * Plugs Employee into TextPairAdapter with the side-by-side item_text_pair layout: the left text
 * shows the real name returned by first, and the right text shows the name returned by second.
 */
package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Employee;
import com.fenrivex.android.activity.system.adapter.TextPairAdapter;

import java.util.List;

/**
 * 员工选择：真实姓名、昵称
 */
public class EmployeeSelectAdapter extends TextPairAdapter<Employee> {

    public EmployeeSelectAdapter(Context context, List<Employee> list) {
        super(context, list, R.layout.item_text_pair, R.id.textView_left, R.id.textView_right);
    }

    @Override
    protected String first(Employee item) {
        return item.getRealName();
    }

    @Override
    protected String second(Employee item) {
        return item.getName();
    }
}
