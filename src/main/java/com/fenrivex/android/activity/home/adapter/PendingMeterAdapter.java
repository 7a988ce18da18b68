/*
 * Lists meter readings still to be taken, one row per MeterReading with its address, its project
 * type and the time of the last reading. Data enters through the constructor or update, and
 * getView fills recycled rows from the holder tag.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.bill.MeterReading;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class PendingMeterAdapter extends BaseAdapter {
    Context context;
    private List<MeterReading> meterReadingList;

    public PendingMeterAdapter(Context context, List<MeterReading> meterReadingList) {
        this.context = context;
        this.meterReadingList = meterReadingList;
    }

    /**
     * Replaces the list reference and redraws; the new list must not be null, because getCount
     * reads it directly.
     */
    public void update(List<MeterReading> meterReadingList) {
        this.meterReadingList = meterReadingList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meterReadingList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_pending_meter, null);
            holder = new ViewHolder();
            holder.mAddressTextView = (TextView) view.findViewById(R.id.textView_address);
            holder.mTypeTextView = (TextView) view.findViewById(R.id.textView_type);
            // The date field is bound to the view with id textView_last_date.
            holder.mDateTextView = (TextView) view.findViewById(R.id.textView_last_date);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MeterReading meterReading = meterReadingList.get(i);
        holder.mAddressTextView.setText(meterReading.getAdress());
        holder.mTypeTextView.setText(meterReading.getProject());
        // The last reading time is formatted by DateUtils.getDateByDateTime and shown after a
        // fixed label.
        holder.mDateTextView.setText("上次抄表时间：" + DateUtils.getDateByDateTime(meterReading.getLasttime()));

        return view;
    }

    public class ViewHolder {
        TextView mAddressTextView;
        TextView mTypeTextView;
        TextView mDateTextView;
    }
}
