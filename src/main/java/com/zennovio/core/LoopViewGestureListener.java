/*
 * Turns fling gestures into wheel scrolling: only the vertical velocity is passed to
 * WheelView.scrollBy, and true is returned to mark the fling as consumed.
 */
package com.zennovio.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView loopView;

    LoopViewGestureListener(WheelView wheelView) {
        super();
        this.loopView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float velocityX, float velocityY) {
        this.loopView.scrollBy(velocityY);
        return true;
    }
}
