/*
 * Shows each House as a group row with its cell name, an address built from building number, unit
 * and room, and a count of its child units. Below that, one nested view per HouseChild is
 * appended. Group rows are recycled through a ViewHolder, but addChildView rebuilds the nested
 * children from scratch on every getView. Clicks go to the OnHouseListener set through
 * setOnHouseListener: the public-area layout reports the group position, and each child reports
 * the group position plus its own index. While no listener is set, clicks are ignored.
 */
package com.fenrivex.android.activity.house.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.House;
import com.fenrivex.android.activity.house.model.HouseChild;

import java.util.List;

public class HouseFirstAdapter extends BaseAdapter {

    Context context;

    private List<House> houseList;
    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are shown
     * still receives clicks.
     */
    private OnHouseListener onHouseListener;

    public HouseFirstAdapter(Context context, List<House> houseList) {
        this.context = context;
        this.houseList = houseList;
    }

    public void update(List<House> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return houseList.size();
    }

    @Override
    public Object getItem(int positon) {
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

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_house_first, null);
            viewHolder = new ViewHolder();
            viewHolder.mNameTextView = convertView.findViewById(R.id.textView_name);
            viewHolder.mNumberTextView = convertView.findViewById(R.id.textView_number);
            viewHolder.mCountTextView = convertView.findViewById(R.id.textView_count);
            viewHolder.mAreaLayout = convertView.findViewById(R.id.layout_public_area);
            viewHolder.mLayout = convertView.findViewById(R.id.layout_child);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set again on every bind because a recycled row would otherwise keep a listener that
        // reports the position it was first bound to.
        viewHolder.mAreaLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onHouseListener != null) {
                    onHouseListener.onAreaClick(position);
                }
            }
        });

        House house = houseList.get(position);
        viewHolder.mNameTextView.setText(house.getHouse().getCellName());
        // Building 5, unit 2, room 301 gives "5号2单元301室".
        viewHolder.mNumberTextView.setText(house.getHouse().getBuildingNumber() + "号"
                + house.getHouse().getUnit() + "单元"
                + house.getHouse().getRoomId() + "室");
        // The count is the size of the child list, so it matches the number of nested views
        // addChildView appends.
        viewHolder.mCountTextView.setText(house.getHousependent().size() + "套");

        addChildView(viewHolder.mLayout, house.getHousependent(), position);

        return convertView;
    }

    /**
     * count is the group position; each child's listener passes it back together with that child's
     * index.
     */
    private void addChildView(LinearLayout mLayout, List<HouseChild> housependent, final int count) {

        // A recycled row still holds the previous group's children, so clearing first keeps them
        // from piling up under the new group.
        mLayout.removeAllViews();

        for (int i = 0; i < housependent.size(); i++) {

            View childView = LayoutInflater.from(context).inflate(R.layout.adapter_house_first_child, null);
            // The child's index is kept in its tag for the click listener
            childView.setTag(i);
            ImageView imageView = childView.findViewById(R.id.imageView);
            TextView nameTextView = childView.findViewById(R.id.textView_name);
            TextView statusTextView = childView.findViewById(R.id.textView_status);
            TextView typeTextView = childView.findViewById(R.id.textView_type);
            TextView priceTextView = childView.findViewById(R.id.textView_price);

            HouseChild houseChild = housependent.get(i);
            // Only the part before the first semicolon of the image field is appended to the fixed
            // host prefix. The default drawable shows while loading and when loading fails.
            Glide.with(context)
                    .load("http://203.0.113.10:82/" + houseChild.getPrivateImage().split(";")[0])
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.image_default)
                            .error(R.drawable.image_default))
                    .into(imageView);
            nameTextView.setText(houseChild.getName());
            String string = getStatus(houseChild);
            statusTextView.setText(string);
            // Status 1 is drawn in colorRed; every other code is drawn in colorGreen.
            statusTextView.setTextColor(ContextCompat.getColor(context,
                    houseChild.getStatus() == 1 ? R.color.colorRed : R.color.colorGreen));
            // A price of exactly "0" shows the fixed no-price text; otherwise the yen sign is
            // prefixed.
            priceTextView.setText(houseChild.getPrice().equals("0") ? "暂未定价" : "￥" + houseChild.getPrice());
            typeTextView.setText(houseChild.getHuxing());

            childView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The index comes back from the tag because the changing loop variable cannot
                    // be captured by the anonymous listener.
                    int i = (int) v.getTag();

                    if (onHouseListener != null) {
                        onHouseListener.onHouseClick(count, i);
                    }
                }
            });

            // The layout was emptied first and i equals its current child count, so inserting at
            // index i keeps the children in list order.
            mLayout.addView(childView, i, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Maps 1 to the idle-days label, 2 and 3 to fixed labels, and any other code to "未知".
     */
    private String getStatus(HouseChild item) {

        String string = "";
        switch (item.getStatus()) {
            case 1:
                string = "空置" + item.getIdletime() + "天";
                break;
            case 2:
                string = "已租";
                break;
            case 3:
                string = "装修中";
                break;
            default:
                string = "未知";
                break;
        }

        return string;
    }

    public void setOnHouseListener(OnHouseListener onHouseListener) {
        this.onHouseListener = onHouseListener;
    }

    /**
     * onAreaClick receives the group position. onHouseClick receives the group position and the
     * child's index in that group's housependent list.
     */
    public interface OnHouseListener {

        void onAreaClick(int position);

        void onHouseClick(int position, int i);
    }

    public class ViewHolder {

        TextView mNameTextView;
        TextView mNumberTextView;
        TextView mCountTextView;
        RelativeLayout mAreaLayout;
        LinearLayout mLayout;
    }

}
