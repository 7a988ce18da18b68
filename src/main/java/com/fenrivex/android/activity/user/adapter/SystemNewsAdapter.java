package com.fenrivex.android.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.user.model.News;

import java.util.List;

/**
 * 系统消息：标题、时间
 */
public class SystemNewsAdapter extends BaseAdapter {
    Context context;

    private List<News> list;

    public SystemNewsAdapter(Context context, List<News> list) {
        this.context = context;
        this.list = list;
    }

    public void update(List<News> list) {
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

        News item = list.get(position);
        holder.mFirstTextView.setText(item.getTitle());
        holder.mSecondTextView.setText(item.getCreateTime());

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
