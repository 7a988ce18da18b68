package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.bill.BillDetail;

import java.util.List;

/**
 * 账单明细：费用类型、金额
 */
public class BillDetailAdapter extends BaseAdapter {
    Context context;

    private List<BillDetail> list;

    public BillDetailAdapter(Context context, List<BillDetail> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<BillDetail> list) {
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

        BillDetail item = list.get(position);
        holder.mFirstTextView.setText(item.getBillType());
        holder.mSecondTextView.setText(item.getAmount());

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
