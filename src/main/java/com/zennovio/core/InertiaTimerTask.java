/*
 * A repeating timer task that animates a fling on a WheelView. Each run moves totalScrollY by a
 * step derived from the current velocity, slows the velocity by 20 and posts message 1000 to the
 * view's handler. When the speed falls to 20 or below, it cancels the view's future and posts
 * message 2000 instead.
 */
package com.zennovio.core;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    float currentVelocity; // 当前速度
    final float velocityY;
    final WheelView loopView;

    InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.loopView = wheelView;
        this.velocityY = velocityY;
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run. On that run the fling velocity is clamped to
        // ±2000, so 3500 becomes 2000 and 1500 stays 1500.
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.velocityY) > 2000F) {
                if (this.velocityY > 0.0F) {
                    this.currentVelocity = 2000F;
                } else {
                    this.currentVelocity = -2000F;
                }
            } else {
                this.currentVelocity = this.velocityY;
            }
        }
        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20F) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The step is velocity/100, truncated: 2000 moves 20 and 150 moves 1. A positive velocity
        // lowers totalScrollY.
        int i = (int) ((this.currentVelocity * 10F) / 1000F);
        this.loopView.totalScrollY = this.loopView.totalScrollY - i;
        if (!this.loopView.isLoop) {
            float itemHeight = this.loopView.itemHeight;
            float top = (-this.loopView.initPosition) * itemHeight;
            float bottom = (this.loopView.getItemsCount() - 1 - this.loopView.initPosition) * itemHeight;

            // Within 0.3 of an item height of an end, the limit becomes the previous position. At
            // or past the limit, totalScrollY is pinned and the velocity set to ±40, which the
            // decrement below turns into ±20, so the next run stops.
            if (this.loopView.totalScrollY - itemHeight * 0.3 < top) {
                top = this.loopView.totalScrollY + i;
            } else if (this.loopView.totalScrollY + itemHeight * 0.3 > bottom) {
                bottom = this.loopView.totalScrollY + i;
            }
            if (this.loopView.totalScrollY <= top) {
                this.currentVelocity = 40F;
                this.loopView.totalScrollY = (int) top;
            } else if (this.loopView.totalScrollY >= bottom) {
                this.loopView.totalScrollY = (int) bottom;
                this.currentVelocity = -40F;
            }
        }
        if (this.currentVelocity < 0.0F) {
            this.currentVelocity = this.currentVelocity + 20F;
        } else {
            this.currentVelocity = this.currentVelocity - 20F;
        }
        this.loopView.handler.sendEmptyMessage(1000);
    }
}
