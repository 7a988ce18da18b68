/*
 * Shows one row per HouseInfo with cell name, address, price, room layout, orientation, area and a
 * coloured status. Status text and colour come from two separate switches on the same status code,
 * getStatusStr and getStatusColor, so a new status code has to be added to both. Rows are recycled
 * through a ViewHolder kept in the view tag, and update swaps the list and then redraws.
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

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.HouseInfo;

import java.util.List;

public class HouseSecondAdapter extends BaseAdapter {

    Context context;

    private List<HouseInfo> houseInfoList;

    public HouseSecondAdapter(Context context, List<HouseInfo> houseInfoList) {
        this.context = context;
        this.houseInfoList = houseInfoList;
    }

    public void update(List<HouseInfo> houseInfoList) {
        this.houseInfoList = houseInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return houseInfoList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        // Only a fresh row inflates the layout and looks up its eight child views; a recycled row
        // takes the cached holder from its tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_house_second, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = convertView.findViewById(R.id.imageView);
            viewHolder.mNameTextView = convertView.findViewById(R.id.textView_name);
            viewHolder.mUnitTextView = convertView.findViewById(R.id.textView_unit);
            viewHolder.mPriceTextView = convertView.findViewById(R.id.textView_price);
            viewHolder.mTypeTextView = convertView.findViewById(R.id.textView_house_type);
            viewHolder.mOrientationTextView = convertView.findViewById(R.id.textView_orientation);
            viewHolder.mMeasureTextView = convertView.findViewById(R.id.textView_measure);
            viewHolder.mStatusTextView = convertView.findViewById(R.id.textView_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HouseInfo houseInfo = houseInfoList.get(position);
        viewHolder.mNameTextView.setText(houseInfo.getCellName());
        // Building 5, unit 2, room 301 gives "5号2单元301室".
        viewHolder.mUnitTextView.setText(houseInfo.getBuildingNumber() + "号"
                + houseInfo.getUnit() + "单元"
                + houseInfo.getRoomId() + "室");
        // The yen sign is always prefixed; this adapter has no special text for a price of "0".
        viewHolder.mPriceTextView.setText("￥" + houseInfo.getPrice());
        // Counts 2, 1 and 1 give "户型：2室1厅1卫".
        viewHolder.mTypeTextView.setText("户型：" + houseInfo.getShiNumber() + "室" + houseInfo.getTingNumber() + "厅" + houseInfo.getWeiNumber() + "卫");
        viewHolder.mOrientationTextView.setText("朝向：" + houseInfo.getOrientation());
        // A measure of 85 gives "面积：85㎡".
        viewHolder.mMeasureTextView.setText("面积：" + houseInfo.getMeasure() + "㎡");
        viewHolder.mStatusTextView.setText(getStatusStr(houseInfo));
        // getStatusColor returns a colour resource id, so ContextCompat.getColor resolves it to
        // the actual colour value.
        viewHolder.mStatusTextView.setTextColor(ContextCompat.getColor(context,
                getStatusColor(houseInfo)));

        return convertView;
    }

    /**
     * Public, so other code can get the same label: 1 embeds the idle days, so idletime 3 gives
     * "空置3天"; 2 and 3 get fixed labels; any other code gives "未知".
     */
    public String getStatusStr(HouseInfo houseInfo) {

        String string = "";
        switch (houseInfo.getStatus()) {
            case 1:
                string = "空置" + houseInfo.getIdletime() + "天";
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

    /**
     * Returns a resource id: 1 gives colorRed, 2 gives color_bill_status_2 and 3 gives
     * colorGrayText3. Any other code keeps the colorAccent default assigned before the switch.
     */
    public int getStatusColor(HouseInfo houseInfo) {

        int color = R.color.colorAccent;
        switch (houseInfo.getStatus()) {
            case 1:
                color = R.color.colorRed;
                break;
            case 2:
                color = R.color.color_bill_status_2;
                break;
            case 3:
                color = R.color.colorGrayText3;
                break;
        }

        return color;
    }

    /**
     * Caches all eight child views of a row so getView can rebind without searching the layout
     * again.
     */
    public class ViewHolder {

        ImageView mImageView;
        TextView mNameTextView;
        TextView mUnitTextView;
        TextView mPriceTextView;
        TextView mTypeTextView;
        TextView mOrientationTextView;
        TextView mMeasureTextView;
        TextView mStatusTextView;
    }

}
