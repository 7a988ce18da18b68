package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.Room;

import java.util.List;

/**
 * 房间列表：房间号、是否录入
 */
public class RoomListAdapter extends BaseAdapter {
    Context context;

    private List<Room> list;

    public RoomListAdapter(Context context, List<Room> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<Room> list) {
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

        Room item = list.get(position);
        holder.mFirstTextView.setText(item.getName());
        holder.mSecondTextView.setText("1".equals(item.getIsRm()) ? "已录入" : "未录入");

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
