/*
 * Lists the user's smart door locks and opens a detail screen for a tapped lock together with its
 * key record. Each onResume starts the refresh layout, whose listener sends two presenter
 * requests: one for the lock list and one for a key sync. Their results arrive through
 * queryIntelligentDoorLockSuccess and syncLockDataSuccess, and each of these ends the refresh. The
 * lock list feeds the adapter, while the synced LockAll is kept only to build the detail intent.
 * The right header button opens DoorLockNearActivity.
 */
package com.fenrivex.android.activity.home.activity.lock;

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
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.adapter.IntelligentDoorLockAdapter;
import com.fenrivex.android.activity.home.model.lock.DoorLock;
import com.fenrivex.android.activity.home.model.lock.LockAll;
import com.fenrivex.android.activity.home.view.IntelligentDoorLockView;
import com.fenrivex.android.base.BaseActivity;
import com.refreshlayout.RefreshLayout;

import java.io.Serializable;
import java.util.List;

public class IntelligentDoorLockActivity extends BaseActivity implements IntelligentDoorLockView {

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

    /**
     * Never changed, so every refresh asks for page 1 with 10 rows.
     */
    private int pageIndex = 1;
    private HomePresenter homePresenter;
    private List<DoorLock> doorLockList;
    private LockAll lockAll;
    private IntelligentDoorLockAdapter intelligentDoorLockAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intelligent_door_lock);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_menu6));
        mRightLayout.setVisibility(View.VISIBLE);
        homePresenter = new HomePresenter(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_white));
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                httpRequest();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRefreshLayout.autoRefresh();
    }

    private void httpRequest() {
        homePresenter.queryIntelligentDoorLock(pageIndex,Config.PageSize); // 查询智能门锁信息
        // Both requests run at the same time. Whichever answers first finishes the refresh
        // animation, and the other may still be pending.
        homePresenter.syncKeyData(0); // 同步钥匙信息
    }

    @Override
    public void queryIntelligentDoorLockSuccess(List<DoorLock> doors) {
        mRefreshLayout.finishRefresh();
        // A null list leaves the current rows on screen.
        if (doors != null) {
            doorLockList = doors;
            setAdapter();
        }
    }

    @Override
    public void syncLockDataSuccess(LockAll mLockAll) {
        mRefreshLayout.finishRefresh();
        lockAll = mLockAll;
    }

    @Override
    public void failed(String msg) {
        mRefreshLayout.finishRefresh();
        showToast(msg);
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this,DoorLockNearActivity.class));
                break;
        }
    }

    public void setAdapter() {
        // The adapter, header and footer are created only on the first result. Later results just
        // replace the adapter's data, so the stubs are never added twice.
        if (intelligentDoorLockAdapter == null) {
            intelligentDoorLockAdapter = new IntelligentDoorLockAdapter(this,doorLockList);
            mListView.setAdapter(intelligentDoorLockAdapter);
            mListView.addHeaderView(new ViewStub(this));
            mListView.addFooterView(new ViewStub(this));
        } else {
            intelligentDoorLockAdapter.update(doorLockList);
        }
    }

    @OnItemClick(R.id.listView)
    void onItemClick(int i) {
        // Row indices count the header stub, so it is subtracted. With one header, tapping the
        // first lock gives i=1 and position 0.
        final int position = i-mListView.getHeaderViewsCount();
        // If there is no key sync result, or fewer keys than the tapped position, the detail
        // screen is not opened.
        if (lockAll == null || position >= lockAll.getKeyList().size()) { // 防止越界
            showToast("获取钥匙信息失败");
            return;
        }
        Intent intent = new Intent(IntelligentDoorLockActivity.this,IntelligentDoorLockDetailActivity.class);
        // The lock and the key are picked by the same index, so this relies on both lists being in
        // the same order.
        intent.putExtra("DoorLock", doorLockList.get(position));
        intent.putExtra("LockKey", (Serializable)lockAll.getKeyList().get(position));
        intent.putExtra("OpenId", Integer.valueOf(lockAll.getOpenid()));
        startActivity(intent);
    }
}
