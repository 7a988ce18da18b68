/*
 * Lists a lock's keyboard passwords page by page and deletes them one at a time or all together.
 * Refresh and load-more both call the presenter. queryPasswordManagementSuccess then replaces or
 * extends lockPasswordList according to loadStatus. Deleting all first sends the user's entered
 * password for checking. Once checkPasswordSuccess sets deleteAll, every loaded page is deleted
 * entry by entry. pendingDeletes counts the outstanding calls, and the list is reloaded after the
 * last one. This repeats until a load returns nothing or a delete fails.
 */
package com.fenrivex.android.activity.home.activity.lock;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.Config;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.PasswordManagementAdapter;
import com.fenrivex.android.activity.home.model.lock.LockPassword;
import com.fenrivex.android.activity.home.view.PasswordManagementView;
import com.fenrivex.android.base.BaseActivity;
import com.fenrivex.android.storage.LoginSP;
import com.fenrivex.android.util.DialogUtils;
import com.fenrivex.android.widget.listview.LoadMoreListView;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：密码管理
 **/

public class PasswordManagementActivity extends BaseActivity implements PasswordManagementView {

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
     * Last page requested, starting from 1. failed rolls it back when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * The pending delayed load-more, kept so a refresh can cancel it before resetting the page.
     */
    private Runnable loadMoreRunnable;
    /**
     * Tells the next success callback whether to replace the list (REFRESH) or append to it
     * (LOAD_MORE). It goes back to REFRESH after each load-more result.
     */
    private int loadStatus = Config.REFRESH;
    private boolean loadMoreFinished;

    private List<LockPassword> lockPasswordList;
    private int lockId;
    private HomePresenter homePresenter;
    private PasswordManagementAdapter passwordManagementAdapter;
    private boolean deleteAll;//校验通过，正在删除全部密码
    /**
     * Delete calls sent by the delete-all loop and not yet answered. Single deletes from the list
     * never raise it.
     */
    private int pendingDeletes;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_password_management);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.door_lock_password_management));
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.GONE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(getString(R.string.door_lock_delete_all));
        mRightTextView.setTextSize(12);
        lockPasswordList = new ArrayList<>();
        homePresenter = new HomePresenter(this);
        lockId = getIntent().getIntExtra("LockId", 0);
        // autoRefresh fires the refresh listener, which loads page 1 for this lockId.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cancels a queued load-more so it cannot append to the list after page 1 replaces
                // it.
                mLoadMoreListView.removeCallbacks(loadMoreRunnable);
                pageIndex = 1;
                loadStatus = Config.REFRESH;
                homePresenter.getLockPasswordList(lockId,pageIndex, LoginSP.getUserId(PasswordManagementActivity.this));
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances only when the delayed runnable runs, so a refresh that cancels
                // it leaves pageIndex unchanged.
                mLoadMoreListView.postDelayed(loadMoreRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pageIndex += 1;
                        loadStatus = Config.LOAD_MORE;
                        homePresenter.getLockPasswordList(lockId,pageIndex, LoginSP.getUserId(PasswordManagementActivity.this));
                    }
                }, Config.REFRESH_DELAYED);
            }
        });
    }

    @Override
    public void queryPasswordManagementSuccess(List<LockPassword> list) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        if (loadStatus == Config.REFRESH) {
            lockPasswordList.clear();
            loadMoreFinished = false;
        } else loadStatus = Config.REFRESH;
        lockPasswordList.addAll(list);
        // 校验通过后，每次载入的密码都删除，直到锁上没有密码
        deleteAll = deleteAll && !list.isEmpty();
        for (int i = 0; deleteAll && i < list.size(); i++) {
            pendingDeletes++;
            homePresenter.deleteSinglePassword(lockId, list.get(i).getKeyboardPwdId(), 1, LoginSP.getUserId(this));
        }
        if (lockPasswordList != null)
            setAdapter();
        // A page shorter than Config.PageSize means there are no more pages, so load-more is
        // switched off.
        if (list == null || list.size() < Config.PageSize)
            loadMoreFinished = true;
        else loadMoreFinished = false;

        mLoadMoreListView.setHasLoadFinished(loadMoreFinished);
    }

    @Override
    public void checkPasswordSuccess() {
        dismissLoadingDialog();
        // Setting the flag before the refresh makes the page-1 result start the delete loop.
        deleteAll = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void deleteSingleSuccess() {
        dismissLoadingDialog();
        showToast("删除成功");
        // Example: a batch of 3 deletes sets pendingDeletes to 3. The first two successes bring it
        // to 2 and then 1 and return; the third reaches 0 and reloads. A single delete leaves the
        // counter at 0, so the first test fails and the list reloads at once.
        if (pendingDeletes > 0 && --pendingDeletes > 0) return;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void failed(String message) {
        mRefreshLayout.finishRefresh();
        mLoadMoreListView.finishLoadMore();
        // A failed load-more undoes its page increment, so the next attempt asks for the same page
        // again.
        if (loadStatus == Config.LOAD_MORE) {
            pageIndex -= 1;
            loadStatus = Config.REFRESH;
        }
        // A failed batch delete stops further rounds. The list is still reloaded once the last
        // outstanding delete has answered.
        if (pendingDeletes > 0) {
            deleteAll = false;
            if (--pendingDeletes == 0) mRefreshLayout.autoRefresh();
        }
        dismissLoadingDialog();
        showToast(message);
    }



    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                EditText editText = new EditText(this);
                editText.setHint("科技侠密码");
                // The entered password goes to the presenter for checking; success leads to
                // checkPasswordSuccess and the delete-all loop.
                DialogUtils.showInputDialog(PasswordManagementActivity.this, "请输入您的科技侠密码", editText, null, (dialog, which) -> {
                    homePresenter.checkVerificationPassword(editText.getText().toString(), LoginSP.getUserId(this));
                    showLoadingDialog();
                });
                break;
        }
    }

    private void setAdapter() {
        // The adapter is built once around lockPasswordList, and later calls pass the same list to
        // update.
        if (passwordManagementAdapter == null) {
            passwordManagementAdapter = new PasswordManagementAdapter(this, lockPasswordList);
            mLoadMoreListView.setAdapter(passwordManagementAdapter);
            passwordManagementAdapter.setOnDeleteClickListener(new PasswordManagementAdapter.OnDeleteClickListener() {
                @Override
                public void onDeleteClick(int position) {
                    // position indexes lockPasswordList, the list the adapter shows. The reload
                    // after success comes from deleteSingleSuccess.
                    homePresenter.deleteSinglePassword(lockId,lockPasswordList.get(position).getKeyboardPwdId(), 1, LoginSP.getUserId(PasswordManagementActivity.this));
                    showLoadingDialog();
                }
            });
        } else passwordManagementAdapter.update(lockPasswordList);
    }

}
