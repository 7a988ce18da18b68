/*
 * Lists RepaireList entries, each with project, progress label, description, an optional photo
 * loaded by Glide, a phone icon and an action button. getView recycles rows through a ViewHolder
 * and reattaches both click handlers on every call, so they capture the current item and position.
 * The phone icon dials the entry's user phone through PhoneUtils, and the button reports its
 * position to whatever OnButtonListener was set. update swaps the list and redraws.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.repair.RepaireList;
import com.fenrivex.android.util.PhoneUtils;

import java.util.List;

public class RepairDetailAdapter extends BaseAdapter {

    Context context;
    private List<RepaireList> list;
    /**
     * Optional; stays null until setOnButtonListener is called, and button clicks do nothing while
     * it is null.
     */
    private OnButtonListener onButtonListener;

    public RepairDetailAdapter(Context context, List<RepaireList> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<RepaireList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * position is final so the anonymous click listeners below can capture it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_repair_detail, null);
            holder = new ViewHolder();
            holder.mProjectTextView = (TextView) convertView.findViewById(R.id.textView_project);
            holder.mProgressTextView = (TextView) convertView.findViewById(R.id.textView_progress);
            holder.mPhoneImageView = (ImageView) convertView.findViewById(R.id.imageView_phone);
            holder.mDesTextView = (TextView) convertView.findViewById(R.id.textView_des);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.imageView);
            holder.mCompleteButton = (Button) convertView.findViewById(R.id.button_complete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RepaireList repaireList = list.get(position);
        holder.mProjectTextView.setText(repaireList.getProject());
        holder.mProgressTextView.setText(getStatus(repaireList.getStatus()));
        holder.mDesTextView.setText(repaireList.getContent());
        // Status drives the label, the button text and the button visibility; status 2 hides the
        // button.
        holder.mCompleteButton.setText(getButtonText(repaireList.getStatus()));
        holder.mCompleteButton.setVisibility(getButtonState(repaireList.getStatus()));
        // A null image hides the view; the load below puts a fixed URL prefix before the image
        // value.
        holder.mImageView.setVisibility(repaireList.getImage() == null ? View.GONE : View.VISIBLE);
        Glide.with(context).load("http://203.0.113.1:82/" + repaireList.getImage()).into(holder.mImageView);

        // Listeners are replaced on each bind; otherwise a recycled row would dial the number of
        // the item it showed before.
        holder.mPhoneImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneUtils.callPhone(context, repaireList.getUserPhone());
            }
        });

        holder.mCompleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback gets only the position, so the caller looks the item up in its own
                // list.
                if (onButtonListener != null) {
                    onButtonListener.onButtonClick(position);
                }
            }
        });
        return convertView;
    }

    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }

    public class ViewHolder {
        TextView mProjectTextView;
        TextView mProgressTextView;
        TextView mDesTextView;
        Button mCompleteButton;
        ImageView mImageView;
        ImageView mPhoneImageView;
    }

    /**
     * Status 2 returns GONE; every other value keeps the button VISIBLE.
     */
    private int getButtonState(int status) {
        int s = View.VISIBLE;
        switch (status) {
            case 2:
                s = View.GONE;
                break;
        }
        return s;
    }

    /**
     * Status 1 gets the second label; every other status keeps the first.
     */
    private String getButtonText(int status) {
        String s = "接单";
        switch (status) {
            case 1:
                s = "确认维修完成";
                break;
        }
        return s;
    }

    /**
     * Maps 1 and 2 to their labels and every other value, 0 included, to the label set first.
     */
    private String getStatus(int status) {
        String s = "待接单";
        switch (status) {
            case 1:
                s = "已接单";
                break;
            case 2:
                s = "已完成";
                break;
        }
        return s;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnButtonListener {
        /**
         * Called with the tapped row's position.
         */
        void onButtonClick(int position);
    }
}
