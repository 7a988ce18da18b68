/*
 * Backs a photo picker grid: each path in imageList becomes a 96x96 thumbnail cell with a delete
 * icon, and one extra trailing cell shows the add image. getView picks the cell kind by comparing
 * position with the list size. A delete tap is handed to the OnDeleteListener with that cell's
 * position, so setOnDeleteListener must be called before any delete icon can be tapped. The caller
 * changes the photos by passing a whole new list to updateImageList, which redraws the grid.
 */
package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenrivex.android.R;
import com.fenrivex.android.util.BitmapUtils;

import java.util.List;

public class CheckPhotoAdapter extends BaseAdapter {

    Context mContext;
    List<String> imageList;

    private OnDeleteListener mOnDeleteListener;

    public CheckPhotoAdapter(Context mContext, List<String> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    public void updateImageList(List<String> imageList) {
        this.imageList = imageList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the photo count, because the last position is the add cell; an empty list
        // still yields one cell.
        return imageList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; getView reads imageList directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // A holder is built only when a view is first inflated and is stored in its tag, so
            // recycled views skip the findViewById lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_house_photo, null);
            mViewHolder = new ViewHolder();
            mViewHolder.mImageView = (ImageView) convertView.findViewById(R.id.imageView_picture);
            mViewHolder.mDelImageView = (ImageView) convertView.findViewById(R.id.imageView_del);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Position equal to the list size is the add cell: with 3 photos, positions 0 to 2 are
        // thumbnails and position 3 is the add cell.
        if (position == imageList.size()) {
            // The add cell never offers delete, so its delete icon is always gone.
            mViewHolder.mDelImageView.setVisibility(View.GONE);
            mViewHolder.mImageView.setImageDrawable(mContext.getResources().getDrawable(R.drawable.image_add));
            // hide the "add" slot once 12 photos have been chosen
            if (position >= 12) {
                mViewHolder.mImageView.setVisibility(View.GONE);
            } else {
                mViewHolder.mImageView.setVisibility(View.VISIBLE);
            }
        } else {
            // Both icons are made visible again because a recycled view may last have been an add
            // cell that hid them.
            mViewHolder.mDelImageView.setVisibility(View.VISIBLE);
            mViewHolder.mImageView.setVisibility(View.VISIBLE);
            // The image is decoded through BitmapUtils and then centre-cropped by ThumbnailUtils
            // to exactly 96 by 96 pixels. This runs again each time the cell is bound.
            mViewHolder.mImageView.setImageBitmap(ThumbnailUtils.extractThumbnail(BitmapUtils.getScaleBitmap(mContext, imageList.get(position)),
                    96, 96));
        }

        // The click handler is rebound on every call, so a recycled view reports its current
        // position and not the one it was created for.
        mViewHolder.mDelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnDeleteListener.delete(position);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        ImageView mImageView;
        ImageView mDelImageView;
    }

    public void setOnDeleteListener(OnDeleteListener mOnDeleteListener) {
        this.mOnDeleteListener = mOnDeleteListener;
    }

    public interface OnDeleteListener {
        void delete(int position);
    }

}
