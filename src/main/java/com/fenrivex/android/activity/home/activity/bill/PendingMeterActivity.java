/*
 * Shows a paged, pull-to-refresh list of meter readings, filtered by a title menu, an expense-item
 * menu and a start/end date range. The first load and every filter change go through
 * mRefreshLayout.autoRefresh. Its listener resets pageIndex to 1 and loadStatus to refresh, then
 * calls httpRequest. Reaching the list's end posts a delayed runnable that advances pageIndex and
 * sets load-more. The presenter answers through queryPendingMeterSuccess or failed, which read
 * loadStatus to decide whether to replace or append rows and whether to roll the page back.
 * setListener uses the date pickers that initView creates, so initView must run first.
 */
package com.fenrivex.android.activity.home.activity.bill;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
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
import com.fenrivex.android.activity.home.adapter.PendingMeterAdapter;
import com.fenrivex.android.activity.home.model.bill.MeterReading;
import com.fenrivex.android.activity.home.view.PendingMeterView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.zennovio.DatePickView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 抄表列表
 */
public class PendingMeterActivity extends BaseActivity implements PendingMeterView {

    /**
     * Title text; clicking it toggles the meter-reading drop-down (see onClick), and choosing an
     * entry there replaces its text.
     */
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.dropDownView_meter_reading)
    DropDownView mMeterReadingDropDownView;
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_expense_item)
    DropDownView mExpenseItemDropDownView;
    @BindView(R.id.textView_expense_item)
    TextView mExpenseTextView;
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;
    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_expense_item_down_arrow)
    ImageView mExpenseItemDropDownImageView;


    /**
     * One-based page number sent with each query. It is reset to 1 on refresh, raised by the
     * load-more runnable and lowered again in failed, so a failed page is requested again next
     * time.
     */
    private int pageIndex = 1;
    /**
     * Kept so onRefresh can cancel a load-more that is still waiting, which stops it from raising
     * pageIndex after the refresh has reset it.
     */
    private Runnable loadMoreRunnable;
    // 10000: refresh, 10001: load more
    private int loadStatus = Config.REFRESH;
    /**
     * True once a page returns fewer than Config.PageSize rows; handed to the list so it stops
     * asking for more.
     */
    private boolean loadMoreFinished;
    private HomePresenter homePresenter;

    /**
     * Rows shown so far, shared with the adapter through its constructor and update; onItemClick
     * indexes into it by list position.
     */
    private List<MeterReading> meterReadingList;
    private PendingMeterAdapter pendingMeterAdapter;
    private DatePickView startDatePickView;
    private DatePickView endDatePickView;
    /**
     * Empty until the date pickers are dismissed; both are sent unchanged with every query, so an
     * empty value applies no date filter from this side.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * menuPosition indexes this array, and getMenuType turns the chosen entry into the numeric
     * type sent to the server.
     */
    private static String[] titleMenu = {"抄表列表", "合租抄表", "整租抄表", "独栋抄表"};
    /**
     * There is only one entry, so statusPosition can only be 0; the entry's text itself is sent as
     * a query parameter.
     */
    private static String[] statusMenu = {"电费"};
    private int menuPosition = 0;
    private int statusPosition = 0;
    /**
     * Not reassigned in this class, so every query sends 0.
     */
    private int houseId = 0;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pending_meter);
    }


    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_meter_reading_list));
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.search_white));

        // Created before any result arrives so that queryPendingMeterSuccess and setAdapter always
        // have a list to fill.
        meterReadingList = new ArrayList<>();

        homePresenter = new HomePresenter(this);
        startDatePickView = new DatePickView(this);
        endDatePickView = new DatePickView(this);
        startDatePickView.setDateData(null);
        endDatePickView.setDateData(null);
        startDatePickView.setTitle("开始时间");
        endDatePickView.setTitle("结束时间");

        initDropDownMenu();
        // Starts the first load through the refresh listener rather than calling httpRequest
        // directly, so the page and status reset apply to it too.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels any pending load-more before resetting, so an older delayed request
                // can't append a second page to fresh page-1 data.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest(menuPosition, statusPosition);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request runs after Config.REFRESH_DELAYED, and the runnable is stored so
                // onRefresh can remove it.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest(menuPosition, statusPosition);
                    }
                }, Config.REFRESH_DELAYED);
            }
        });

        startDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                // Picking the start date opens the end picker, so a query is only sent once both
                // dates are chosen.
                startDate = date;
                //开始时间选择完毕-进入结束时间
                endDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
        });

        endDatePickView.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String date) {
                //时间选择完毕 发出查询
                endDate = date;
                // A new date range reloads from page 1 through the refresh path.
                mRefreshLayout.autoRefresh();
            }
        });


    }

    /**
     * The parameters shadow the fields of the same name. Example: menuPosition 2 gives
     * titleMenu[2], which getMenuType maps to 1.
     */
    private void httpRequest(int menuPosition, int statusPosition) {
        homePresenter.queryMeterReading(pageIndex, Config.PageSize, getMenuType(titleMenu[menuPosition])
                , houseId, "", statusMenu[statusPosition], startDate, endDate);
    }

    @Override
    public void queryPendingMeterSuccess(List<MeterReading> meterReadingList) {
        // Both indicators are stopped because the reply may answer either a refresh or a
        // load-more.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        // A refresh replaces the rows instead of appending them and re-enables loading more.
        if (loadStatus == Config.REFRESH) {
            this.meterReadingList.clear();
            loadMoreFinished = false;
        }
        this.meterReadingList.addAll(meterReadingList);

        if (this.meterReadingList != null) {
            setAdapter();
        }

        // A short page ends paging: with a page size of 10, a reply of 7 rows sets
        // loadMoreFinished, while exactly 10 rows lets another page be requested.
        loadMoreFinished = meterReadingList == null || meterReadingList.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The empty view depends on the combined list, not on the last page, so an empty load-more
        // page keeps the earlier rows visible.
        mNoDataLayout.setVisibility(this.meterReadingList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // Undoes the increment made by the load-more runnable. A failed refresh leaves the current
        // rows and page unchanged.
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
        }
        showToast(message);
    }

    @OnClick({R.id.layout_left, R.id.textView, R.id.layout_right, R.id.layout_meter_reading_time
            , R.id.layout_area, R.id.layout_expense_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView:
                // The title acts as a toggle for its drop-down.
                if (mMeterReadingDropDownView.isExpanded())
                    mMeterReadingDropDownView.collapseDropDown();
                else
                    mMeterReadingDropDownView.expandDropDown();
                break;
            case R.id.layout_right:

                break;

            case R.id.layout_meter_reading_time:

                // Only the start picker opens here; the end picker follows from the start picker's
                // dismiss listener.
                startDatePickView.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_area:
                // The area and expense-item drop-downs exclude each other: opening one collapses
                // the other.
                mAreaDropDownView.expandDropDown();
                if (mExpenseItemDropDownView.isExpanded())
                    mExpenseItemDropDownView.collapseDropDown();
                break;
            case R.id.layout_expense_item:
                mExpenseItemDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded())
                    mAreaDropDownView.collapseDropDown();
                break;
        }
    }

    /**
     * Builds the adapter on the first result and after that only passes the list to update.
     */
    public void setAdapter() {
        if (pendingMeterAdapter == null) {
            pendingMeterAdapter = new PendingMeterAdapter(this, meterReadingList);
            mLoadMoreListView.setAdapter(pendingMeterAdapter);
        } else {
            pendingMeterAdapter.update(meterReadingList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // The clicked row's MeterReading goes to MeterReadingAddActivity under the extra key
        // "MeterReading".
        startActivity(new Intent(this, MeterReadingAddActivity.class)
                .putExtra("MeterReading", meterReadingList.get(position)));
    }

    /**
     * Creates the expanded content of the three drop-downs and hooks up their item clicks and
     * arrow animations.
     */
    private void initDropDownMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mMeterReadingDropDownView.setExpandedView(view);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new DropDownAdapter(this, titleMenu));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the choice, closes the menu, shows the choice as the title and reloads
                // from page 1 with the new type.
                menuPosition = position;
                mMeterReadingDropDownView.collapseDropDown();
                mTextView.setText(titleMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        // The area drop-down gets its layout but no item listener here.
        view = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_area, null, false);
        mAreaDropDownView.setExpandedView(view);

        view = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mExpenseItemDropDownView.setExpandedView(view);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new DropDownAdapter(this, statusMenu));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the title menu, but for the expense-item filter and its label.
                statusPosition = position;
                mExpenseItemDropDownView.collapseDropDown();
                mExpenseTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mExpenseItemDropDownView.setDropDownListener(dropDownListener2);
    }

    /**
     * Maps by text, not by position: titleMenu[0] gives 0, titleMenu[2] gives 1, titleMenu[1]
     * gives 2, and any other entry (titleMenu[3]) gives 3.
     */
    private int getMenuType(String menuTitle) {
        return menuTitle.equals(titleMenu[0]) ? 0 : menuTitle.equals(titleMenu[2]) ? 1 : menuTitle.equals(titleMenu[1]) ? 2 : 3;
    }


    /**
     * Turns the area arrow to 180 degrees on expand. On collapse it runs from -180 to 0; -180
     * looks the same as 180, so the arrow turns back without a visible jump.
     */
    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * Same arrow animation as dropDownListener1, applied to the expense-item arrow.
     */
    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mExpenseItemDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mExpenseItemDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };


}
