/*
 * Lists how a meter's usage is split among rooms. Each row shows a 1-based position, the house
 * name, the device id and that room's percentage share. The list comes from the constructor or
 * update and is shown in its given order, with rows recycled through the holder tag.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.meter.MeterExternalApportion;

import java.util.List;

public class IntelligentMeterDetailAdapter extends BaseAdapter {
    Context context;
    private List<MeterExternalApportion> apportionList;

    public IntelligentMeterDetailAdapter(Context context, List<MeterExternalApportion> apportionList) {
        this.context = context;
        this.apportionList = apportionList;
    }

    public void update(List<MeterExternalApportion> apportionList) {
        this.apportionList = apportionList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return apportionList.size();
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

        // The four text views are looked up once per inflated row and then reused from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_intelligent_meter_detail, null);
            holder = new ViewHolder();
            holder.mPositionTextView = (TextView) view.findViewById(R.id.textView_position);
            holder.mRoomTextView = (TextView) view.findViewById(R.id.textView_room);
            holder.mDeviceNumberTextView = (TextView) view.findViewById(R.id.textView_device_number);
            holder.mProportionTextView = (TextView) view.findViewById(R.id.textView_proportion);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        MeterExternalApportion apportion = apportionList.get(i);
        // Positions are shown 1-based, so index 0 shows "1"; joining with the empty string turns
        // the int into text.
        holder.mPositionTextView.setText("" + (i + 1));
        holder.mRoomTextView.setText(apportion.getHouseName());
        holder.mDeviceNumberTextView.setText(apportion.getDevid());
        holder.mProportionTextView.setText(apportion.getPercent());

        return view;
    }

    public class ViewHolder {
        TextView mPositionTextView;
        TextView mRoomTextView;
        TextView mDeviceNumberTextView;
        TextView mProportionTextView;
    }
}
