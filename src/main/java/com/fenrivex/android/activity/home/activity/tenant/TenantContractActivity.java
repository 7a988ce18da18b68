/*
 * Shows a paged, pull-to-refresh list of tenant contracts that can be filtered by three drop-down
 * menus for contract kind, status and date order, plus an area drop-down with its own layout.
 * Picking a menu entry stores its index in menuPosition, statusPosition or datePosition and starts
 * a refresh. The refresh listener resets pageIndex to 1, and httpRequest turns the three indices
 * into request codes for HomePresenter. The presenter answers through queryTenantContractSuccess
 * or failed, which read loadStatus to decide whether to replace or append to contractList and
 * whether to roll back the page. A load-more runs after a delay and advances pageIndex first.
 */
package com.fenrivex.android.activity.home.activity.tenant;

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
import com.fenrivex.android.activity.home.adapter.TenantContractAdapter;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.home.view.TenantContractView;
import com.fenrivex.android.activity.menu.activity.CommonSearchActivity;
import com.fenrivex.android.activity.system.activity.AllSearchActivity;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块：租客管理   菜单：租客 - 租客合同
 */
public class TenantContractActivity extends BaseActivity implements TenantContractView {

    /**
     * The drop-downs show these arrays in this order, and the stored positions index into them.
     * getMenuType, getStatusType and getDateType map the chosen text back to request codes, so
     * reordering entries changes what is requested.
     */
    private static String[] titleMenu = {"租客合同", "合租合同", "整租合同", "独栋合同"};
    private static String[] statusMenu = {"全部", "待签约", "待搬入", "在租", "即将到期", "已退租", "已作废", "退租中","逾期"};//租客合同-状态
    private static String[] dateMenu = {"正序", "倒序"};

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.layout_right_2)
    LinearLayout mRight2Layout;
    @BindView(R.id.dropDownView_contract)
    DropDownView mContractDropDownView;
    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;
    @BindView(R.id.dropDownView_sort)
    DropDownView mSortDropDownView;
    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;
    @BindView(R.id.imageView_time_sort_down_arrow)
    ImageView mSortDropDownImageView;
    @BindView(R.id.textView_status)
    TextView mStatusTextView;
    @BindView(R.id.textView_time_sort)
    TextView mDateSortTextView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;
    /**
     * contractList is the same list instance handed to the adapter; it is cleared and refilled in
     * place, never replaced.
     */
    private TenantContractAdapter tenantContractAdapter;

    private List<Contract> contractList;

    private HomePresenter homePresenter;

    /**
     * One-based number of the page that the current or next request asks for.
     */
    private int pageIndex = 1;
    /**
     * Kept so that a load-more still waiting in its delay can be cancelled when a refresh starts.
     */
    private Runnable loadMoreRunnable;
    /**
     * True once a page comes back shorter than Config.PageSize, which tells the list view to stop
     * offering load-more.
     */
    private boolean loadMoreFinished;
    /**
     * Indices into titleMenu, statusMenu and dateMenu for the current filter; each starts at the
     * first entry.
     */
    private int menuPosition = 0;
    private int statusPosition = 0;
    private int datePosition = 0;
    // 10000: refresh (replace list), 10001: load more (append)
    private int loadStatus = Config.REFRESH;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tenant_contract);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_contract_renter));
        mRightLayout.setVisibility(View.VISIBLE);
        mRight2Layout.setVisibility(View.VISIBLE);
        contractList = new ArrayList<>();

        homePresenter = new HomePresenter(this);

        initDropDownMenu();

        // Starts the first load; the refresh listener registered in setListener performs the
        // page-1 request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Drops any load-more still waiting in its delay. Otherwise it would fire after
                // the reset, move to page 2 and append onto the fresh first page.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest(menuPosition,statusPosition,datePosition);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The runnable is stored before posting so onRefresh can remove it; pageIndex only
                // advances when the runnable actually runs.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex ++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest(menuPosition,statusPosition,datePosition);
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    private void httpRequest(int menuPosition, int statusPosition,int datePosition){
        // The positions are turned into menu text and then into codes. For example, menu index 1,
        // status index 3 and date index 1 send menu code 2, status code 5 and date code 1. The
        // literal 1 and 0 arguments are the same on every request.
        homePresenter.queryContact(pageIndex,Config.PageSize,getMenuType(titleMenu[menuPosition]),getStatusType(statusMenu[statusPosition]),1,getDateType(dateMenu[datePosition]),0);
    }

    @Override
    public void queryTenantContractSuccess(List<Contract> list) {
        // Both indicators are stopped whichever kind of request this was.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // A refresh replaces the list and re-enables load-more; a load-more keeps the earlier
        // pages and appends to them.
        if(loadStatus == Config.REFRESH){
            contractList.clear();
            loadMoreFinished = false;
        }
        contractList.addAll(list);

        if(contractList != null){
            setAdapter();
        }
        // A short page means there is no more data. With a page size of 10, a reply of 10 items
        // leaves load-more on and a reply of 7 turns it off. An exactly full last page costs one
        // more request that returns fewer items.
        loadMoreFinished = list == null || list.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);

        // The empty-state layout shows only when no contract has been loaded across all pages.
        mNoDataLayout.setVisibility(contractList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // Undoes the increment made by the load-more runnable, so the next attempt asks for the
        // same page. For example, a failed page 3 sets pageIndex back to 2, and the next load-more
        // requests 3 again. A failed refresh leaves pageIndex at 1 and keeps the old list on
        // screen.
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
        }
        showToast(message);
    }

    /**
     * The title toggles the contract menu. Each filter header opens its own drop-down and closes
     * the other two, so at most one of the area, status and sort panels is open at a time.
     */
    @OnClick({R.id.layout_left, R.id.textView, R.id.layout_area, R.id.layout_status,R.id.layout_sort,R.id.layout_right_2,R.id.layout_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView:
                if (mContractDropDownView.isExpanded()) {
                    mContractDropDownView.collapseDropDown();
                } else {
                    mContractDropDownView.expandDropDown();
                }
                break;
            case R.id.layout_area:
                mAreaDropDownView.expandDropDown();
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_status:
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mSortDropDownView.isExpanded()) {
                    mSortDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_sort:
                mSortDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_right:
                startActivity(new Intent(TenantContractActivity.this,CommonSearchActivity.class).putExtra("Type",3));
                break;
            case R.id.layout_right_2:
                startActivity(new Intent(TenantContractActivity.this,AllSearchActivity.class).putExtra("Status",1));
                break;
        }
    }

    /**
     * The first call creates the adapter on contractList and adds an empty ViewStub header and
     * footer; later calls pass the same list to update. The header makes list positions one larger
     * than contractList indices, which onItemClick corrects.
     */
    public void setAdapter(){
        if(tenantContractAdapter == null){
            tenantContractAdapter = new TenantContractAdapter(this,contractList);
            mLoadMoreListView.setAdapter(tenantContractAdapter);
            mLoadMoreListView.addHeaderView(new ViewStub(this));
            mLoadMoreListView.addFooterView(new ViewStub(this));
        }else{
            tenantContractAdapter.update(contractList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position){
        // Clicked positions count header rows. With one header, tapping the first contract gives
        // position 1, which becomes index 0.
        position -= mLoadMoreListView.getHeaderViewsCount();
        startActivity(new Intent(this, ContractDetailActivity.class).putExtra("SourceType",1).putExtra("Id",contractList.get(position).getId()));
    }

    /**
     * Each menu gets its own inflated layout as its expanded view. Selecting an entry stores the
     * index, closes the panel, updates the label and calls autoRefresh, so the list restarts from
     * page 1 with the new filter. The area panel gets only its layout here, with no item listener.
     */
    private void initDropDownMenu() {
        // contract
        View contractExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mContractDropDownView.setExpandedView(contractExpandedView);
        ListView contractListView = (ListView) contractExpandedView.findViewById(R.id.listView);
        contractListView.setAdapter(new DropDownAdapter(this, titleMenu));
        contractListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                menuPosition = position;
                mContractDropDownView.collapseDropDown();
                mTextView.setText(titleMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        // area
        View areaExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_area, null, false);
        mAreaDropDownView.setExpandedView(areaExpandedView);

        //租客合同-状态
        View statusExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(statusExpandedView);
        ListView statusListView = (ListView) statusExpandedView.findViewById(R.id.listView);
        statusListView.setAdapter(new DropDownAdapter(this, statusMenu));
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusPosition = position;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        //租客合同-排序
        View sortExpandedView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mSortDropDownView.setExpandedView(sortExpandedView);
        ListView sortListView = (ListView) sortExpandedView.findViewById(R.id.listView);
        sortListView.setAdapter(new DropDownAdapter(this, dateMenu));
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                datePosition = position;
                mSortDropDownView.collapseDropDown();
                mDateSortTextView.setText(dateMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        // Arrow-rotation listeners are attached only to the three filter drop-downs, not to the
        // contract title drop-down.
        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mStatusDropDownView.setDropDownListener(dropDownListener2);
        mSortDropDownView.setDropDownListener(dropDownListener3);
    }

    /**
     * Expanding rotates the arrow from its current angle to 180. Collapsing animates from -180 to
     * 0; -180 looks the same as 180, so the arrow keeps turning in the same direction back to its
     * resting angle.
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
    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };
    private DropDownView.DropDownListener dropDownListener3 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mSortDropDownImageView, View.ROTATION.getName(), -180, 0).start();
        }
    };

    /**
     * Matches by text against titleMenu, so the codes do not follow array order. Index 0 gives 0,
     * index 2 gives 1, index 1 gives 2, and anything else, including index 3, gives 3.
     */
    private int getMenuType(String s) {
        if (s.equals(titleMenu[0])) {
            return 0;
        } else if (s.equals(titleMenu[2])) {
            return 1;
        } else if (s.equals(titleMenu[1])) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Index 0 matches no branch and falls through to 0. Indices 1 to 7 give 1, 4, 5, 6, 7, 8 and
     * 9, and index 8 gives 6, the same code as index 4. Text not found in statusMenu also yields
     * 0.
     */
    private int getStatusType(String s) {
        if (s.equals(statusMenu[1])) {
            return 1;
        } else if (s.equals(statusMenu[2])) {
            return 4;
        } else if (s.equals(statusMenu[3])) {//在租
            return 5;
        } else if (s.equals(statusMenu[4])) {
            return 6;
        } else if (s.equals(statusMenu[5])) {
            return 7;
        } else if (s.equals(statusMenu[6])) {
            return 8;
        } else if (s.equals(statusMenu[7])) {//退租中
            return 9;
        } else if (s.equals(statusMenu[8])) {//逾期
            return 6;
        }

        return 0;
    }

    /**
     * Only the second entry gives 1; the first entry, or any other text, gives 0.
     */
    private int getDateType(String s) {
        return s.equals(dateMenu[1])?1:0;
    }
}
