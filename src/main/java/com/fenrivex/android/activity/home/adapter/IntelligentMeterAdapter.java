/*
 * Lists electricity meters, one row each with an on/off badge, the room's rental status, the house
 * name, the device code, the meter kind with its billing mode, and the total reading. getView
 * reads each Meter together with its nested param and expand objects and turns codes into labels.
 * getStatus maps the status integer to its label. Rows are recycled through ViewHolder tags.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.meter.Meter;

import java.util.List;

public class IntelligentMeterAdapter extends BaseAdapter {
    Context context;
    private List<Meter> meterList;

    public IntelligentMeterAdapter(Context context, List<Meter> meterList) {
        this.context = context;
        this.meterList = meterList;
    }

    public void update(List<Meter> meterList) {
        this.meterList = meterList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meterList.size();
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
            view = LayoutInflater.from(context).inflate(R.layout.adapter_intelligent_meter, null);
            holder = new ViewHolder();
            holder.mTypeTextView = (TextView) view.findViewById(R.id.textView_type);
            holder.mNameTextView = (TextView) view.findViewById(R.id.textView_name);
            holder.mStatusTextView = (TextView) view.findViewById(R.id.textView_status);
            holder.mDeviceNumberTextView = (TextView) view.findViewById(R.id.textView_device_number);
            holder.mDeviceTypeTextView = (TextView) view.findViewById(R.id.textView_device_type);
            holder.mReadingTextView = (TextView) view.findViewById(R.id.textView_reading);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Meter meter = meterList.get(i);
        // A value of 1 shows the first badge text on the accent round background; any other value,
        // including 0 or a negative one, shows the second text on the red circle.
        holder.mTypeTextView.setText(meter.getValue() == 1 ? "通" : "断");
        holder.mTypeTextView.setBackground(ContextCompat.getDrawable(context, meter.getValue() == 1 ? R.drawable.shape_accent_round : R.drawable.shape_red_circle));
        holder.mStatusTextView.setText(getStatus(meter.getStatus()));
        holder.mNameTextView.setText(meter.getHouseName());
        holder.mDeviceNumberTextView.setText(meter.getPcode());
        // Two flags become one text: isnode picks the sub-meter or main-meter label, and a param
        // mode of "0" picks post-paid while any other mode picks prepaid. getParam and getMode
        // must not return null here.
        holder.mDeviceTypeTextView.setText((meter.isIsnode() ? "子表" : "主表") + " " + ((meter.getParam().getMode().equals("0")) ? "后付费" : "预付费"));
        // The total reading is set as text straight from the expand object, so getExpand must not
        // return null.
        holder.mReadingTextView.setText(meter.getExpand().getAllpower());

        return view;
    }

    /**
     * Maps room status codes 0 to 3 to fixed labels; any other code, such as -1 or 7, gets the
     * fallback unknown label.
     */
    private String getStatus(int status) {
        String s;
        switch (status) {
            case 0:
                s = "不限";
                break;
            case 1:
                s = "未租";
                break;
            case 2:
                s = "已租";
                break;
            case 3:
                s = "装修中";
                break;
            default:
                s = "未知";
                break;
        }
        return s;
    }

    public class ViewHolder {
        TextView mTypeTextView;
        TextView mNameTextView;
        TextView mStatusTextView;
        TextView mDeviceNumberTextView;
        TextView mDeviceTypeTextView;
        TextView mReadingTextView;
    }
}
