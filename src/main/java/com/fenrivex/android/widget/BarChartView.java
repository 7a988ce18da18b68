/*
 * Draws a bar chart from parallel lists of values and labels, plus horizontal reference lines.
 * updateValueData replaces all three lists and requests a redraw. onDraw scales every bar and line
 * against the largest value across both number lists, with fixed dp margins. The lists are kept by
 * reference, so later changes to them show on the next draw.
 */
package com.fenrivex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图：每个值一根柱子（柱顶显示数值，柱下显示日期），横向参考线左侧标出数值
 */
public class BarChartView extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private List<Integer> values = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private List<Integer> limitLines = new ArrayList<>();

    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp into pixels for the margins, offsets and text size.
        density = getResources().getDisplayMetrics().density;
        barPaint.setColor(0xFF42A5F5);
        linePaint.setColor(0xFFDDDDDD);
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(10 * density);
    }

    public void updateValueData(List<Integer> values, List<String> labels, List<Integer> limitLines) {
        this.values = values;
        this.labels = labels;
        this.limitLines = limitLines;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The 40 dp left margin leaves room for the reference-line numbers. The 20 dp bottom
        // margin leaves room for the labels under the bars.
        float left = 40 * density, right = getWidth() - 8 * density;
        float top = 16 * density, bottom = getHeight() - 20 * density;
        // Starting at 1 keeps scale finite when the lists are empty or hold only zero or negative
        // values.
        int max = 1;
        for (int v : values) {
            max = Math.max(max, v);
        }
        for (int v : limitLines) {
            max = Math.max(max, v);
        }
        // Pixels per unit of value. For example, a 200 px plot height with a max of 50 gives 4, so
        // a value of 30 has its top 120 px above the bottom.
        float scale = (bottom - top) / max;

        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int v : limitLines) {
            float y = bottom - v * scale;
            canvas.drawLine(left, y, right, y, linePaint);
            // Adding a third of the text size roughly centres the number on its line.
            canvas.drawText(String.valueOf(v), left - 4 * density, y + textPaint.getTextSize() / 3, textPaint);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        // Splits the width into one equal slot per value. Each bar is half a slot wide and centred
        // in it. Math.max avoids dividing by zero when there are no values.
        float slot = (right - left) / Math.max(1, values.size());
        for (int i = 0; i < values.size(); i++) {
            float cx = left + slot * (i + 0.5f);
            float y = bottom - values.get(i) * scale;
            canvas.drawRect(cx - slot / 4, y, cx + slot / 4, bottom, barPaint);
            canvas.drawText(String.valueOf(values.get(i)), cx, y - 4 * density, textPaint);
            // The labels list may be shorter than the values; bars past its end get no label.
            if (i < labels.size()) {
                canvas.drawText(labels.get(i), cx, bottom + 14 * density, textPaint);
            }
        }
    }
}
