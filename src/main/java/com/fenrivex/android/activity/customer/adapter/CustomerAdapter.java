/*
 * Supplies a ListView with one row per Customer, built from adapter_customer_second, and caches
 * each row's text views in a ViewHolder stored as the row's tag so recycled rows skip the lookups.
 * getView fills a row from the customer at that position. It turns the numeric status code into
 * text through getStatus, and the ugent code into both a label and a background through getUgent
 * and getUgentColor. update swaps in a whole new list and calls notifyDataSetChanged so the
 * ListView asks for the count and rows again.
 */
package com.fenrivex.android.activity.customer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class CustomerAdapter extends BaseAdapter {
    Context context;

    /**
     * Backing list, read directly by getCount and getView; it is kept by reference, not copied, so
     * a null list would fail in getCount.
     */
    private List<Customer> customerList;

    public CustomerAdapter(Context context, List<Customer> customerList) {
        this.context = context;
        this.customerList = customerList;
    }

    /**
     * Replaces the reference rather than merging, then notifies so every visible row is rebound
     * from the new list.
     */
    public void update(List<Customer> customerList) {
        this.customerList = customerList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.customerList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means there is no row to recycle, so one is inflated and each text
        // view is looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_customer_second, null);
            viewHolder = new ViewHolder();
            viewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mPhoneTextView = (TextView) convertView.findViewById(R.id.textView_phone);
            viewHolder.mOrderTextView = (TextView) convertView.findViewById(R.id.textView_order);
            viewHolder.mFollowTextView = (TextView) convertView.findViewById(R.id.textView_follow);
            viewHolder.mProgressTextView = (TextView) convertView.findViewById(R.id.textView_progress);
            viewHolder.mDatetimeTextView = (TextView) convertView.findViewById(R.id.textView_datetime);
            viewHolder.mStatusTextView = (TextView) convertView.findViewById(R.id.textView_status);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call because a recycled row still shows the previous
        // customer's values.
        Customer customer = customerList.get(position);
        viewHolder.mNameTextView.setText(customer.getName());
        // The phone is shown with a fixed call-type suffix appended.
        viewHolder.mPhoneTextView.setText(customer.getPhone() + "/来电");
        viewHolder.mOrderTextView.setText(DateUtils.getDateByDateTime(customer.getIntoTime()));
        // The follow column always shows the same placeholder text.
        viewHolder.mFollowTextView.setText("暂无");
        viewHolder.mProgressTextView.setText(getStatus(customer.getStatus()));
        viewHolder.mDatetimeTextView.setText(customer.getCreateTime());
        viewHolder.mStatusTextView.setText(getUgent(customer.getUgent()));
        // Text and background both come from the ugent code, so a code outside 1 to 3 gives empty
        // text and a null background.
        viewHolder.mStatusTextView.setBackground(getUgentColor(customer.getUgent()));

        return convertView;
    }

    /**
     * Maps ugent 1, 2 or 3 to its status shape; for example 2 loads shape_customer_status_2, while
     * 0 or 4 matches no case and returns null.
     */
    private Drawable getUgentColor(int ugent) {
        Drawable background = null;
        switch (ugent) {
            case 1:
                background = ContextCompat.getDrawable(context, R.drawable.shape_customer_status_1);
                break;
            case 2:
                background = ContextCompat.getDrawable(context, R.drawable.shape_customer_status_2);
                break;
            case 3:
                background = ContextCompat.getDrawable(context, R.drawable.shape_customer_status_3);
                break;
        }

        return background;
    }

    /**
     * Maps status 1 to 3 to its progress label; any other value returns the empty string.
     */
    private String getStatus(int status) {
        String progress = "";
        switch (status) {
            case 1:
                progress = "待分配";
                break;
            case 2:
                progress = "跟进中";
                break;
            case 3:
                progress = "已完成";
                break;
        }

        return progress;
    }

    /**
     * Uses the same codes, 1 to 3, as getUgentColor, so label and background stay in step; other
     * values return the empty string.
     */
    private String getUgent(int ugent) {
        String status = "";
        switch (ugent) {
            case 1:
                status = "正常";
                break;
            case 2:
                status = "紧急";
                break;
            case 3:
                status = "延后";
                break;
        }

        return status;
    }

    /**
     * Holds the views found in one inflated row; it is kept in the row's tag so the row can be
     * reused.
     */
    public class ViewHolder {
        TextView mNameTextView, mPhoneTextView, mOrderTextView, mFollowTextView, mProgressTextView,
                mDatetimeTextView, mStatusTextView;
    }
}
