/*
 * Shows the history-lease screen for one house. The house id arrives as the houseId intent extra,
 * and a pull-to-refresh calls HousePresenter.queryHistoryLease. The presenter answers through the
 * HistoryLeaseView callbacks, and each of them ends the refresh animation.
 */
package com.fenrivex.android.activity.house.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.adapter.TenantContractAdapter;
import com.fenrivex.android.activity.home.model.contract.Contract;
import com.fenrivex.android.activity.house.HousePresenter;
import com.fenrivex.android.activity.house.view.HistoryLeaseView;
import com.fenrivex.android.base.BaseActivity;
import com.refreshlayout.RefreshLayout;

import java.util.List;

/**
 * Class: 历史租约
 */
public class HistoryLeaseActivity extends BaseActivity implements HistoryLeaseView {

    public HistoryLeaseActivity() {
    }

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    /**
     * Read from the houseId extra in initView; 0 when the extra is absent.
     */
    private int houseId;
    /**
     * Page number sent with every query; it stays 1 here, so each refresh asks for the first page
     * of 10.
     */
    private int pageIndex=1;
    private HousePresenter housePresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history_lease);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.history_lease));
        housePresenter = new HousePresenter(this);
        houseId = getIntent().getIntExtra("houseId",0);
        // Starts a refresh as soon as the screen opens; the query itself is sent from the listener
        // registered in setListener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The arguments are the page, a page size of 10, the fixed string "7" and the
                // house id.
                housePresenter.queryHistoryLease(pageIndex,Config.PageSize,"7",houseId);
            }
        });
    }

    @Override
    public void queryHistoryLeaseSuccess(List<Contract> list) {
        mRefreshLayout.finishRefresh();
        mListView.setAdapter(new TenantContractAdapter(this, list));
        mNoDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void failed(String errorMessage) {
        mRefreshLayout.finishRefresh();
        showToast(errorMessage);
    }

    @OnClick(R.id.layout_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }
}
