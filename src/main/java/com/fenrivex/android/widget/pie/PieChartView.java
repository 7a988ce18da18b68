/*
 * Draws slices in list order, each sweep proportional to its share of the total, starting at
 * mStartAngle degrees. Slice colours cycle through the four COLORS entries. With flag 1 a white
 * disc is painted over the centre to make a ring. Both setters trigger a redraw.
 */
package com.fenrivex.android.widget.pie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图，各块按顺序使用 COLORS 中的颜色；flag 为 1 时画成环形
 */
public class PieChartView extends View {

    private static final int[] COLORS = {0xFFFF7043, 0xFF42A5F5, 0xFF66BB6A, 0xFFFFCA28};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private List<PieData> mData = new ArrayList<>();
    private int mStartAngle;
    private int mFlag;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmStartAngle(int mStartAngle) {
        this.mStartAngle = mStartAngle;
        invalidate();
    }

    public void setData(List<PieData> data, int flag) {
        this.mData = data;
        this.mFlag = flag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieData data : mData) {
            total += data.getPercent();
        }
        // Draws nothing when the total is zero or less, which also avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius comes from the padded area but the centre from the full view. With equal
        // padding on opposite sides the circle stays inside the padding.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = mStartAngle;
        for (int i = 0; i < mData.size(); i++) {
            // Sweeps are shares of the actual total, so the percents need not add up to 100. For
            // example, 30, 30 and 60 give 90, 90 and 180 degrees.
            float sweep = mData.get(i).getPercent() / total * 360;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(rectF, angle, sweep, true, paint);
            angle += sweep;
        }
        if (mFlag == 1) {
            paint.setColor(0xFFFFFFFF);
            // The white disc covers 60% of the radius. It paints over the slices rather than
            // cutting them.
            canvas.drawCircle(cx, cy, radius * 0.6f, paint);
        }
    }
}
