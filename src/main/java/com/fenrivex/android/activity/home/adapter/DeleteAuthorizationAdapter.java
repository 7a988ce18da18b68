/*
 * Feeds a ListView with one row per lock authorization, each showing the recipient's username, its
 * start–end date range and a delete icon. The hosting screen passes the list in through the
 * constructor or update and registers an OnDeleteClickListener. Tapping a row's icon reports only
 * that row's position, so the caller removes the entry itself and then calls update again. Row
 * views are recycled through ViewHolder objects stored in each view's tag.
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
import com.fenrivex.android.activity.home.model.lock.LockAuthorization;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class DeleteAuthorizationAdapter extends BaseAdapter {
    /**
     * Optional; while it is null, taps on the delete icon do nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;
    Context context;
    private List<LockAuthorization> lockAuthorizationList;

    public DeleteAuthorizationAdapter(Context context, List<LockAuthorization> lockAuthorizationList) {
        this.context = context;
        this.lockAuthorizationList = lockAuthorizationList;
    }

    /**
     * Swaps in the new list reference and has the ListView redraw every visible row from it.
     */
    public void update(List<LockAuthorization> lockAuthorizationList) {
        this.lockAuthorizationList = lockAuthorizationList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null; a null list from the constructor or update makes this call
        // throw.
        return lockAuthorizationList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids shift whenever an earlier entry is removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Only a freshly inflated row looks up its three child views; a recycled row takes the
        // holder already stored in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_delete_authorization, null);
            holder = new ViewHolder();
            holder.mNameTextView = (TextView) view.findViewById(R.id.textView_name);
            holder.mDateTextView = (TextView) view.findViewById(R.id.textView_date);
            holder.mDeleteImageView = (ImageView) view.findViewById(R.id.imageView_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        LockAuthorization lockAuthorization = lockAuthorizationList.get(position);
        holder.mNameTextView.setText("接收人：" + lockAuthorization.getUsername());
        // Both timestamps go through DateUtils.getDateByLong and are joined with a tilde, giving
        // the form "start~end".
        holder.mDateTextView.setText(DateUtils.getDateByLong(lockAuthorization.getStartDate()) + "~" + DateUtils.getDateByLong(lockAuthorization.getEndDate()));
        // A new listener replaces the one from the row's previous position on every bind, so the
        // position it reports always matches the item now shown.
        holder.mDeleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick(position);
                }
            }
        });

        return view;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public class ViewHolder {
        TextView mNameTextView;
        TextView mDateTextView;
        ImageView mDeleteImageView;
    }
}
