/*
 * Lists the user's smart door locks. Each row shows the lock id with its name in brackets, the
 * house name, the date the lock was added, and the battery level both as a BatteryView graphic and
 * as a percentage. Data arrives through the constructor or update, and getView fills a recycled
 * row from each DoorLock.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.widget.BatteryView;

import java.util.List;

public class IntelligentDoorLockAdapter extends BaseAdapter {
    Context context;
    private List<DoorLock> doorLockList;

    public IntelligentDoorLockAdapter(Context context, List<DoorLock> doorLockList) {
        this.context = context;
        this.doorLockList = doorLockList;
    }

    public void update(List<DoorLock> doorLockList) {
        this.doorLockList = doorLockList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return doorLockList.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder in their tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_intelligent_door_lock, null);
            holder = new ViewHolder();
            holder.mNumberTextView = (TextView) view.findViewById(R.id.textView_number);
            holder.mRoomTextView = (TextView) view.findViewById(R.id.textView_room);
            holder.mAddDateTextView = (TextView) view.findViewById(R.id.textView_add_date);
            holder.mBatteryView = (BatteryView) view.findViewById(R.id.batteryView);
            holder.mPercentTextView = (TextView) view.findViewById(R.id.textView_percent);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        DoorLock doorLock = doorLockList.get(position);
        // Id and name are joined with full-width brackets; for example, id 1024 with name "A"
        // gives "1024【A】".
        holder.mNumberTextView.setText(doorLock.getLockId() + "【" + doorLock.getLockName() + "】");
        holder.mRoomTextView.setText(doorLock.getHouseName());
        // The date is formatted with DateUtils.getDateByLong, the same as the authorization rows.
        holder.mAddDateTextView.setText(DateUtils.getDateByLong(doorLock.getDate()));
        // One electricQuantity value drives both the graphic and the text, so 80 sets the battery
        // to 80 and shows "80%".
        holder.mBatteryView.setPower(doorLock.getElectricQuantity());
        holder.mPercentTextView.setText(doorLock.getElectricQuantity() + "%");

        return view;
    }

    public class ViewHolder {
        TextView mNumberTextView;
        TextView mRoomTextView;
        TextView mAddDateTextView;
        BatteryView mBatteryView;
        TextView mPercentTextView;
    }
}
