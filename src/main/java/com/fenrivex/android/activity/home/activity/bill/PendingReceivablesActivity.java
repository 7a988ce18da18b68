/*
 * Shows a paged list of pending receivable bills, filtered by bill type, status and date order
 * picked from drop-down menus. Pull-to-refresh resets to page 1 and asks HomePresenter for data;
 * load-more posts a delayed runnable that moves to the next page. The presenter answers through
 * queryPendingReceivablesSuccess or failed, and loadStatus decides whether the results replace the
 * list or are appended to it. Each menu pick stores its index and calls autoRefresh, so every
 * filter change goes through the same refresh path.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.fenrivex.android.activity.home.adapter.PendingReceivablesAdapter;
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
 * 待收款
 */

public class PendingReceivablesActivity extends BaseActivity implements PendingReceivablesView {


    @BindView(R.id.textView)
    TextView mTextView;//标题

    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;//时间排序下拉View
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;//状态下拉View
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;//区域下拉View
    @BindView(R.id.dropDownView_bill)
    DropDownView mBillDropDownView;//账单下拉View

    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;
    @BindView(R.id.imageView_time_sort_down_arrow)
    ImageView mSortDropDownImageView;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;

    @BindView(R.id.textView_status)
    TextView mStatusTextView;

    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;

    private PendingReceivablesAdapter pendingReceivablesAdapter;//适配器

    private HomePresenter homePresenter;

    private List<Money> moneyList;//账单列表


    /**
     * Set when the last response held fewer than Config.PageSize items, and reset on refresh;
     * passed to the list so it stops asking for more pages.
     */
    private boolean loadMoreFinished;

    private int pageIndex = 1;//页码
    private Runnable loadMoreRunnable;
    /**
     * Config.REFRESH or Config.LOAD_MORE, set just before each request; the callbacks read it to
     * choose between replacing and appending.
     */
    private int loadStatus = Config.REFRESH;//加载状态

    /**
     * These arrays are both the menu labels and the keys the get...Type methods compare against,
     * so reordering an array changes which request code each label sends.
     */
    private static String[] titleMenu = {"全部账单", "合租账单", "整租账单", "独栋账单"};
    private static String[] statusMenu = {"全部状态", "已逾期", "应处理", "待处理", "已处理"};
    private static String[] dateMenu = {"正序", "倒序"};

    private int menuPosition = 0;
    private int statusPosition = 0;
    /**
     * Starts on the second date entry, so the first request sends date type 1.
     */
    private int datePosition = 1;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pending_receivables);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_bill_all));
        // The presenter is created before autoRefresh, because the refresh listener calls
        // httpRequest, which uses it.
        homePresenter = new HomePresenter(this);
        moneyList = new ArrayList<>();
        mRefreshLayout.autoRefresh();
        initDropDownMenu();
    }

    @Override
    public void setListener() {
        //下拉刷新
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any pending load-more runnable so it cannot bump pageIndex after the
                // reset to page 1.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest(menuPosition, statusPosition, datePosition);
            }
        });
        //加载更多
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The runnable is kept in loadMoreRunnable so a refresh can cancel it; pageIndex
                // only changes when it actually runs after Config.REFRESH_DELAYED.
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
     * 发送请求
     */
    private void httpRequest(int position, int status, int datePosition) {
        // Each menu index is turned into its label and then into a request code; for example,
        // position 1 of titleMenu gives getMenuType 2. The literal 0 and 2 arguments are fixed for
        // every request.
        homePresenter.queryReceivable(pageIndex, Config.PageSize, 0, getMenuType(titleMenu[position]),
                getStatusType(statusMenu[status]), getDateType(dateMenu[datePosition]), 2);
    }

    @Override
    public void queryPendingReceivablesSuccess(List<Money> moneyList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        // A refresh throws away the accumulated pages, while a load-more keeps them and appends.
        if (loadStatus == Config.REFRESH) {
            this.moneyList.clear();
            loadMoreFinished = false;
        }
        this.moneyList.addAll(moneyList);
        if (this.moneyList != null) {
            setAdapter();
        }

        //设置标记 是否加载完成
        loadMoreFinished = (moneyList == null || moneyList.size() < Config.PageSize);
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // Looks at the accumulated list, not just the latest page, so an empty later page still
        // leaves earlier rows visible.
        mNoDataLayout.setVisibility(this.moneyList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // Rolls back the increment made by the load-more runnable so the next attempt asks for the
        // same page again; a failed refresh leaves the list as it was.
        if (loadStatus == Config.LOAD_MORE && pageIndex > 1) {
            pageIndex--;
        }
        showToast(message);
    }

    @OnClick({R.id.layout_sort, R.id.layout_status, R.id.layout_area, R.id.layout_left, R.id.textView})
    public void onClick(View view) {
        // Each of the three filter tabs opens its own drop-down and closes whichever of the other
        // two is open, so at most one of them stays expanded; the title toggles the bill
        // drop-down.
        switch (view.getId()) {
            case R.id.layout_sort://时间排序
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_status://账单状态
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_area://区域
                mAreaDropDownView.expandDropDown();
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView:
                if (mBillDropDownView.isExpanded()) {
                    mBillDropDownView.collapseDropDown();
                } else {
                    mBillDropDownView.expandDropDown();
                }
                break;
        }
    }

    /**
     * The adapter is created once around moneyList and later given the same list again, so the
     * activity's list is what the adapter shows.
     */
    public void setAdapter() {
        if (pendingReceivablesAdapter == null) {
            pendingReceivablesAdapter = new PendingReceivablesAdapter(this, moneyList);
            mLoadMoreListView.setAdapter(pendingReceivablesAdapter);
        } else {
            pendingReceivablesAdapter.update(moneyList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // The position is used directly on moneyList, which matches the adapter's rows because the
        // adapter was built from that list.
        startActivity(new Intent(this, BillDetailActivity.class).putExtra("Id", moneyList.get(position).getId()));
    }

    /**
     * 初始化下拉菜单
     */
    private void initDropDownMenu() {
        final DropDownAdapter dropDownAdapter;
        // One ListView variable is reused in turn for the bill, status and sort menus, each
        // inflated from its own layout.
        ListView moneyListView;//列表
        //账单的
        final View billView = LayoutInflater.from(this)
                .inflate(R.layout.layout_drop_down_listview, null, false);
        mBillDropDownView.setExpandedView(billView);
        moneyListView = ((ListView) billView.findViewById(R.id.listView));
        dropDownAdapter = new DropDownAdapter(this, titleMenu);
        moneyListView.setAdapter(dropDownAdapter);
        moneyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen index for httpRequest, shows the label in the title, then
                // refreshes from page 1 with the new filter.
                menuPosition = position;
                mBillDropDownView.collapseDropDown();
                mTextView.setText(titleMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });
        //区域选择
        final View areaView = LayoutInflater.from(this)
                .inflate(R.layout.layout_drop_down_area, null, false);
        // The area drop-down only gets its inflated layout here; no item handling is attached.
        mAreaDropDownView.setExpandedView(areaView);
        //状态
        final View statusView = LayoutInflater.from(this)
                .inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(statusView);
        moneyListView = (ListView) statusView.findViewById(R.id.listView);
        DropDownAdapter dropDownAdapter1 = new DropDownAdapter(this, statusMenu);
        moneyListView.setAdapter(dropDownAdapter1);
        moneyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusPosition = position;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });
        //时间排序
        final View sortView = LayoutInflater.from(this)
                .inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(sortView);
        moneyListView = (ListView) sortView.findViewById(R.id.listView);
        DropDownAdapter dropDownAdapter3 = new DropDownAdapter(this, dateMenu);
        moneyListView.setAdapter(dropDownAdapter3);
        moneyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });
        // These listener fields are assigned by field initializers when the activity is
        // constructed, so they are already set when this method runs.
        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mStatusDropDownView.setDropDownListener(dropDownListener2);
        mSortDropDownView.setDropDownListener(dropDownListener3);
    }

    /**
     * 下拉框监听
     */

    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // Expanding turns the area arrow to 180 degrees; collapsing animates from -180 to 0,
            // which looks the same as 180 at the start, so the arrow swings back without a visible
            // jump.
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };
    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // Same arrow rotation as the area listener, applied to the status arrow.
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };
    private DropDownView.DropDownListener dropDownListener3 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // Same arrow rotation, applied to the sort arrow.
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180f, 0f).start();
        }
    };

    /**
     * The codes do not follow the array order: index 0 gives 0, index 2 gives 1, index 1 gives 2,
     * and anything else, which here is only index 3, gives 3.
     */
    private int getMenuType(String title) {
        int type;
        if (title.equals(titleMenu[0])) {
            type = 0;
        } else if (title.equals(titleMenu[2])) {
            type = 1;
        } else if (title.equals(titleMenu[1])) {
            type = 2;
        } else {
            type = 3;
        }
        return type;
    }

    /**
     * Indices 1 to 4 map to the same number, and index 0 or any other string falls through to 0.
     */
    private int getStatusType(String title) {
        int type;
        if (title.equals(statusMenu[1])) {
            type = 1;
        } else if (title.equals(statusMenu[2])) {
            type = 2;
        } else if (title.equals(statusMenu[3])) {
            type = 3;
        } else if (title.equals(statusMenu[4])) {
            type = 4;
        } else {
            type = 0;
        }
        return type;
    }

    /**
     * Only the second date label gives 1; the first gives 0.
     */
    private int getDateType(String title) {
        int type;
        if (title.equals(dateMenu[1])) {
            type = 1;
        } else {
            type = 0;
        }
        return type;
    }
}
