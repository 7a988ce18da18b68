/*
 * Lazy-loading base for ViewPager pages: lazyLoad runs only when the page is visible and its view
 * exists. Because setUserVisibleHint can arrive before the view is created, the flag is saved and
 * onActivityCreated replays the load.
 */
package com.fenrivex.android.base;

import android.os.Bundle;

/**
 * ViewPager 中懒加载的 Fragment 基类
 */
public abstract class BasePageFragment extends BaseFragment {

    // 当前是否对用户可见
    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Loads again every time the page becomes visible with a view present, so subclasses that
        // need a single load must guard it themselves.
        if (isVisibleToUser && getView() != null) {
            lazyLoad();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the page that is visible from the start, whose hint came before its view existed.
        if (isVisible) {
            lazyLoad();
        }
    }

    /**
     * 可见且视图准备好后加载数据
     */
    protected abstract void lazyLoad();

    // 加载框由宿主 Activity 显示
    public void showLoadingDialog() {
        // Does nothing when the host is not a BaseActivity or the fragment is detached.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissLoadingDialog();
    }
}
