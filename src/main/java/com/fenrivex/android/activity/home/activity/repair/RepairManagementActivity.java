/*
 * Lists repair records page by page, with pull-to-refresh and load-more, filtered by two drop-down
 * menus, and opens the detail or add screen. A refresh resets pageIndex to 1 and loadStatus to
 * REFRESH. A load-more raises pageIndex after a delay. Both paths call httpRequest, which passes
 * the page, the filters and the stored user id to HomePresenter. queryRepairManagementSuccess
 * either replaces repairList or appends to it, depending on loadStatus, and failed rolls the page
 * back after a failed load-more. Picking a menu entry stores its position and calls autoRefresh,
 * so the new filter takes effect through the same refresh path.
 */
package com.fenrivex.android.activity.home.activity.repair;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.fenrivex.android.activity.home.adapter.RepairManagementAdapter;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.home.view.RepairManagementView;
import com.fenrivex.android.activity.system.adapter.DropDownAdapter;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.widget.layout.DropDownView;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RepairManagementActivity extends BaseActivity implements RepairManagementView {

    /**
     * Position 0 sends no project filter, because getProject returns "" for it. Positions 1 and 2
     * send the entry's own text.
     */
    private static String[] projectMenu = {"全部", "水龙头", "窗户"};

    /**
     * These entries are only labels; getStatus turns the selected position into the numeric code
     * that is sent.
     */
    private static String[] statusMenu = {"全部", "待接单", "已接单", "已完成"};

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;

    @BindView(R.id.imageView_right)
    ImageView mRightImageView;

    @BindView(R.id.textView_repair_project)
    TextView mRepairProjectTextView;

    @BindView(R.id.imageView_repair_project_arrow)
    ImageView mRepairProjectDropDownImageView;

    @BindView(R.id.textView_status)
    TextView mStatusTextView;

    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;

    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;

    @BindView(R.id.dropDownView_repair_project)
    DropDownView mRepairProjectDropDownView;

    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;

    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    @BindView(R.id.listView)
    LoadMoreListView mLoadMoreListView;

    private HomePresenter homePresenter;

    /**
     * Holds every page loaded since the last refresh. The adapter is created with this same list,
     * and update is passed it again each time.
     */
    private List<Repaire> repairList;

    /**
     * The first page is 1; refresh resets it to 1 and load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Kept so that a refresh can cancel a load-more that has been scheduled but has not yet run.
     */
    private Runnable loadMoreRunnable;

    private RepairManagementAdapter repairManagementAdapter;

    /**
     * Index into projectMenu of the current selection; 0 is the first entry.
     */
    private int projectPosition = 0;

    /**
     * Index into statusMenu of the current selection; 0 is the first entry.
     */
    private int statusPosition = 0;

    /**
     * Set when the last page came back shorter than Config.PageSize.
     */
    private boolean loadMoreFinished;

    // 10000: pull-down refresh, 10001: load more
    private int loadStatus = Config.REFRESH;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repair_management);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_repair_management));
        mRightLayout.setVisibility(View.VISIBLE);
        repairList = new ArrayList<>();
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_white));
        homePresenter = new HomePresenter(this);
        mRefreshLayout.autoRefresh();
        initDropDownMenu();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without this, a pending load-more could run after the reset and raise pageIndex
                // to 2 while the list holds only page 1.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                httpRequest();
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex is raised when the runnable runs, not when the list asks for more, so
                // a cancelled runnable leaves the page unchanged.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        httpRequest();
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    private void httpRequest() {
        // The third argument is always sent empty, and the user id comes from LoginSP.
        homePresenter.queryRepaireManagement(pageIndex, Config.PageSize,
                "", getProject(projectPosition), getStatus(statusPosition), LoginSP.getUserId(this));
    }

    @Override
    public void queryRepairManagementSuccess(List<Repaire> repaireList) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // A refresh clears the old rows before the new page is added; a load-more keeps them and
        // appends.
        if (loadStatus == Config.REFRESH) {
            repairList.clear();
            loadMoreFinished = false;
        }
        repairList.addAll(repaireList);
        if (repairList != null) {
            setAdapter();
        }
        // With a page size of 10, a page of 7 rows marks loading as finished. A full page of 10
        // allows one more load, which may come back empty and then finishes it.
        loadMoreFinished = (repaireList == null || repaireList.size() < Config.PageSize);
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // The no-data layout is shown only when no rows have been loaded at all.
        mNoDataLayout.setVisibility(repairList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // This undoes the increment from the load-more runnable so the next attempt asks for the
        // same page again. A failed refresh leaves pageIndex at 1.
        if (loadStatus == Config.LOAD_MORE && pageIndex > 1) {
            pageIndex--;
        }
        showToast(message);
    }

    @OnClick({R.id.layout_left, R.id.layout_area, R.id.layout_right, R.id.layout_repair_project, R.id.layout_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                this.onBackPressed();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this, RepairAddActivity.class));
                break;
            // Opening one menu collapses the other two, so at most one drop-down is expanded at a
            // time. The next two cases follow the same pattern.
            case R.id.layout_area:
                mAreaDropDownView.expandDropDown();
                if (mRepairProjectDropDownView.isExpanded()) {
                    mRepairProjectDropDownView.collapseDropDown();
                }
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_repair_project:
                mRepairProjectDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mStatusDropDownView.isExpanded()) {
                    mStatusDropDownView.collapseDropDown();
                }
                break;
            case R.id.layout_status:
                mStatusDropDownView.expandDropDown();
                if (mAreaDropDownView.isExpanded()) {
                    mAreaDropDownView.collapseDropDown();
                }
                if (mRepairProjectDropDownView.isExpanded()) {
                    mRepairProjectDropDownView.collapseDropDown();
                }
                break;
        }
    }

    private void setAdapter() {
        if (repairManagementAdapter == null) {
            repairManagementAdapter = new RepairManagementAdapter(this, repairList);
            mLoadMoreListView.setAdapter(repairManagementAdapter);
            // The header stub shifts every row's ListView position by one, and onItemClick
            // subtracts that offset.
            mLoadMoreListView.addHeaderView(new ViewStub(this));
            mLoadMoreListView.addFooterView(new ViewStub(this));
        } else {
            repairManagementAdapter.update(repairList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // ListView positions count header views as well. With the one header stub, a click at
        // position 1 maps to repairList index 0.
        int dataIndex = position - mLoadMoreListView.getHeaderViewsCount();
        startActivity(new Intent(this, RepairDetailActivity.class).putExtra("Id", repairList.get(dataIndex).getId()));
    }

    private void initDropDownMenu() {
        View areaMenuView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_area, null, false);
        mAreaDropDownView.setExpandedView(areaMenuView);

        View repairProjectMenuView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mRepairProjectDropDownView.setExpandedView(repairProjectMenuView);
        ListView repairProjectMenuListView = (ListView) repairProjectMenuView.findViewById(R.id.listView);
        repairProjectMenuListView.setAdapter(new DropDownAdapter(this, projectMenu));
        repairProjectMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The new position is read by getProject in httpRequest, and autoRefresh reloads
                // from page 1 with the new filter.
                projectPosition = position;
                mRepairProjectDropDownView.collapseDropDown();
                mRepairProjectTextView.setText(projectMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        View statusMenuView = LayoutInflater.from(this).inflate(R.layout.layout_drop_down_listview, null, false);
        mStatusDropDownView.setExpandedView(statusMenuView);
        ListView statusMenuListView = (ListView) statusMenuView.findViewById(R.id.listView);
        statusMenuListView.setAdapter(new DropDownAdapter(this, statusMenu));
        statusMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getStatus reads this position on the next request, and autoRefresh reloads from
                // page 1.
                statusPosition = position;
                mStatusDropDownView.collapseDropDown();
                mStatusTextView.setText(statusMenu[position]);
                mRefreshLayout.autoRefresh();
            }
        });

        mAreaDropDownView.setDropDownListener(dropDownListener1);
        mRepairProjectDropDownView.setDropDownListener(dropDownListener2);
        mStatusDropDownView.setDropDownListener(dropDownListener3);
    }

    private DropDownView.DropDownListener dropDownListener1 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // On expand the arrow turns to 180 degrees. On collapse it animates from -180 back to
            // 0; the three listeners differ only in which arrow they turn.
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mAreaDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener2 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mRepairProjectDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mRepairProjectDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    private DropDownView.DropDownListener dropDownListener3 = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), 180.0f).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(mStatusDropDownImageView, View.ROTATION.getName(), -180.0f, 0.0f).start();
        }
    };

    /**
     * Positions 1 and 2 return the menu text. Position 0, or any other value, returns "", which
     * leaves the project filter empty.
     */
    private String getProject(int position) {
        String project = "";
        switch (position) {
            case 1:
                project = projectMenu[position];
                break;
            case 2:
                project = projectMenu[position];
                break;
        }
        return project;
    }

    /**
     * Maps a menu position to the code that is sent: 1 gives 0, 2 gives 1, and 3 gives 2. Position
     * 0, the default, and any other value give 3, so the initial request sends 3.
     */
    private int getStatus(int position) {
        int lreaStatus = 0;
        switch (position) {
            case 1:
                lreaStatus = 0;
                break;
            case 2:
                lreaStatus = 1;
                break;
            case 3:
                lreaStatus = 2;
                break;
            default:
                lreaStatus = 3;
                break;
        }
        return lreaStatus;
    }
}
