/*
 * Shows a refreshable list of transaction flows and opens a detail screen for a tapped row.
 * initView creates the HomePresenter and starts a refresh, and the refresh listener set in
 * setListener asks the presenter for page pageIndex with 10 items. The presenter answers through
 * queryTransactionFlowSuccess or failed, and both end the refresh animation. The received list is
 * kept in flowList, which the adapter and onItemClick both read, so a tapped row maps onto it once
 * header views are subtracted.
 */
package com.fenrivex.android.activity.home.activity.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.TransactionFlowAdapter;
import com.fenrivex.android.activity.home.model.flow.Flow;
import com.fenrivex.android.activity.home.view.TransactionFlowView;
import com.fenrivex.android.base.BaseActivity;
import com.refreshlayout.RefreshLayout;

import java.util.List;

/**
 * 交易流水
 */
public class TransactionFlowActivity extends BaseActivity implements TransactionFlowView {
    /**
     * 标题
     */
    @BindView(R.id.textView)
    TextView mTextView;
    /**
     * 刷新
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * 列表
     */
    @BindView(R.id.listView)
    ListView mListView;

    /**
     * 交易流水列表
     */
    private List<Flow> flowList;
    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 首页解析器
     */
    private HomePresenter homePresenter;
    /**
     * 交易流水适配器
     */
    private TransactionFlowAdapter transactionFlowAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_flow);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.transaction_flow));
        homePresenter = new HomePresenter(this);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page size is fixed at 10; pageIndex starts at 1 and is passed as it stands.
                homePresenter.queryTransactionFlow(pageIndex, Config.PageSize);
            }
        });
    }

    @Override
    public void queryTransactionFlowSuccess(List<Flow> list) {
        // The refresh is finished first, so the spinner stops even when a null list arrives and
        // nothing else changes.
        mRefreshLayout.finishRefresh();
        flowList = list;
        // A null list leaves the current adapter and rows as they were.
        if (flowList != null) {
            setAdapter();
        }
    }

    @Override
    public void failed(String errorMsg) {
        mRefreshLayout.finishRefresh();
        showToast(errorMsg);
    }

    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The first result creates the adapter and attaches it with one empty header and one empty
        // footer view; later results only pass the new list to update, so header and footer are
        // added once.
        if (transactionFlowAdapter == null) {
            transactionFlowAdapter = new TransactionFlowAdapter(this, flowList);
            mListView.setAdapter(transactionFlowAdapter);
            mListView.addHeaderView(new ViewStub(this));
            mListView.addFooterView(new ViewStub(this));
        } else {
            transactionFlowAdapter.update(flowList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // Clicked positions count the header, so the first row after the header arrives as
        // position 1 and becomes index 0 of flowList.
        int pos = position - mListView.getHeaderViewsCount();
        // The chosen Flow goes to the detail screen as a Serializable extra under the key "Flow",
        // which TransactionFlowDetailActivity reads back with the same key.
        startActivity(new Intent(this, TransactionFlowDetailActivity.class).putExtra("Flow", flowList.get(pos)));
    }
}
