/*
 * Shows a paged list of pending bill payments that can be filtered by bill type and status and
 * sorted by time. Pull-to-refresh and load-more both end in httpRequest, which reads the current
 * page number and the three selected menu positions and asks the presenter for one page. The
 * presenter answers through queryPendingReceivablesSuccess or failed. The loadStatus field, set
 * just before each request, tells those callbacks whether to replace the list or append to it.
 * Choosing an item in a drop-down list stores its position, updates the matching label and starts
 * a refresh on the refresh layout, whose listener resets the page to 1 before requesting.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.PendingPaymentAdapter;
import com.fenrivex.android.activity.home.model.Money;
import com.fenrivex.android.activity.home.view.PendingReceivablesView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 待收(付)款
 */

public class PendingPaymentActivity extends BaseActivity implements PendingReceivablesView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.dropDownView_bill)
    DropDownView mBillDropDownView;// 账单
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;// 区域筛选
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;// 账单状态
    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;// 账单时间排序
    @BindView(R.id.textView_status)
    TextView mStatusTextView;// 账单状态文本
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;// 账单时间排序文本
    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;// 区域筛选右侧小箭头
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;// 账单状态右侧小箭头
    @BindView(R.id.imageView_time_sort_down_arrow)
    ImageView mSortDropDownImageView;// 账单时间排序右侧小箭头

    /**
     * 菜单标题
     */
    private static String[] titleMenu = {"全部账单", "合租账单", "整租账单", "独栋账单"};
    /**
     * 状态
     */
    private static String[] statusMenu = {"全部状态", "已逾期", "应处理", "待处理", "已处理"};
    /**
     * 时间排序
     */
    private static String[] dateMenu = {"正序", "倒序"};

    private HomePresenter homePresenter;
    private PendingPaymentAdapter pendingPaymentAdapter;
    private List<Money> moneyList;
    /**
     * Page number sent with each request; it starts at 1, is reset to 1 on refresh, is raised by
     * one just before a load-more request and is lowered again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Holds the last scheduled load-more task so a refresh can cancel it; otherwise a delayed
     * load-more could run after the reset and request page 2 on top of a fresh page 1.
     */
    private Runnable loadMoreRunnable;
    /**
     * Set just before each request and read in the callbacks: REFRESH makes a success clear the
     * list, and LOAD_MORE makes a success append and a failure roll the page number back.
     */
    private int loadStatus = Config.REFRESH;// 10000: 下拉刷新, 10001: 加载更多

    /**
     * Indexes into titleMenu, statusMenu and dateMenu; httpRequest turns the selected strings into
     * type codes. datePosition starts at 1, the second dateMenu entry, which getDateType maps to
     * code 1.
     */
    private int menuPosition = 0;
    private int statusPosition = 0;
    private int datePosition = 1;

    /**
     * Becomes true when a page comes back null or with fewer rows than Config.PageSize; a
     * successful refresh clears it, and its value is passed to the list view to stop further
     * load-more.
     */
    private boolean loadMoreFinished = false;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pending_payment);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_bill_all));// 全部账单
        homePresenter = new HomePresenter(this);

        moneyList = new ArrayList<>();
        initDropDownMenu();// 菜单初始化

        // No request is made directly here; the first page is loaded through the refresh layout,
        // the same way as after a filter change.
        mRefreshLayout.autoRefresh();// 自动开启下拉刷新

    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels a pending load-more so it cannot raise the page number after the reset
                // below.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest(menuPosition, statusPosition, datePosition);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The task waits Config.REFRESH_DELAYED before running and is kept in
                // loadMoreRunnable; the page number only changes once it runs.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest(menuPosition, statusPosition, datePosition);
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names and are always given those fields. Each
     * position is turned into its menu string and then mapped to a code: menuPosition 1 gives
     * titleMenu[1], which getMenuType maps to 2, while position 2 maps to 1. The literal 1 and 2
     * arguments are sent unchanged.
     */
    private void httpRequest(int menuPosition, int statusPosition, int datePosition) {
        homePresenter.queryReceivable(pageIndex, Config.PageSize, 1, getMenuType(titleMenu[menuPosition]),
                getStatusType(statusMenu[statusPosition]), getDateType(dateMenu[datePosition]),
                2);
    }

    @Override
    public void queryPendingReceivablesSuccess(List<Money> list) {
        // Both indicators are stopped because the callback is not told which one started the
        // request; loadStatus decides the rest.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        if (loadStatus == Config.REFRESH) {// 下拉刷新
            // A successful refresh drops the earlier pages before the new first page is added.
            moneyList.clear();
            loadMoreFinished = false;
        }

        if (list != null) moneyList.addAll(list);
        if (moneyList != null) setAdapter();// 设置适配器

        // A short page marks the end: with a page size of 10, a reply of 7 rows sets this to true,
        // while 10 rows leaves load-more enabled.
        loadMoreFinished = list == null || list.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);

        // Uses the whole accumulated list, so an empty load-more page after earlier rows keeps the
        // empty layout hidden.
        mNoDataLayout.setVisibility(moneyList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String msg) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // Undoes the increment made before the failed load-more so the next attempt asks for the
        // same page; a failed refresh leaves the current rows in place.
        if (loadStatus == Config.LOAD_MORE) pageIndex--;
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.textView, R.id.layout_area, R.id.layout_status, R.id.layout_sort})
    public void onClick(View v) {
        // The bill menu toggles on its own. The area, status and sort menus always open when
        // tapped and close the other two of that group, leaving the bill menu as it is.
        switch (v.getId()) {
            case R.id.layout_left:// 返回
                onBackPressed();
                break;
            case R.id.textView:// 账单
                if (mBillDropDownView.isExpanded()) {
                    mBillDropDownView.collapseDropDown();
                } else {
                    mBillDropDownView.expandDropDown();
                }
                break;
            case R.id.layout_area:// 区域筛选
                mAreaDropDownView.expandDropDown();
                if (mStatusDropDownView.isExpanded()) mStatusDropDownView.collapseDropDown();
                if (mSortDropDownView.isExpanded()) mSortDropDownView.collapseDropDown();
                break;
            case R.id.layout_status:// 账单状态
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) mAreaDropDownView.collapseDropDown();
                if (mSortDropDownView.isExpanded()) mSortDropDownView.collapseDropDown();
                break;
            case R.id.layout_sort:// 账单时间排序
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) mAreaDropDownView.collapseDropDown();
                if (mStatusDropDownView.isExpanded()) mStatusDropDownView.collapseDropDown();
                break;
        }
    }

    /**
     * Creates the adapter on the first successful reply and afterwards hands the same list to it
     * for a redraw. The empty header and footer stubs are added only once, together with the
     * adapter; the header shifts list positions by one, which onItemClick accounts for.
     */
    public void setAdapter() {
        if (pendingPaymentAdapter == null) {
            pendingPaymentAdapter = new PendingPaymentAdapter(this, moneyList);
            mLoadMoreListView.setAdapter(pendingPaymentAdapter);
            mLoadMoreListView.addHeaderView(new ViewStub(this));
            mLoadMoreListView.addFooterView(new ViewStub(this));

        } else {
            pendingPaymentAdapter.update(moneyList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // Item positions include header views, so with the one stub header the first bill row
        // arrives as position 1 and reads moneyList index 0.
        startActivity(new Intent(this, BillDetailActivity.class)
                .putExtra("Id", moneyList.get(position - mLoadMoreListView.getHeaderViewsCount()).getId()));
    }

    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu() {
        // 账单
        View billExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        // The three list menus share one layout. Each handler stores the chosen index, closes its
        // menu, shows the chosen text and starts a refresh, so the new filter is requested from
        // page 1.
        mBillDropDownView.setExpandedView(billExpandedView);
        ListView billListView = (ListView) billExpandedView.findViewById(R.id.listView);
        billListView.setAdapter(new DropDownAdapter(this, titleMenu));
        billListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                menuPosition = i;
                mBillDropDownView.collapseDropDown();
                mTextView.setText(titleMenu[i]);
                mRefreshLayout.autoRefresh();
            }
        });
        // 区域筛选
        View areaExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_area, null, false);
        // The area menu only gets its expanded view; no selection handler is attached, and no area
        // value goes into httpRequest.
        mAreaDropDownView.setExpandedView(areaExpandedView);
        // 状态筛选
        View statusExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(statusExpandedView);
        ListView statusListView = (ListView) statusExpandedView.findViewById(R.id.listView);
        statusListView.setAdapter(new DropDownAdapter(this, statusMenu));
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                statusPosition = i;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[i]);
                mRefreshLayout.autoRefresh();
            }
        });
        // 时间排序
        View sortExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(sortExpandedView);
        ListView sortListView = (ListView) sortExpandedView.findViewById(R.id.listView);
        sortListView.setAdapter(new DropDownAdapter(this, dateMenu));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                datePosition = i;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[i]);
                mRefreshLayout.autoRefresh();
            }
        });

        // These listener fields are set by field initializers, which run before any method, so
        // they are already non-null when initDropDownMenu uses them.
        mAreaDropDownView.setDropDownListener(areaDropDownListener);// 账单区域分类菜单
        mStatusDropDownView.setDropDownListener(statusDropDownListener);
        mSortDropDownView.setDropDownListener(sortDropDownListener);
    }

    /**
     * 账单区域下拉菜单监听
     */
    private DropDownView.DropDownListener areaDropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {// 下拉显示了就把箭头调到向上
            // Expanding turns the arrow from its current angle to 180 degrees; collapsing always
            // animates from -180 back to 0.
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {// 收起了就把箭头变回来
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };
    /**
     * 账单状态下拉菜单监听
     */
    private DropDownView.DropDownListener statusDropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {// 下拉显示了就把箭头调到向上
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {// 收起了就把箭头变回来
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };
    /**
     * 账单时间排序下拉菜单监听
     */
    private DropDownView.DropDownListener sortDropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {// 下拉显示了就把箭头调到向上
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {// 收起了就把箭头变回来
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * Maps a bill-type label to its request code by comparing it with titleMenu: entry 0 gives 0,
     * entry 2 gives 1, entry 1 gives 2, and anything else, including entry 3, gives 3.
     */
    private int getMenuType(String str) {
        int billType;

        if (str.equals(titleMenu[0])) {// 全部
            billType = 0;
        } else if (str.equals(titleMenu[2])) {// 整租
            billType = 1;
        } else if (str.equals(titleMenu[1])) {// 合租
            billType = 2;
        } else {// 独栋
            billType = 3;
        }

        return billType;
    }

    /**
     * For entries 1 to 4 of statusMenu the code equals the position; entry 0 and any unknown
     * string give 0.
     */
    private int getStatusType(String str) {
        int statusType;

        if (str.equals(statusMenu[1])) {// 已逾期
            statusType = 1;
        } else if (str.equals(statusMenu[2])) {// 应处理
            statusType = 2;
        } else if (str.equals(statusMenu[3])) {// 待处理
            statusType = 3;
        } else if (str.equals(statusMenu[4])) {// 已处理
            statusType = 4;
        } else {// 全部状态
            statusType = 0;
        }

        return statusType;
    }

    /**
     * Only the second dateMenu entry gives 1; the first entry, or any other string, gives 0.
     */
    private int getDateType(String str) {
        int dateType;

        if (str.equals(dateMenu[1])) {// 倒序
            dateType = 1;
        } else {// 正序
            dateType = 0;
        }

        return dateType;
    }
}
