/*
 * Lists the authorizations of one lock page by page and lets the user delete one key or all of
 * them. initView reads the lock id and starts a pull refresh. The refresh and load-more listeners
 * ask HomePresenter for a page, and the presenter answers through the DeleteAuthorizationView
 * callbacks. pageIndex and loadStatus are shared between a request and its callback: the callback
 * uses loadStatus to choose between replacing and appending, and a failure rolls the page number
 * back. Every successful delete starts a new refresh from page one.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.DeleteAuthorizationAdapter;
import com.fenrivex.android.activity.home.model.lock.LockAuthorization;
import com.fenrivex.android.activity.home.view.DeleteAuthorizationView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DeleteAuthorizationActivity extends BaseActivity implements DeleteAuthorizationView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.textView_right)
    TextView mRightTextView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.loadMoreListView)
    LoadMoreListView mLoadMoreListView;

    /**
     * Taken from the "LockId" extra, 0 when the extra is absent.
     */
    private int lockId;
    private List<LockAuthorization> lockAuthorizationList;
    private DeleteAuthorizationAdapter deleteAuthorizationAdapter;
    private int pageIndex = 1;//页码
    /**
     * Kept so a load-more still waiting on its delay can be cancelled when a refresh begins.
     */
    private Runnable loadMoreRunnable;
    private int loadStatus = Config.REFRESH;//加载状态:10000为下拉刷新，10001为上拉加载更多
    private boolean loadMoreFinished;//是否全部加载完成
    private HomePresenter homePresenter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_delete_authorization);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_delete_authorization));

        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.GONE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(getString(R.string.door_lock_delete_all));
        mRightTextView.setTextSize(12);

        lockAuthorizationList = new ArrayList<>();
        homePresenter = new HomePresenter(this);

        lockId = getIntent().getIntExtra("LockId", 0);

        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels a pending delayed load-more so it cannot append a later page after the
                // list has been reset to page one.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                homePresenter.getLockKeyList(lockId, pageIndex, LoginSP.getUserId(DeleteAuthorizationActivity.this));
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageIndex is incremented only when the runnable actually runs after
                // Config.REFRESH_DELAYED, so a load-more cancelled by a refresh never shifts the
                // page number.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadStatus = Config.LOAD_MORE;
                        homePresenter.getLockKeyList(lockId, pageIndex, LoginSP.getUserId(DeleteAuthorizationActivity.this));
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    /**
     * A refresh clears the list before appending, while a load-more appends to what is already
     * shown.
     */
    @Override
    public void queryDeleteAuthorizationSuccess(List<LockAuthorization> lockAuthorizations) {
        // Both indicators are stopped whichever one started the request.
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();

        if (loadStatus == Config.REFRESH) {
            lockAuthorizationList.clear();
            loadMoreFinished = false;
        }

        if (lockAuthorizations != null) lockAuthorizationList.addAll(lockAuthorizations);

        if (lockAuthorizationList != null) setAdapter();

        // A null page or one shorter than Config.PageSize marks the end, and the list view stops
        // asking for more. A full page keeps paging open.
        loadMoreFinished = lockAuthorizations == null || lockAuthorizations.size() < Config.PageSize;
        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
        // Reset so the next callback counts as a refresh unless a load-more sets LOAD_MORE again
        // first.
        loadStatus = Config.REFRESH;
    }

    @Override
    public void deleteAllSuccess() {
        // Closes the dialog opened by the confirm handler, then refreshes so the list matches the
        // server after the bulk delete.
        dismissLoadingDialog();
        showToast("删除成功");
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void deleteSingleSuccess() {
        // Same as the bulk case: the dialog from the row delete is closed and the list is reloaded
        // from page one.
        dismissLoadingDialog();
        showToast("删除成功");
        mRefreshLayout.autoRefresh();
    }

    /**
     * Serves failed list loads and failed deletes alike. Only a failed load-more is rolled back:
     * pageIndex went from 1 to 2 when the runnable ran, returns to 1 here, and the next load-more
     * asks for page 2 again.
     */
    @Override
    public void failed(String msg) {
        dismissLoadingDialog();
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex--;
            loadStatus = Config.REFRESH;
        }
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // The bulk delete is sent only after the user confirms. The loading dialog stays
                // until deleteAllSuccess or failed dismisses it.
                DialogUtils.showDoubleWithMessageDialog(this, "确认删除所有钥匙?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        homePresenter.deleteAllKey(lockId, LoginSP.getUserId(DeleteAuthorizationActivity.this));
                        showLoadingDialog();
                    }
                });
                break;
        }
    }

    /**
     * The first call creates the adapter over lockAuthorizationList and hooks row deletes. Later
     * calls hand the same list to update.
     */
    private void setAdapter() {
        if (deleteAuthorizationAdapter == null) {
            deleteAuthorizationAdapter = new DeleteAuthorizationAdapter(this, lockAuthorizationList);
            mLoadMoreListView.setAdapter(deleteAuthorizationAdapter);
            deleteAuthorizationAdapter.setOnDeleteClickListener(new DeleteAuthorizationAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(int position) {
                    // position indexes lockAuthorizationList, the list the adapter displays, so it
                    // resolves to the tapped row's key.
                    homePresenter.deleteSingleKey(lockAuthorizationList.get(position).getKeyId(), LoginSP.getUserId(DeleteAuthorizationActivity.this));
                    showLoadingDialog();
                }
            });
        } else {
            deleteAuthorizationAdapter.update(lockAuthorizationList);
        }
    }
}
