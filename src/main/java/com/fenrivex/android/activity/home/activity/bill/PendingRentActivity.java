/*
 * Shows a paged list of contracts with pull-to-refresh, load-more and a two-entry sort drop-down.
 * A refresh or a new sort choice resets to page 1; a load-more advances the page. Both call
 * httpRequest, which asks homePresenter for that page and sort type. Results come back through
 * queryPendingRentSuccess or failed from PendingRentView. queryPendingRentSuccess uses loadStatus
 * to decide whether to replace or extend contractList, which is the one list shared with the
 * adapter and the item-click handler. Opening one drop-down closes the other, and each drop-down
 * rotates its arrow icon as it opens and closes.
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
import com.fenrivex.android.activity.home.activity.tenant.ContractDetailActivity;
import com.fenrivex.android.activity.home.adapter.PendingRentAdapter;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.view.PendingRentView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 出租待结成
 *
 * @see PendingRentAdapter
 */

public class PendingRentActivity extends BaseActivity implements PendingRentView {

    /**
     * Sort labels in the order shown in the drop-down. datePosition indexes this array, and
     * getDateType turns index 1 into date type 1.
     */
    private static String[] dateMenu = {"正序", "倒序"};

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    @BindView(R.id.layout_no_data)// 没有数据显示
            LinearLayout mNoDataLayout;
    @BindView(R.id.dropDownView_area)// 范围
            DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_sort)// 排序
            DropDownView mSortDropDownView;
    @BindView(R.id.textView_time_sort)//时间排序
            TextView mDateSortTextView;
    @BindView(R.id.imageView_area_down_arrow)// 范围箭头
            ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_time_down_arrow)// 排序箭头
            ImageView mSortDropDownImageView;

    private PendingRentAdapter pendingRentAdapter;

    private List<Contract> contractList;
    private HomePresenter homePresenter;

    /**
     * Page number sent with each request. It is set back to 1 on refresh and goes up by one on
     * each load-more.
     */
    private int pageIndex = 1;
    /**
     * Index into dateMenu of the chosen sort. It starts at 0 and changes only when the sort list
     * is tapped.
     */
    private int datePosition = 0;
    /**
     * 10000 marks a refresh, whose result replaces the list. 10001 marks a load-more, whose result
     * is appended.
     */
    private int loadStatus = Config.REFRESH;// 下拉、上拉状态
    private boolean loadMoreFinished;// 是否上拉加载完成

    private Runnable loadMoreRunnable;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pending_rent);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_rent_withdrawal));
        // contractList and homePresenter are created before autoRefresh, so the first request and
        // its callback find both set.
        contractList = new ArrayList<>();
        homePresenter = new HomePresenter(this);
        initDropDownMenu();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        // 下拉刷新
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 with status 10000 makes queryPendingRentSuccess clear the
                // old rows instead of appending to them.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest(datePosition);
            }
        });

        // 上拉加载更多
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested only after Config.REFRESH_DELAYED, and pageIndex
                // changes only when the delayed task runs.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest(datePosition);
                    }
                }, Config.REFRESH_DELAYED);

            }
        });
    }

    /**
     * 请求网络数据
     *
     * @param position 下拉索引
     */
    private void httpRequest(int position) {
        // position must be a valid dateMenu index (0 or 1). The label is turned into the numeric
        // sort type before the presenter is called.
        homePresenter.queryContactOut(pageIndex, getDateType(dateMenu[position]));
    }

    /**
     * 查询待结成功
     */
    @Override
    public void queryPendingRentSuccess(List<Contract> datas) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        // Only a refresh clears the list and resets loadMoreFinished. A load-more keeps the rows
        // it already has.
        if (loadStatus == Config.REFRESH) {
            contractList.clear();
            loadMoreFinished = false;
        }

        contractList.addAll(datas);
        if (contractList != null) {
            setAdapter();
        }

        // A page with fewer than 10 rows counts as the last one. For example, 7 rows gives true
        // and load-more stops, while 10 rows gives false and more pages can be loaded.
        loadMoreFinished = datas == null || datas.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The empty-data layout shows only when the merged list has no rows.
        mNoDataLayout.setVisibility(contractList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 网络请求失败 处理方法
     *
     * @param message 描述文字
     */
    @Override
    public void failed(String message) {
        // On failure both indicators are stopped and the message is shown. A failed load-more
        // steps pageIndex back so the same page is asked for again; the list stays as it was.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
        }
        showToast(message);
    }

    @OnClick({R.id.layout_left, R.id.layout_area, R.id.layout_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:// 返回
                onBackPressed();
                break;
            case R.id.layout_area:// 范围
                // Each drop-down collapses the other when it opens, so at most one is open at a
                // time.
                mAreaDropDownView.expandDropDown();
                if (mSortDropDownView.isExpanded()) mSortDropDownView.collapseDropDown();
                break;
            case R.id.layout_time:// 时间
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) mAreaDropDownView.collapseDropDown();
                break;
        }
    }

    /**
     * 显示数据
     */
    public void setAdapter() {
        // The first call builds the adapter on the shared contractList and adds an empty ViewStub
        // header and footer. Later calls only pass the list to update.
        if (pendingRentAdapter == null) {
            pendingRentAdapter = new PendingRentAdapter(this, contractList);
            mLoadMoreListView.setAdapter(pendingRentAdapter);
            mLoadMoreListView.addHeaderView(new ViewStub(PendingRentActivity.this));
            mLoadMoreListView.addFooterView(new ViewStub(PendingRentActivity.this));
        } else {
            pendingRentAdapter.update(contractList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // ListView positions count header views. With the single ViewStub header, a tap at
        // position 3 maps to contractList index 2.
        position = position - mLoadMoreListView.getHeaderViewsCount();
        // Opens the contract detail with SourceType 1 and the tapped contract's Id.
        startActivity(new Intent(this, ContractDetailActivity.class)
                .putExtra("SourceType", 1)
                .putExtra("Id", contractList.get(position).getId()));
    }

    /**
     * 各种下拉折叠监听
     */
    private DropDownView.DropDownListener areaDropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // Opening rotates the arrow from its current angle to 180. Closing animates from -180
            // back to 0, which starts from the same visible pose.
            ObjectAnimator.ofFloat(mAreaDropDownImageView,
                    ImageView.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView,
                    ImageView.ROTATION.getName(), -180, 0).start();
        }
    };

    private DropDownView.DropDownListener sortDropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView,
                    ImageView.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView,
                    ImageView.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * 初始化下拉列表
     */
    private void initDropDownMenu() {
        // 范围
        View areasContentView = LayoutInflater.from(this).inflate(
                R.layout.layout_drop_down_area, null, false);

        mAreaDropDownView.setExpandedView(areasContentView);

        // 时间
        View timeContentView = LayoutInflater.from(this).inflate(
                R.layout.layout_drop_down_listview, null, false);

        mSortDropDownView.setExpandedView(timeContentView);
        ListView dateListView = (ListView) timeContentView.findViewById(R.id.listView);
        dateListView.setAdapter(new DropDownAdapter(this, dateMenu));
        dateListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new sort stores its index, closes the drop-down, shows the label and starts a
                // refresh, so loading restarts at page 1 in the new order.
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        mAreaDropDownView.setDropDownListener(areaDropDownListener);
        mSortDropDownView.setDropDownListener(sortDropDownListener);
    }

    /**
     * 根据排序获取类型
     *
     * @param sortName 排序名字
     */
    private int getDateType(String sortName) {
        // Matches the label against dateMenu[1]: that label gives 1 and any other gives 0. For
        // example, datePosition 1 gives type 1.
        return sortName.equals(dateMenu[1]) ? 1 : 0;
    }
}
