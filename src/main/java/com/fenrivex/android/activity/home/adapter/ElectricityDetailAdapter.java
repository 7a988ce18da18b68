/*
 * Shows electricity usage records as six-column rows: the record date, two power readings, the
 * apportion value, the money amount and the total power. Data comes in through the constructor or
 * update. getView copies each ElectricityDetail field into its column and does no calculation of
 * its own. Row views are recycled through the ViewHolder kept in each view's tag.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.meter.ElectricityDetail;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class ElectricityDetailAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference and read directly by getCount and getView, so a null list throws.
     */
    private List<ElectricityDetail> electricityDetailList;

    public ElectricityDetailAdapter(Context context, List<ElectricityDetail> electricityDetailList) {
        this.context = context;
        this.electricityDetailList = electricityDetailList;
    }

    public void update(List<ElectricityDetail> electricityDetailList) {
        this.electricityDetailList = electricityDetailList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return electricityDetailList.size();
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

        // The six column views are looked up once per inflated row and then reused from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_electricity_detail, null);
            holder = new ViewHolder();
            holder.mItem1TextView = (TextView) view.findViewById(R.id.textView_1);
            holder.mItem2TextView = (TextView) view.findViewById(R.id.textView_2);
            holder.mItem3TextView = (TextView) view.findViewById(R.id.textView_3);
            holder.mItem4TextView = (TextView) view.findViewById(R.id.textView_4);
            holder.mItem5TextView = (TextView) view.findViewById(R.id.textView_5);
            holder.mItem6TextView = (TextView) view.findViewById(R.id.textView_6);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ElectricityDetail electricityDetail = electricityDetailList.get(i);
        // The date goes through DateUtils.getDateByDateTime, not getDateByLong as in the lock
        // lists, so getDate must supply what that method accepts.
        holder.mItem1TextView.setText(DateUtils.getDateByDateTime(electricityDetail.getDate()));
        // Numeric fields are shown through String.valueOf with no rounding or unit added; for
        // example, 12.5 shows as "12.5".
        holder.mItem2TextView.setText(String.valueOf(electricityDetail.getInitpower()));
        holder.mItem3TextView.setText(String.valueOf(electricityDetail.getLastpower()));
        holder.mItem4TextView.setText(String.valueOf(electricityDetail.getApportion()));
        holder.mItem5TextView.setText(String.valueOf(electricityDetail.getMoney()));
        holder.mItem6TextView.setText(String.valueOf(electricityDetail.getAllpower()));

        return view;
    }

    /**
     * Columns 1 to 6 hold, in order, date, initpower, lastpower, apportion, money and allpower.
     */
    public class ViewHolder {
        TextView mItem1TextView;
        TextView mItem2TextView;
        TextView mItem3TextView;
        TextView mItem4TextView;
        TextView mItem5TextView;
        TextView mItem6TextView;
    }
}
