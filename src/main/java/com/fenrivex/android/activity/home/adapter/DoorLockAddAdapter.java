/*
 * Lists Bluetooth lock devices found by a TTLock scan, one row per device with its name and an add
 * icon that shows only while the device reports being touched. Scan results arrive one at a time
 * through updateDevice, which merges them into the held list and redraws only when something
 * changed. The update method instead swaps in a whole new list.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.ttlock.bl.sdk.scanner.ExtendedBluetoothDevice;

import java.util.List;

public class DoorLockAddAdapter extends BaseAdapter {
    Context context;
    /**
     * updateDevice changes this list in place, so it must be a list that allows adding.
     */
    private List<ExtendedBluetoothDevice> mLeDevices;

    public DoorLockAddAdapter(Context context, List<ExtendedBluetoothDevice> mLeDevices) {
        this.context = context;
        this.mLeDevices = mLeDevices;
    }

    public void update(List<ExtendedBluetoothDevice> mLeDevices) {
        this.mLeDevices = mLeDevices;
        notifyDataSetChanged();
    }

    // Adds a newly scanned device, or refreshes the touch state of a known one
    public void updateDevice(ExtendedBluetoothDevice device) {
        boolean deviceFound = false;
        boolean needUpdate = false;

        // Every entry is checked, not just the first one that matches; matching relies on
        // ExtendedBluetoothDevice.equals.
        for (ExtendedBluetoothDevice listDev : mLeDevices) {
            if (listDev.equals(device)) {
                deviceFound = true;

                // Only the touch flag is copied onto the stored device; for example, stored false
                // and incoming true makes the stored flag true and queues a redraw.
                if (listDev.isTouch() != device.isTouch()) {
                    listDev.setTouch(device.isTouch());
                    needUpdate = true;
                }
            }

        }

        // An unknown device is appended at the end, so it takes position getCount()-1.
        if (!deviceFound) {
            mLeDevices.add(device);
            needUpdate = true;
        }
        // Skipping the redraw when nothing changed means a device that is seen again with the same
        // touch flag causes no work.
        if (needUpdate) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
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

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_doorlock_add, null);
            holder = new ViewHolder();
            holder.mTitleTextView = (TextView) view.findViewById(R.id.textView_title);
            holder.mAddImageView = (ImageView) view.findViewById(R.id.imageView_add);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ExtendedBluetoothDevice device = mLeDevices.get(position);
        holder.mTitleTextView.setText(device.getName());
        // GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
        holder.mAddImageView.setVisibility(device.isTouch() ? View.VISIBLE : View.GONE);

        return view;
    }

    public class ViewHolder {
        TextView mTitleTextView;
        ImageView mAddImageView;
    }
}
