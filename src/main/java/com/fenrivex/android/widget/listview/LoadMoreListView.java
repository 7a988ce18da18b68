/*
 * Asks its listener for more data when the last row scrolls into view, and keeps a footer text in
 * step with the loading state. isLoading blocks repeat requests until the caller calls
 * finishLoadMore. setHasLoadFinished(true) stops requests until it is set back to false. Both
 * methods refresh the footer text.
 */
package com.fenrivex.android.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 滑到底部时加载更多的 ListView，底部显示加载状态
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    private TextView footerView;
    private boolean isLoading;
    private boolean hasLoadFinished;
    private OnLoadMoreListener onLoadMoreListener;

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, padding, 0, padding);
        footerView.setTextColor(0xFF999999);
        // The footer has no data object and cannot be selected.
        addFooterView(footerView, null, false);
        // Sets the initial footer text before any state changes.
        updateFooter();
        // The view listens to its own scrolling. Replacing the scroll listener elsewhere would
        // stop load-more from firing.
        setOnScrollListener(this);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * 本次加载结束
     */
    public void finishLoadMore() {
        isLoading = false;
        updateFooter();
    }

    /**
     * 没有更多数据时为 true，不再触发加载
     */
    public void setHasLoadFinished(boolean hasLoadFinished) {
        this.hasLoadFinished = hasLoadFinished;
        updateFooter();
    }

    private void updateFooter() {
        footerView.setText(isLoading ? "正在加载..." : hasLoadFinished ? "没有更多了" : "上拉加载更多");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires only when there is at least one real row beyond headers and footers, so an empty
        // list never triggers a load. For example, with 10 rows, 1 header and 1 footer, the total
        // is 12, and first 6 plus visible 6 reaching 12 fires the request.
        if (onLoadMoreListener != null && !isLoading && !hasLoadFinished
                && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            // The flag is set before calling the listener, so a scroll callback during onLoadMore
            // cannot start a second request.
            isLoading = true;
            updateFooter();
            onLoadMoreListener.onLoadMore();
        }
    }
}
