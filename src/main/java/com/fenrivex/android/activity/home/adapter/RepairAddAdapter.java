package com.fenrivex.android.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.model.repair.RepaireSubject;

import java.util.List;

/**
 * 报修项目：项目、备注
 */
public class RepairAddAdapter extends BaseAdapter {
    Context context;

    private List<RepaireSubject> list;

    public RepairAddAdapter(Context context, List<RepaireSubject> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<RepaireSubject> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_pair, parent, false);
            holder = new ViewHolder();
            holder.mFirstTextView = (TextView) convertView.findViewById(R.id.textView_left);
            holder.mSecondTextView = (TextView) convertView.findViewById(R.id.textView_right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RepaireSubject item = list.get(position);
        holder.mFirstTextView.setText(item.getProject());
        holder.mSecondTextView.setText(item.getRemark());

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
