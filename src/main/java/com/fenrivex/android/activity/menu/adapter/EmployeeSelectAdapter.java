package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Employee;

import java.util.List;

/**
 * 员工选择：真实姓名、昵称
 */
public class EmployeeSelectAdapter extends BaseAdapter {
    Context context;

    private List<Employee> list;

    public EmployeeSelectAdapter(Context context, List<Employee> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<Employee> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_pair, parent, false);
            holder = new ViewHolder();
            holder.mFirstTextView = (TextView) convertView.findViewById(R.id.textView_left);
            holder.mSecondTextView = (TextView) convertView.findViewById(R.id.textView_right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Employee item = list.get(position);
        holder.mFirstTextView.setText(item.getRealName());
        holder.mSecondTextView.setText(item.getName());

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
