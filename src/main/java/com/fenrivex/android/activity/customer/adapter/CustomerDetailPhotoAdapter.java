/*
 * Shows images given as path strings, each row holding a thumbnail and a delete button. getView
 * scales the image through BitmapUtils.getScaleBitmap, then crops it to a 96 by 96 thumbnail with
 * ThumbnailUtils.extractThumbnail. It also wires the delete button to report the row position to
 * the delete listener. updateImageList swaps in a new list and redraws.
 */
package com.fenrivex.android.activity.customer.adapter;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.adapter.CheckPhotoAdapter;
import com.fenrivex.android.util.BitmapUtils;

import java.util.List;

public class CustomerDetailPhotoAdapter extends BaseAdapter {

    Context mContext;
    List<String> imageList;

    /**
     * Receives delete taps; the click handler calls it with no null check, so setOnDeleteListener
     * has to run before any delete button is tapped.
     */
    private CheckPhotoAdapter.OnDeleteListener mOnDeleteListener;

    public CustomerDetailPhotoAdapter(Context context, List<String> imageList) {
        this.mContext = context;
        this.imageList = imageList;
    }

    //通知刷新
    public void updateImageList(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageList.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_customer_photo, null);
            viewHolder = new ViewHolder();
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.imageView_picture);
            viewHolder.mDelImageView = (ImageView) convertView.findViewById(R.id.imageView_del);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The delete button is made visible on every row each time it is bound.
        viewHolder.mDelImageView.setVisibility(View.VISIBLE);
        // The bitmap is scaled and cropped again on every bind, on the calling thread; only the 96
        // by 96 result is shown.
        viewHolder.mImageView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapUtils.getScaleBitmap(mContext, imageList.get(position)), 96, 96));

        viewHolder.mDelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound; the listener removes or
                // otherwise handles that entry.
                mOnDeleteListener.delete(position);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        ImageView mImageView, mDelImageView;
    }

    public interface OnDeleteListener {
        void delete(int position);
    }

    /**
     * Takes the listener type declared by CheckPhotoAdapter; it is told the row position of each
     * delete tap.
     */
    public void setOnDeleteListener(CheckPhotoAdapter.OnDeleteListener onDeleteListener) {
        this.mOnDeleteListener = onDeleteListener;
    }

}
