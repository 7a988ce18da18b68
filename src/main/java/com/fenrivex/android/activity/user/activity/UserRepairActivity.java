/*
 * Lists the current user's repair requests. initView sets the title, the add button and the
 * presenter, then starts a refresh. Each refresh asks UserPresenter for page pageIndex, 10 items,
 * for the stored user id. The presenter answers through queryUserRepairSuccess or failed, and both
 * stop the refresh animation. A successful list replaces repaireList and either creates the
 * adapter or updates it. Tapping a row opens its detail screen by id, and the right button opens
 * the add screen.
 */
package com.fenrivex.android.activity.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.activity.repair.RepairAddActivity;
import com.fenrivex.android.activity.home.activity.repair.RepairDetailActivity;
import com.fenrivex.android.activity.home.adapter.RepairManagementAdapter;
import com.fenrivex.android.activity.home.model.repair.Repaire;
import com.fenrivex.android.activity.user.UserPresenter;
import com.fenrivex.android.activity.user.view.UserRepairView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.widget.layout.DropDownView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserRepairActivity extends BaseActivity implements UserRepairView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    ListView mListView;

    @BindView(R.id.dropDownView_area)
    DropDownView mAreaDropDownView;
    @BindView(R.id.dropDownView_repair_menu)
    DropDownView mRepairMenuDropDownView;
    @BindView(R.id.dropDownView_status)
    DropDownView mStatusDropDownView;

    @BindView(R.id.imageView_area_down_arrow)
    ImageView mAreaDropDownImageView;
    @BindView(R.id.imageView_status_down_arrow)
    ImageView mStatusDropDownImageView;
    @BindView(R.id.imageView_repair_menu_sort_down_arrow)
    ImageView mRepairMenuSortDropDownImageView;

    private UserPresenter userPresenter;
    /**
     * Starts at 1 and is sent as the page number, with a page size of 10, on every refresh.
     */
    private int pageIndex = 1;

    private RepairManagementAdapter repairManagementAdapter;
    /**
     * Each successful query replaces this list instead of adding to it, so rows from earlier
     * results are not kept.
     */
    private List<Repaire> repaireList;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_repair);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.user_repair_management));
        // The right layout is hidden by default in the layout's use here; it is made visible to
        // show the add icon set below.
        mRightLayout.setVisibility(View.VISIBLE);
        repaireList = new ArrayList<>();
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_white));
        userPresenter = new UserPresenter(this);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The user id is read from stored login data on each refresh, not cached in a
                // field.
                userPresenter.queryMyRepair(pageIndex, Config.PageSize, LoginSP.getUserId(UserRepairActivity.this));
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this, RepairAddActivity.class));
                break;
        }
    }

    @Override
    public void queryUserRepairSuccess(List<Repaire> repaireList) {
        // The refresh is stopped before the result is checked, so the indicator ends even when the
        // list is null.
        mRefreshLayout.finishRefresh();
        // A null list skips setAdapter, so the rows already on screen stay as they were.
        if (repaireList != null) {
            this.repaireList = repaireList;
            setAdapter();
        }
    }

    @Override
    public void failed(String message) {
        // On failure the current list and adapter are left untouched and only the message is
        // shown.
        mRefreshLayout.finishRefresh();
        showToast(message);
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // List positions count header views, and setAdapter adds one ViewStub header. So a tap on
        // the first data row arrives as 1 and becomes index 0.
        position -= mListView.getHeaderViewsCount();
        // The selected repair's id is passed to the detail screen under the key "Id".
        startActivity(new Intent(this, RepairDetailActivity.class).putExtra("Id", repaireList.get(position).getId()));
    }

    private void setAdapter() {
        // On the first success this creates the adapter and adds an empty ViewStub header and
        // footer. Later successes only pass the new list to update, so the header and footer are
        // added once.
        if (repairManagementAdapter == null) {
            repairManagementAdapter = new RepairManagementAdapter(this, repaireList);
            mListView.setAdapter(repairManagementAdapter);
            mListView.addHeaderView(new ViewStub(this));
            mListView.addFooterView(new ViewStub(this));
        } else {
            repairManagementAdapter.update(repaireList);
        }
    }
}
