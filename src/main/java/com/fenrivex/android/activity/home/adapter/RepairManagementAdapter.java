/*
 * Renders one row per Repaire request, with reporter, expected visit time and a composed address,
 * and under it one child row per RepaireList item. getView recycles the outer row through a
 * ViewHolder, while addChildView rebuilds the child rows from scratch on every bind. Child
 * statuses map to labels and badge shapes through getStatus and getStatusColor. update replaces
 * the list and redraws.
 */
package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.home.model.repair.RepaireList;

import java.util.List;

public class RepairManagementAdapter extends BaseAdapter {

    Context context;
    /**
     * Read by reference in getCount and getView.
     */
    private List<Repaire> repaireList;

    public RepairManagementAdapter(Context context, List<Repaire> list) {
        this.context = context;
        this.repaireList = list;
    }

    public void update(List<Repaire> repaireList) {
        this.repaireList = repaireList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return repaireList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_repair_management, null);
            viewHolder = new ViewHolder();
            viewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_date);
            viewHolder.mAddressTextView = (TextView) convertView.findViewById(R.id.textView_address);
            viewHolder.mLayout = (LinearLayout) convertView.findViewById(R.id.layout_child);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Repaire repaire = repaireList.get(position);
        viewHolder.mNameTextView.setText("报修人：" + repaire.getJournaList());
        viewHolder.mDateTextView.setText("期待上门时间：" + repaire.getAppiontTime());
        // The city, area, adress and house values are concatenated with no separator.
        viewHolder.mAddressTextView.setText("报修地址：" + repaire.getCity() + repaire.getArea() + repaire.getAdress() + repaire.getHouse());

        // getList must not be null; an empty list takes the else branch.
        if (repaire.getList().size() > 0) {
            addChildView(viewHolder.mLayout, repaire.getList());
        } else {
            // a recycled row may still hold the children of another item
            viewHolder.mLayout.removeAllViews();
        }
        return convertView;
    }

    public class ViewHolder {
        TextView mNameTextView;
        TextView mDateTextView;
        TextView mAddressTextView;
        LinearLayout mLayout;
    }

    private void addChildView(LinearLayout layout, List<RepaireList> list) {
        // Clearing first keeps a recycled row from stacking new children under old ones.
        layout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            // Each child is inflated fresh, so a bind costs one inflation per item and no child
            // views are reused.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_repair_management_child, null);
            // Tags each child with its index in the list.
            view.setTag(i);
            TextView repairTextView = (TextView) view.findViewById(R.id.textView_repair);
            TextView progressTextView = (TextView) view.findViewById(R.id.textView_progress);
            TextView statusTextView = (TextView) view.findViewById(R.id.textView_status);
            RepaireList rl = list.get(i);
            repairTextView.setText(rl.getProject());
            // The progress and status views both receive the same label from getStatus.
            progressTextView.setText(getStatus(rl.getStatus()));
            statusTextView.setText(getStatus(rl.getStatus()));
            statusTextView.setBackground(getStatusColor(rl.getStatus()));
            // Adding at index i with full width and wrap height keeps the children in list order.
            layout.addView(view, i, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Statuses 1 and 2 get their own shapes; 0 and every other value get the default repair shape.
     */
    private Drawable getStatusColor(int status) {
        Drawable drawable;
        switch (status) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_1);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_status_4);
                break;
            default:
                drawable = ContextCompat.getDrawable(context, R.drawable.shape_repair_status_1);
                break;
        }
        return drawable;
    }

    /**
     * Same mapping as in RepairDetailAdapter: 1 and 2 have labels, and anything else keeps the
     * initial one.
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

    /**
     * Null for every position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The position is the id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
