/*
 * Draws an on/off toggle as a rounded track with a round thumb. A click flips the state directly
 * only when no listener is set. Otherwise it asks the listener for the opposite state and leaves
 * the change to setOpened, so the listener can refuse or delay it. The default size is 48 by 28
 * dp.
 */
package com.fenrivex.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击时回调监听，由监听调用 setOpened 改变状态；未设置监听时直接切换
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view clickable so taps reach performClick.
        setClickable(true);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        // The superclass call still runs any OnClickListener and sends the accessibility click
        // event.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses 48 by 28 dp unless the parent's measure spec fixes or caps the size.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes the track ends semicircles. The thumb sits at r
        // or w-r with radius r - h/14; for example, h=56 gives a thumb radius of 24.
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(opened ? 0xFF4CD964 : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(opened ? w - r : r, r, r - h / 14, paint);
    }
}
