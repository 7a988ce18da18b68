/*
 * Lets the list lay out every row at full height, so an enclosing ScrollView does the scrolling.
 */
package com.fenrivex.android.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 显示全部条目的 ListView，用于 ScrollView 内
 */
public class FullHeightListView extends ListView {

    public FullHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with a huge AT_MOST height. The value MAX_VALUE >> 2 fits the 30 bits a
        // MeasureSpec keeps for its size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
