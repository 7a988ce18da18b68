/*
 * Base for list adapters that show two texts per row. A subclass passes its row layout and the two
 * TextView ids to the constructor and supplies each item's texts through first and second. getView
 * inflates each row once, caches its two TextViews in a ViewHolder tag, and then only rebinds text
 * on reuse.
 */
package com.fenrivex.android.activity.system.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 每行两段文字的列表：子类给出行布局及每行的两段文字
 */
public abstract class TextPairAdapter<T> extends BaseAdapter {
    Context context;

    private List<T> list;
    /**
     * Fixed per adapter instance, so every row uses the same layout and the same two view ids.
     */
    private final int layout, firstId, secondId;

    protected TextPairAdapter(Context context, List<T> list, int layout, int firstId, int secondId) {
        this.context = context;
        this.list = list;
        this.layout = layout;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    /**
     * Replaces the list reference without copying it, then triggers a redraw of the visible rows.
     */
    public void update(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Text for the view found by firstId; the returned string goes straight to setText.
     */
    protected abstract String first(T item);

    /**
     * Text for the view found by secondId; the returned string goes straight to setText.
     */
    protected abstract String second(T item);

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
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new ViewHolder();
            holder.mFirstTextView = (TextView) convertView.findViewById(firstId);
            holder.mSecondTextView = (TextView) convertView.findViewById(secondId);
            // Storing the holder as the tag lets recycled rows skip findViewById; each row view
            // must come from this adapter so the tag cast below holds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        T item = list.get(position);
        // Both texts are set on every bind, so a recycled row never shows an earlier item's text.
        holder.mFirstTextView.setText(first(item));
        holder.mSecondTextView.setText(second(item));

        return convertView;
    }

    public class ViewHolder {
        TextView mFirstTextView, mSecondTextView;
    }
}
