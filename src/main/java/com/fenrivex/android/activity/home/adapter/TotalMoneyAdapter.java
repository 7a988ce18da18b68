/*
 * Feeds a list widget one row per TotalRent entry, showing its name and price in the
 * adapter_total_detail layout. The list given to the constructor or to update is held by reference
 * and read again on every getCount and getView call. Row views are reused through a ViewHolder
 * stored as the view's tag.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.TotalRent;

import java.util.List;

/**
 * 财务统计
 */

public class TotalMoneyAdapter extends BaseAdapter {

    Context context;

    private List<TotalRent> totalRentList;

    public TotalMoneyAdapter(Context context, List<TotalRent> totalRentList) {
        this.context = context;
        this.totalRentList = totalRentList;
    }

    /**
     * Replaces the held list and asks attached views to redraw. The new list must be non-null,
     * because getCount reads its size.
     */
    public void update(List<TotalRent> totalRentList) {
        this.totalRentList = totalRentList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return totalRentList.size();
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
        // A fresh row is inflated once and its two text views are cached in the holder. A recycled
        // row takes its holder back from the tag, which skips the view lookups.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_total_detail, null);
            holder.mTitleTextView = (TextView) convertView.findViewById(R.id.textView_title);
            holder.mMoneyTextView = (TextView) convertView.findViewById(R.id.textView_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TotalRent totalRent = totalRentList.get(position);
        holder.mTitleTextView.setText(totalRent.getName());
        holder.mMoneyTextView.setText(totalRent.getPrice());



        return convertView;
    }

    public class ViewHolder {
        TextView mTitleTextView;
        TextView mMoneyTextView;

    }


}
