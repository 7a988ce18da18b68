/*
 * Shows one row per Flow entry with its trading date, cost name, house name and signed amount,
 * using the adapter_transaction_flow layout. Data comes in through the constructor or through
 * update, which replaces the held list and triggers a redraw. getView reads the list at each
 * position and reuses row views through a ViewHolder kept in the view's tag.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.flow.Flow;

import java.util.List;

/**
 * 交易流水
 */

public class TransactionFlowAdapter extends BaseAdapter {

    Context context;

    private List<Flow> flowList;

    public TransactionFlowAdapter(Context context, List<Flow> flowList) {
        this.context = context;
        this.flowList = flowList;
    }

    public void update(List<Flow> flowList) {
        this.flowList = flowList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return flowList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and the four view lookups happen only when no recycled view is passed in.
        // Otherwise the holder cached in the tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_transaction_flow, null);
            holder.mDateTimeTextView = (TextView) convertView.findViewById(R.id.textView_datetime);
            holder.mTypeTextView = (TextView) convertView.findViewById(R.id.textView_type);
            holder.mStatusTextView = (TextView) convertView.findViewById(R.id.textView_status);
            holder.mPriceTextView = (TextView) convertView.findViewById(R.id.textView_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Flow flow = flowList.get(position);
        holder.mDateTimeTextView.setText(flow.getTradingDate());
        holder.mTypeTextView.setText(flow.getCostName());
        holder.mStatusTextView.setText(flow.getHouseName());
        // The sign comes from the type field: type "1" with amount 200 shows "+200", and any other
        // type shows "-200". The type must be non-null, because equals is called on it.
        holder.mPriceTextView.setText((flow.getType().equals("1") ? "+" : "-") + flow.getAmount());


        return convertView;
    }

    public class ViewHolder {
        // 流水明细
        TextView mDateTimeTextView;
        TextView mTypeTextView;
        TextView mStatusTextView;
        TextView mPriceTextView;
    }


}
