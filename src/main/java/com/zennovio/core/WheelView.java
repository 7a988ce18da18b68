/*
 * Draws a vertical wheel of adapter items where the row at the centre is the selection. Selection
 * is initPosition plus totalScrollY, a pixel offset that getCurrentItem divides by itemHeight and
 * rounds. Touch moves change the offset. When a gesture ends without the gesture detector
 * consuming it, a main-looper message snaps the offset to a whole row and notifies the listener.
 */
package com.zennovio.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zennovio.adapter.WheelAdapter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/***
 *@ClassName: WheelView
 *@Description: 滚轮控件，拖动滚动，惯性滑动后停在整项上
 */
public class WheelView extends View {

    /**
     * onDraw paints one extra row beyond each edge of these five.
     */
    private static final int VISIBLE_COUNT = 5;
    // 惯性滑动的定时线程（守护线程）
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WheelView");
        t.setDaemon(true);
        return t;
    });

    int totalScrollY;
    boolean isLoop = true;
    float itemHeight;
    int initPosition;
    private OnItemSelectedListener listener;
    // 1000 重绘，2000 停在最近的整项
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2000) {
            totalScrollY = clamp(Math.round(totalScrollY / itemHeight) * (int) itemHeight);
            if (listener != null) {
                listener.onItemSelected(getCurrentItem());
            }
        }
        invalidate();
        return true;
    });

    private WheelAdapter adapter;
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2, 16sp is 32 px, giving itemHeight 80 and a measured height of 400.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        itemHeight = (int) (textSize * 2.5f);
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF333333);
        outerPaint.set(centerPaint);
        outerPaint.setColor(0xFFAAAAAA);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /**
     * Resets to the first item, stopping any running inertia.
     */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelFuture();
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /**
     * Zeroing the offset makes the item exactly initPosition; out-of-range values are wrapped or
     * clamped by getCurrentItem.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // With 12 items, initPosition 10 and an offset of 240 px over 80 px rows, the index is 13,
        // which wraps to 1 when cyclic and is clamped to 11 otherwise.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    /**
     * 停止滚动后回调选中项
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        if (future != null) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * 惯性滑动
     */
    void scrollBy(float velocityY) {
        cancelFuture();
        // The previous task is cancelled first, so each wheel has at most one; it runs at once,
        // then 5 ms after each run ends.
        future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    private int clamp(int scrollY) {
        if (isLoop) {
            return scrollY;
        }
        // With 80 px rows, initPosition 2 and 5 items, scrolling is held to -160..160; with no
        // items bottom falls below top and the result is top.
        int top = (int) (-initPosition * itemHeight);
        int bottom = (int) ((getItemsCount() - 1 - initPosition) * itemHeight);
        return Math.max(top, Math.min(Math.max(top, bottom), scrollY));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_COUNT), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, outerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, outerPaint);
        if (count == 0) {
            return;
        }
        // Whole rows scrolled, and a remainder within half a row either way that shifts every
        // drawn row.
        int change = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        for (int k = -VISIBLE_COUNT / 2 - 1; k <= VISIBLE_COUNT / 2 + 1; k++) {
            int index = initPosition + change + k;
            if (isLoop) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            // Only the row within half a row of the centre gets the dark paint; the baseline shift
            // centres text on y.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting only the truncated dy carries the fraction: lastY 100.0 and rawY
                // 97.6 give dy 2, lastY 98.0. Dragging up scrolls toward later items.
                int dy = (int) (lastY - event.getRawY());
                lastY -= dy;
                totalScrollY = clamp(totalScrollY + dy);
                invalidate();
                break;
            default:
                // Up, cancel and other actions snap to a row unless the detector consumed the
                // event.
                if (!fling) {
                    handler.sendEmptyMessage(2000);
                }
                break;
        }
        return true;
    }
}
