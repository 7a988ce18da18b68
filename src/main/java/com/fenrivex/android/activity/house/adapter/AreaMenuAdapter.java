/*
 * Shows areas as a text list for a menu. The area whose selected flag is set is coloured blue and
 * all others dark grey; the selection state lives in the Area objects, not in the adapter.
 */
package com.fenrivex.android.activity.house.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.model.area.Area;

import java.util.List;

/**
 * 区域菜单，选中项高亮
 */
public class AreaMenuAdapter extends BaseAdapter {
    Context context;

    private List<Area> list;

    public AreaMenuAdapter(Context context, List<Area> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list reference and redraws. Since getView reads each flag only when a row is
     * drawn, a change to any Area's selected flag shows only after a redraw like this one.
     */
    public void update(List<Area> list) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu_text, parent, false);
        }
        Area item = list.get(position);
        TextView textView = (TextView) convertView;
        textView.setText(item.getAreaName());
        // The colour is set on every bind, not only for selected rows, so a recycled row never
        // keeps a previous row's highlight.
        textView.setTextColor(item.isSelected() ? Color.parseColor("#2F8CFA") : Color.parseColor("#333333"));
        return convertView;
    }
}
