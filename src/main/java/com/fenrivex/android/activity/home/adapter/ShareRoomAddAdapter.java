/*
 * Lists meter rooms as checkboxes and writes each tick straight into the matching MeterRoom, so
 * the page reads the selection from meterRomList rather than from the views.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.meter.MeterRoom;

import java.util.List;

/**
 * 选择分摊电表的房间，勾选状态写回 MeterRoom
 */
public class ShareRoomAddAdapter extends BaseAdapter {
    Context context;
    /**
     * 公开给页面读取勾选的房间
     */
    public List<MeterRoom> meterRomList;

    public ShareRoomAddAdapter(Context context, List<MeterRoom> meterRomList) {
        this.context = context;
        this.meterRomList = meterRomList;
    }

    /**
     * Replaces the list reference without copying it; selections live in the MeterRoom objects, so
     * they carry over only if the new list holds the same objects.
     */
    public void update(List<MeterRoom> meterRomList) {
        this.meterRomList = meterRomList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return meterRomList.size();
    }

    @Override
    public Object getItem(int position) {
        return meterRomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The root of item_check is the CheckBox itself, which is why a recycled row can be cast
        // directly.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check, parent, false);
        }
        CheckBox checkBox = (CheckBox) convertView;
        final MeterRoom meterRoom = meterRomList.get(position);
        // The old listener is removed before setChecked, because otherwise restoring a recycled
        // row's state would fire the previous room's listener and overwrite that room's selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(meterRoom.getName());
        checkBox.setChecked(meterRoom.isSelected());
        // The listener captures this position's MeterRoom, so later taps update only that room.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                meterRoom.setSelected(isChecked);
            }
        });
        return convertView;
    }
}
