/*
 * Binds Money records to rows of the receivables layout, showing tenant name, amount, due date,
 * house name and a status badge. The binding and status rules match PendingPaymentAdapter line for
 * line and only the inflated layout differs, so a change to one usually belongs in both. Rows are
 * recycled through a ViewHolder kept as the view tag, and update replaces the list and triggers a
 * redraw.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.Money;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class PendingReceivablesAdapter extends BaseAdapter {

    /**
     * Read by reference in getCount and getView; a null list makes both throw.
     */
    private List<Money> moneyList;
    Context context;

    public PendingReceivablesAdapter(Context context, List<Money> moneyList) {
        this.context = context;
        this.moneyList = moneyList;
    }

    /**
     * Swaps in the new list and notifies, so the list view re-queries the count and every visible
     * row.
     */
    public void update(List<Money> moneyList) {
        this.moneyList = moneyList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return moneyList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflation and findViewById run only for a fresh row; a reused row brings its holder back
        // through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_pending_receivables, null);
            viewHolder = new ViewHolder();
            viewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mMoneyTextView = (TextView) convertView.findViewById(R.id.textView_money);
            viewHolder.mTimeTextView = (TextView) convertView.findViewById(R.id.textView_time);
            viewHolder.mStatusTextView = (TextView) convertView.findViewById(R.id.textView_status);
            viewHolder.mAddressTextView = (TextView) convertView.findViewById(R.id.textView_address);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All five views are rewritten for each position so no text or badge from a recycled row's
        // old item remains.
        Money money = moneyList.get(position);
        viewHolder.mNameTextView.setText(money.getTeantName());
        viewHolder.mMoneyTextView.setText(money.getAmount());
        // The due time goes through DateUtils to become a date string.
        viewHolder.mTimeTextView.setText(DateUtils.getDateByDateTime(money.getShouldReceive()));
        viewHolder.mAddressTextView.setText(money.getHouseName());
        viewHolder.mStatusTextView.setText(getStatus(money.getStatus()));
        viewHolder.mStatusTextView.setBackground(getStatusColor(money.getStatus()));
        return convertView;
    }

    public class ViewHolder {
        TextView mNameTextView;
        TextView mMoneyTextView;
        TextView mTimeTextView;
        TextView mAddressTextView;
        TextView mStatusTextView;

    }

    /**
     * Statuses 1, 2, 3 and 4 each have a shape; anything else, including negatives, gets the
     * default one.
     */
    private Drawable getStatusColor(int status) {
        Drawable drawable;
        switch (status) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_bill_status_1);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_bill_status_2);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_bill_status_3);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_bill_status_4);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_bill_status_default);
                break;
        }
        return drawable;
    }

    /**
     * An unknown code returns the empty string it started with, leaving a blank label on the
     * default background.
     */
    private String getStatus(int status) {
        String s = "";
        switch (status) {
            case 1:
                s = "已逾期";
                break;
            case 2:
                s = "应处理";
                break;
            case 3:
                s = "待处理";
                break;
            case 4:
                s = "已处理";
                break;
        }
        return s;
    }

    /**
     * Always null; nothing here exposes items through this method.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The position serves as the row id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
