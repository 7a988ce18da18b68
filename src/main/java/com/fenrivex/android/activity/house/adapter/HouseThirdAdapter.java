/*
 * Lists SingleBuilding entries. Each row shows the building name and its summary text, with one
 * nested child per Floor below it, showing the floor number and that floor's summary. Group rows
 * reuse a ViewHolder, while addChildView rebuilds the floor children on every bind. Clicks go to
 * an optional OnHouseListener: the apartment layout reports the building position, and each floor
 * child reports the building position plus the floor index.
 */
package com.fenrivex.android.activity.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.Floor;
import com.fenrivex.android.activity.house.model.SingleBuilding;

import java.util.List;

public class HouseThirdAdapter extends BaseAdapter {

    Context context;

    private List<SingleBuilding> singleBuildingList;
    /**
     * Read when a click happens, so setting it after rows are shown still takes effect; while it
     * is null, clicks are ignored.
     */
    private OnHouseListener onHouseListener;

    public HouseThirdAdapter(Context context, List<SingleBuilding> singleBuildingList) {
        this.context = context;
        this.singleBuildingList = singleBuildingList;
    }

    public void update(List<SingleBuilding> singleBuildingList) {
        this.singleBuildingList = singleBuildingList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return singleBuildingList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_house_third, null);
            viewHolder = new ViewHolder();
            viewHolder.mNameTextView = convertView.findViewById(R.id.textView_name);
            viewHolder.mTotalTextView = convertView.findViewById(R.id.textView_total);
            viewHolder.mApartmentLayout = convertView.findViewById(R.id.layout_apartment);
            viewHolder.mLayout = convertView.findViewById(R.id.layout_child);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set again on every bind because a recycled row would otherwise keep a listener that
        // reports its earlier position.
        viewHolder.mApartmentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onHouseListener != null) {
                    onHouseListener.onApartmentClick(position);
                }
            }
        });

        SingleBuilding singleBuilding = singleBuildingList.get(position);
        viewHolder.mNameTextView.setText(singleBuilding.getName());
        viewHolder.mTotalTextView.setText(singleBuilding.getTongji());

        // An empty floor list skips addChildView but still clears the layout; otherwise a recycled
        // row would keep the previous building's floors.
        if (singleBuilding.getListfloor().size() > 0) {
            addChildView(viewHolder.mLayout, singleBuilding.getListfloor(), position);
        } else {
            viewHolder.mLayout.removeAllViews();
        }

        return convertView;
    }

    /**
     * count is the building position; every floor child's listener reports it back with that
     * floor's index.
     */
    private void addChildView(LinearLayout mLayout, List<Floor> listfloor, final int count) {

        // Clearing first is needed because the layout may hold floors from the building the row
        // showed before.
        mLayout.removeAllViews();

        for (int i = 0; i < listfloor.size(); i++) {

            View childView = LayoutInflater.from(context).inflate(R.layout.adapter_house_third_child, null);
            // The floor's index is kept in its tag for the click listener
            childView.setTag(i);
            TextView floorTextView = childView.findViewById(R.id.textView_floor);
            TextView totalTextView = childView.findViewById(R.id.textView_total);

            Floor floor = listfloor.get(i);
            // Floor 3 is shown as "3楼".
            floorTextView.setText(floor.getFloor() + "楼");
            totalTextView.setText(floor.getTongji());

            childView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The index comes back from the tag because the changing loop variable cannot
                    // be captured by the anonymous listener.
                    int i = (int) v.getTag();

                    if (onHouseListener != null) {
                        onHouseListener.onFloorClick(count, i);
                    }
                }
            });

            // The layout was emptied first and i equals its current child count, so floors appear
            // in list order.
            mLayout.addView(childView, i, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnHouseListener(OnHouseListener onHouseListener) {
        this.onHouseListener = onHouseListener;
    }

    /**
     * onApartmentClick receives the building position. onFloorClick receives the building position
     * and the floor's index in that building's listfloor.
     */
    public interface OnHouseListener {

        void onApartmentClick(int position);

        void onFloorClick(int position, int i);
    }

    /**
     * Caches a row's views; mLayout is the container that addChildView clears and refills with
     * floor children.
     */
    public class ViewHolder {

        TextView mNameTextView;
        TextView mTotalTextView;
        RelativeLayout mApartmentLayout;
        LinearLayout mLayout;
    }

}
