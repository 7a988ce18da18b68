/*
 * Lists system messages in a pull-to-refresh ListView and opens the url of a tapped message in
 * WebViewActivity. initView creates the presenter and calls mRefreshLayout.autoRefresh. The
 * listener set in setListener asks the presenter for page pageIndex. The reply comes back through
 * querySystemNewsSuccess or failed, and both of them end the refresh indicator.
 */
package com.fenrivex.android.activity.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.system.activity.WebViewActivity;
import com.fenrivex.android.activity.user.UserPresenter;
import com.fenrivex.android.activity.user.adapter.SystemNewsAdapter;
import com.fenrivex.android.activity.user.model.News;
import com.fenrivex.android.activity.user.view.SystemNewsView;
import com.fenrivex.android.base.BaseActivity;
import com.refreshlayout.RefreshLayout;

import java.util.List;

public class SystemNewsActivity extends BaseActivity implements SystemNewsView {

    private UserPresenter userPresenter;

    /**
     * Latest list delivered by the presenter; onItemClick indexes into it, so it must match what
     * the adapter shows.
     */
    private List<News> newsList;

    /**
     * Page number sent with every refresh; it starts at 1.
     */
    private int pageIndex = 1;

    @BindView(R.id.textView)
    TextView mTextView;

    @BindView(R.id.listView)
    ListView mListView;

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Created on the first successful result and reused afterwards.
     */
    private SystemNewsAdapter systemNewsAdapter;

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

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_system_news);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.user_system));

        userPresenter = new UserPresenter(this);

        // Uses the presenter created just above, so the two lines must stay in this order.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // For example, with pageIndex 1 the presenter posts PageIndex 1 and PageSize
                // Config.PageSize under request code 97.
                userPresenter.querySystemNews(pageIndex, Config.PageSize);
            }

        });


    }

    @Override
    public void querySystemNewsSuccess(List<News> newsList) {
        mRefreshLayout.finishRefresh();
        // Replaces the stored list instead of appending, so each refresh shows only the latest
        // page.
        this.newsList = newsList;

        // A null list leaves the adapter and its previous contents untouched.
        if (this.newsList != null) {
            setAdapter();
        }
    }

    @Override
    public void failed(String msg) {
        // Stops the refresh indicator on failure as well as on success.
        mRefreshLayout.finishRefresh();
        showToast(msg);
    }

    private void setAdapter() {
        // The first result creates the adapter and attaches it to the ListView; later results go
        // through update on the same adapter.
        if (systemNewsAdapter == null) {
            systemNewsAdapter = new SystemNewsAdapter(this, newsList);
            mListView.setAdapter(systemNewsAdapter);
        } else {
            systemNewsAdapter.update(newsList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // position indexes newsList directly, the same list the adapter was last given, and its
        // url is passed under the "url" extra.
        startActivity(new Intent(this, WebViewActivity.class)
                .putExtra("url", newsList.get(position).getUrl()));
    }

}
