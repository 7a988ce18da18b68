/*
 * Lists a customer's Record entries, one adapter_customer_detail row each, with the views cached
 * in a ViewHolder kept in the row tag. getView writes the record's time, type and remark, and
 * picks an icon from the type text through getImageView. It shows the photo link only when the
 * record's fujian value is non-empty. A tap on that link passes the row position to the
 * OnPhotoClickListener set through setOnPhotoClickListener. With no listener set, taps do nothing.
 */
package com.fenrivex.android.activity.customer.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.model.Record;

import java.util.List;

public class CustomerDetailAdapter extends BaseAdapter {
    Context context;

    private List<Record> guestrzlist;

    /**
     * Optional; it is read when a tap happens, so setting it after rows are bound still takes
     * effect.
     */
    private OnPhotoClickListener onPhotoClickListener;


    public CustomerDetailAdapter(Context context, List<Record> guestrzlist) {
        this.context = context;
        this.guestrzlist = guestrzlist;
    }

    /**
     * Replaces the list reference and rebinds the visible rows.
     */
    public void update(List<Record> guestrzlist) {
        this.guestrzlist = guestrzlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.guestrzlist.size();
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
            convertView = LayoutInflater.from(this.context).inflate(R.layout.adapter_customer_detail, null);
            viewHolder = new ViewHolder();

            viewHolder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_datetime);
            viewHolder.mTypeTextView = (TextView) convertView.findViewById(R.id.textView_type);
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.imageView);
            viewHolder.mRemarkTextView = (TextView) convertView.findViewById(R.id.textView_remark);

            viewHolder.mPhotoTextView = (TextView) convertView.findViewById(R.id.textView_photo);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every view is set on each bind because a recycled row keeps the previous record's
        // values.
        Record record = guestrzlist.get(position);

        viewHolder.mDateTextView.setText(record.getCreateTime());
        viewHolder.mTypeTextView.setText(record.getType());
        viewHolder.mRemarkTextView.setText("备注信息：" + record.getRemark());
        // An empty fujian string hides the photo link with GONE so it takes no space; any other
        // value shows it.
        viewHolder.mPhotoTextView.setVisibility(record.getFujian().equals("") ? View.GONE : View.VISIBLE);

        viewHolder.mImageView.setImageDrawable(getImageView(record.getType()));

        // A new listener is attached on every bind so a recycled row reports its current position,
        // not the one it was first built for.
        viewHolder.mPhotoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoClickListener != null) {
                    onPhotoClickListener.onClick(position);
                }
            }
        });


        return convertView;
    }

    /**
     * Picks the row icon by exact match on the type text. Three known types each have their own
     * drawable; any other text falls to house_detail_delay.
     */
    private Drawable getImageView(String type) {
        Drawable background = null;
        if (type.equals("去电")) {
            background = ContextCompat.getDrawable(context, R.drawable.house_detail_call);
        } else if (type.equals("来电")) {
            background = ContextCompat.getDrawable(context, R.drawable.house_detail_revevie);
        } else if (type.equals("带看")) {
            background = ContextCompat.getDrawable(context, R.drawable.house_detail_see);
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.house_detail_delay);
        }

        return background;

    }


    /**
     * Registers the receiver of photo-link taps; passing null turns taps off.
     */
    public void setOnPhotoClickListener(OnPhotoClickListener onPhotoClickListener) {
        this.onPhotoClickListener = onPhotoClickListener;
    }

    public class ViewHolder {
        TextView mDateTextView, mTypeTextView, mRemarkTextView, mPhotoTextView;
        ImageView mImageView;
    }

    /**
     * Callback for photo-link taps; the position indexes the list the adapter last received.
     */
    public interface OnPhotoClickListener {
        void onClick(int position);
    }
}
