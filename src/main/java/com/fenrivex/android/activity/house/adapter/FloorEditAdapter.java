/*
 * Lists Floor entries, one row per floor, showing the floor number with a "层" suffix and the house
 * count with a "间" suffix. Rows are recycled through a ViewHolder kept in the row tag, and update
 * swaps the list and triggers a redraw.
 */
package com.fenrivex.android.activity.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.Floor;

import java.util.List;

public class FloorEditAdapter extends BaseAdapter {

    Context context;

    private List<Floor> floorList;

    public FloorEditAdapter(Context context, List<Floor> floorList) {
        this.context = context;
        this.floorList = floorList;
    }

    /**
     * Stores the new list reference and asks the attached view to rebuild its rows.
     */
    public void update(List<Floor> floorList) {
        this.floorList = floorList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return floorList.size();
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

        ViewHolder viewHolder;

        // Only a fresh row inflates the layout. A recycled row reuses the holder from its tag, so
        // every row this adapter creates must carry one.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_floor_edit, null);
            viewHolder = new ViewHolder();
            viewHolder.mFloorTextView = convertView.findViewById(R.id.textView_floor);
            viewHolder.mRoomTextView = convertView.findViewById(R.id.textView_room);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Floor floor = floorList.get(position);
        // Floor 3 with housecount 4 makes the row read "3层" and "4间".
        viewHolder.mFloorTextView.setText(floor.getFloor() + "层");
        viewHolder.mRoomTextView.setText(floor.getHousecount() + "间");

        return convertView;
    }

    public class ViewHolder {

        TextView mFloorTextView;
        TextView mRoomTextView;

    }

}
