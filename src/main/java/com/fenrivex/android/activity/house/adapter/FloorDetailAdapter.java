/*
 * Binds a list of RoomDetail entries to list rows, one row per room showing an image, name, status
 * label, layout type and price. The adapter holds the list reference until update swaps it and
 * calls notifyDataSetChanged, which makes the hosting view call getCount and getView again.
 * getView reuses rows through a ViewHolder kept in each row's tag. getStatus turns the numeric
 * status code into the row's label text.
 */
package com.fenrivex.android.activity.house.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.RoomDetail;

import java.util.List;

public class FloorDetailAdapter extends BaseAdapter {

    Context context;

    /**
     * Read on every getCount and getView call, so it must be non-null while the adapter is
     * attached to a view.
     */
    private List<RoomDetail> roomDetailList;

    public FloorDetailAdapter(Context context, List<RoomDetail> roomDetailList) {
        this.context = context;
        this.roomDetailList = roomDetailList;
    }

    /**
     * Stores the passed reference without copying it, so later changes to that list appear on the
     * next redraw.
     */
    public void update(List<RoomDetail> roomDetailList) {
        this.roomDetailList = roomDetailList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return roomDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so an id names a slot in the list, not a
        // particular room.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // A null convertView means no recycled row is available: a fresh row is inflated and its
        // child views are cached in a ViewHolder tag, so recycled rows skip the findViewById
        // lookups.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_house_first_child, null);
            viewHolder = new ViewHolder();
            viewHolder.imageView = convertView.findViewById(R.id.imageView);
            viewHolder.nameTextView = convertView.findViewById(R.id.textView_name);
            viewHolder.statusTextView = convertView.findViewById(R.id.textView_status);
            viewHolder.typeTextView = convertView.findViewById(R.id.textView_type);
            viewHolder.priceTextView = convertView.findViewById(R.id.textView_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RoomDetail roomDetail = roomDetailList.get(position);

        // Only the first of the semicolon-separated image paths is shown
        Glide.with(context)
                .load("http://203.0.113.10:82/" + roomDetail.getPrivateImage().split(";")[0])
                .apply(new RequestOptions()
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_default))
                .into(viewHolder.imageView);
        viewHolder.nameTextView.setText(roomDetail.getName());

        String string = getStatus(roomDetail);
        viewHolder.statusTextView.setText(string);
        // Status 1 is drawn in colorRed; every other code, including unknown ones, is drawn in
        // colorGreen.
        viewHolder.statusTextView.setTextColor(ContextCompat.getColor(context,
                roomDetail.getStatus() == 1 ? R.color.colorRed : R.color.colorGreen));
        // A price string of exactly "0" shows the fixed no-price text; any other value gets the
        // yen sign, so "1200" becomes "￥1200".
        viewHolder.priceTextView.setText(roomDetail.getPrice().equals("0") ? "暂未定价" : "￥" + roomDetail.getPrice());
        viewHolder.typeTextView.setText(roomDetail.getHuxing());

        return convertView;
    }

    /**
     * Status 1 puts the idle days between two fixed strings, so idletime 5 gives "空置5天". Codes 2
     * and 3 get fixed labels, and any other code falls to the default label.
     */
    private String getStatus(RoomDetail item) {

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
                string = "不限";
                break;
        }

        return string;
    }

    /**
     * Caches one row's child views; it is attached with setTag when the row is inflated and read
     * back with getTag when the row is reused.
     */
    public class ViewHolder {

        ImageView imageView;
        TextView nameTextView;
        TextView statusTextView;
        TextView typeTextView;
        TextView priceTextView;
    }

}
