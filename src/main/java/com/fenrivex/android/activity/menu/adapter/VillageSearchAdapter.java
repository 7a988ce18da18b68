package com.fenrivex.android.activity.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.menu.model.SearchVillage;

import java.util.List;

/**
 * 小区搜索结果：名称、地址
 */
public class VillageSearchAdapter extends BaseAdapter {
    Context context;

    private List<SearchVillage> list;

    public VillageSearchAdapter(Context context, List<SearchVillage> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<SearchVillage> list) {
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

        SearchVillage item = list.get(position);
        holder.mFirstTextView.setText(item.getName());
        holder.mSecondTextView.setText(item.getAddress() instanceof String ? (String) item.getAddress() : "");

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
