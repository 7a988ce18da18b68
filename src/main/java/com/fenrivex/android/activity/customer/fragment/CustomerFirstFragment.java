/*
 * Shows the first customer list. A refresh asks CustomerPresenter for customers with 1 as the
 * first argument, and the presenter answers through queryCustomerSuccess or failed from
 * CustomerView. A successful result goes to one CustomerAdapter, created on the first result and
 * updated afterwards, and a no-data layout appears when nothing came back. The automatic load runs
 * at most once, when lazyLoad finds the page ready and visible. Tapping a row opens
 * CustomerDetailActivity with the customer id and type 1.
 */
package com.fenrivex.android.activity.customer.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.customer.CustomerPresenter;
import com.fenrivex.android.activity.customer.activity.CustomerDetailActivity;
import com.fenrivex.android.activity.customer.adapter.CustomerAdapter;
import com.fenrivex.android.activity.customer.model.Customer;
import com.fenrivex.android.activity.customer.view.CustomerView;
import com.fenrivex.android.base.BasePageFragment;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomerFirstFragment extends BasePageFragment implements CustomerView {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    @BindView(R.id.listView)
    ListView mListView;

    @BindView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;

    private CustomerAdapter customerAdapter;

    private CustomerPresenter customerPresenter;

    private List<Customer> customerList;

    /**
     * Set when the first automatic refresh starts, so lazyLoad does not repeat it on later
     * visibility changes.
     */
    private boolean hasLoadedOnce;

    /**
     * True once initView has run; lazyLoad checks it because the views and presenter don't exist
     * before then.
     */
    private boolean isPrepared;

    /**
     * Never changed here, so every query asks for page 1.
     */
    private int pageIndex = 1;

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_customer_first, container, false);
    }

    @Override
    public void initView() {

        this.isPrepared = true;

        customerPresenter = new CustomerPresenter(this);

        customerList = new ArrayList<>();

        // Tries the load right away in case the page is already visible; otherwise lazyLoad
        // returns early and loading waits for its next call.
        lazyLoad();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void lazyLoad() {
        // Needs all three: views ready, page visible (isVisible belongs to the base class), and no
        // automatic load done yet.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        hasLoadedOnce = true;

        // Starts the refresh layout's refresh; the query itself is issued from the listener set in
        // setListener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                customerPresenter.queryCustomer(1, pageIndex, Config.PageSize);
            }
        });
    }

    /**
     * 查询客户
     */
    @Override
    public void queryCustomerSuccess(List<Customer> customerList) {
        // The refresh indicator is stopped first so it ends whatever the result holds.
        mRefreshLayout.finishRefresh();

        this.customerList = customerList;

        // A null result leaves the adapter untouched but shows the no-data layout; an empty list
        // updates the adapter and also shows it.
        if (this.customerList != null) setAdapter();
        mNoDataLayout.setVisibility(this.customerList != null && this.customerList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        showToast(message);
    }

    private void setAdapter() {
        // One adapter per fragment: it is created and attached on the first result, and later
        // results only swap its list.
        if (customerAdapter == null) {
            customerAdapter = new CustomerAdapter(getActivity(), customerList);
            mListView.setAdapter(customerAdapter);
        } else {
            customerAdapter.update(customerList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // The position indexes customerList, which matches the list the adapter was last given.
        startActivity(new Intent(getActivity(), CustomerDetailActivity.class)
                .putExtra("CustomerId", customerList.get(position).getId())
                .putExtra("type", 1));
    }
}
