/*
 * Lists a lock's keyboard passwords, each row showing the password after a label, its validity
 * range and a delete icon. It reuses the authorization row layout and works like that list. The
 * caller supplies the list and registers an OnDeleteClickListener, and a tap on a row's icon
 * reports that row's position for the caller to act on.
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
import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.util.DateUtils;

import java.util.List;

public class PasswordManagementAdapter extends BaseAdapter {
    private OnDeleteClickListener onDeleteClickListener;
    Context context;
    private List<LockPassword> lockPasswordList;

    public PasswordManagementAdapter(Context context, List<LockPassword> lockPasswordList) {
        this.context = context;
        this.lockPasswordList = lockPasswordList;
    }

    public void update(List<LockPassword> lockPasswordList) {
        this.lockPasswordList = lockPasswordList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lockPasswordList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            // Inflates the same layout as DeleteAuthorizationAdapter, so the view ids used here
            // must stay in step with that layout.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_delete_authorization, null);
            holder = new ViewHolder();
            holder.mNameTextView = (TextView) view.findViewById(R.id.textView_name);
            holder.mDateTextView = (TextView) view.findViewById(R.id.textView_date);
            holder.mDeleteImageView = (ImageView) view.findViewById(R.id.imageView_delete);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        LockPassword lockPassword = lockPasswordList.get(position);
        holder.mNameTextView.setText("密码：" + lockPassword.getKeyboardPwd());
        // Start and end timestamps are formatted by DateUtils.getDateByLong and joined with a
        // tilde.
        holder.mDateTextView.setText(DateUtils.getDateByLong(lockPassword.getStartDate()) + "~" + DateUtils.getDateByLong(lockPassword.getEndDate()));
        // The listener is replaced on each bind, so a recycled row reports its current position;
        // nothing happens while no listener is set.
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

    /**
     * Implemented by the host screen. It gets the list index rather than the LockPassword itself,
     * so the host must look the entry up in the same list it passed in.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(int position);
    }

    public class ViewHolder {
        TextView mNameTextView;
        TextView mDateTextView;
        ImageView mDeleteImageView;
    }
}
