/*
 * Draws a battery outline with a terminal on the right and a fill whose width follows the power
 * level from 0 to 100. The fill colour switches below 20. setPower stores the clamped level and
 * redraws.
 */
package com.fenrivex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 电池图标：外框加电池头，内部按电量填充，低于 20% 显示红色
 */
public class BatteryView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int power;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPower(int power) {
        // Clamps the level to 0 to 100 so the fill never leaves the outline.
        this.power = Math.max(0, Math.min(100, power));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The stroke is a tenth of the height, at least 1 px. The terminal takes a tenth of the
        // width.
        float stroke = Math.max(1, h / 10);
        float head = w / 10;
        paint.setColor(0xFF999999);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // A stroke is centred on the rectangle edge, so insetting by half the stroke keeps the
        // whole outline inside the view.
        canvas.drawRect(stroke / 2, stroke / 2, w - head - stroke / 2, h - stroke / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w - head, h / 3, w, h * 2 / 3, paint);
        paint.setColor(power < 20 ? 0xFFF44336 : 0xFF4CAF50);
        float inner = stroke * 2;
        // The fill is inset by twice the stroke. With w=100 and h=40: stroke 4, head 10, inset 8,
        // and full fill width 100-10-16 = 74, so at power 50 the right edge is 8+37 = 45.
        canvas.drawRect(inner, inner, inner + (w - head - inner * 2) * power / 100f, h - inner, paint);
    }
}
