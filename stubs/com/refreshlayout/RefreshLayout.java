// Stand-in for the com.refreshlayout pull-to-refresh library (own code): hands on to SwipeRefreshLayout.
package com.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh();
        });
    }

    public void setRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** 显示刷新圈并调用 onRefresh() */
    public void autoRefresh() {
        setRefreshing(true);
        // 与原库一样稍后回调，调用时还未设置的监听器也能收到
        post(() -> {
            if (listener != null) listener.onRefresh();
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
