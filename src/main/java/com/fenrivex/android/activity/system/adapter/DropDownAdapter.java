/*
 * Shows a fixed array of strings as single-text rows for a drop-down menu, with the array index
 * used as the item id.
 */
package com.fenrivex.android.activity.system.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;

/**
 * 下拉菜单的文字列表
 */
public class DropDownAdapter extends BaseAdapter {
    Context context;

    private String[] items;

    public DropDownAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The row count is fixed when the adapter is built; the class has no update method to
        // change it.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is given, and the root of
            // item_menu_text must be a TextView for the cast below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_text, parent, false);
        }
        ((TextView) convertView).setText(items[position]);
        return convertView;
    }
}
