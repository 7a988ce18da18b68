package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.SearchHouse;

import java.util.List;

/**
 * 房源搜索结果：房间号、地址
 */
public class HouseSourceAdapter extends BaseAdapter {
    Context context;

    private List<SearchHouse> list;

    public HouseSourceAdapter(Context context, List<SearchHouse> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<SearchHouse> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false);
            holder = new ViewHolder();
            holder.mFirstTextView = (TextView) convertView.findViewById(R.id.textView_title);
            holder.mSecondTextView = (TextView) convertView.findViewById(R.id.textView_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SearchHouse item = list.get(position);
        holder.mFirstTextView.setText(item.getName());
        holder.mSecondTextView.setText(item.getAdress());

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
