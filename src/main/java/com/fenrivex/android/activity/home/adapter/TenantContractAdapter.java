/*
 * Shows one row per Contract with tenant name, contract period, house address and a status badge.
 * It matches PendingRentAdapter in layout, prefixes and status rules, so edits to either usually
 * belong in both. The Context is used to inflate rows and load badge shapes, and update swaps the
 * list and then redraws.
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
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class TenantContractAdapter extends BaseAdapter {

    Context context;

    /**
     * Held by reference and read in getCount and getView; it must not be null.
     */
    private List<Contract> contractList;

    public TenantContractAdapter(Context context, List<Contract> list) {
        this.context = context;
        this.contractList = list;
    }

    /**
     * The old list is dropped, not merged; notifyDataSetChanged prompts a full rebind.
     */
    public void update(List<Contract> contracts) {
        this.contractList = contracts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return contractList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when the list view offers no recycled row; the holder stored by setTag
        // avoids repeating findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tenant_contract, null);
            holder = new ViewHolder();
            holder.mNameTextView = (TextView) convertView.findViewById(R.id.textView_name);
            holder.mStatusTextView = (TextView) convertView.findViewById(R.id.textView_status);
            holder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_date);
            holder.mAddressTextView = (TextView) convertView.findViewById(R.id.textView_address);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Contract contract = contractList.get(position);
        // Each line starts with a fixed label before its value.
        holder.mNameTextView.setText("租客姓名：" + contract.getName());
        // Begin and end times each pass through DateUtils, giving "begin~end" after the label.
        holder.mDateTextView.setText("合同周期：" + DateUtils.getDateByDateTime(contract.getBeginTime()) + "~" + DateUtils.getDateByDateTime(contract.getEndTime()));
        holder.mAddressTextView.setText("地　　址：" + contract.getHouseName());
        holder.mStatusTextView.setText(getStatus(contract.getStatus()));
        // The badge background is set on every bind because a reused row keeps the old drawable.
        holder.mStatusTextView.setBackground(getStatusColor(contract.getStatus()));
        return convertView;
    }

    public class ViewHolder {
        TextView mNameTextView;
        TextView mStatusTextView;
        TextView mDateTextView;
        TextView mAddressTextView;
    }

    /**
     * Codes 1, 4, 5, 6 and 7 map to shapes of the same number; all others use the default shape.
     */
    private Drawable getStatusColor(int status) {
        Drawable drawable;
        switch (status) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_1);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_4);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_5);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_6);
                break;
            case 7:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_7);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_default);
                break;
        }
        return drawable;
    }

    /**
     * Every branch assigns s, default included; 9 has a label but no shape of its own, and codes
     * such as 0, 2 or 3 get the default label.
     */
    private String getStatus(int status) {
        String s;
        switch (status) {
            case 1:
                s = "待签约";
                break;
            case 4:
                s = "待搬入";
                break;
            case 5:
                s = "在租";
                break;
            case 6:
                s = "逾期";
                break;
            case 7:
                s = "已退租";
                break;
            case 9:
                s = "审核中";
                break;
            default:
                s = "作废";
                break;
        }
        return s;
    }

    /**
     * Returns null for any position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The id is the position itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
