/*
 * Lists meters and opens either the add screen or a meter's detail screen. The Intent's "Type"
 * extra picks the data source. With 1, the default, HomePresenter is asked for a page of meters,
 * and any other value asks for the meters of the house given by the "HouseId" extra. Requests come
 * from pull-to-refresh, started once by autoRefresh in initView, and again from every onResume.
 * Either queryIntelligentMeterSuccess or failed ends the refresh animation, and each received list
 * replaces meterList and is shown through a single adapter.
 */
package com.fenrivex.android.activity.home.activity.meter;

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
import com.fenrivex.android.activity.home.adapter.IntelligentMeterAdapter;
import com.fenrivex.android.activity.home.model.meter.Meter;
import com.fenrivex.android.activity.home.view.IntelligentMeterView;
import com.fenrivex.android.base.BaseActivity;
import com.refreshlayout.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class IntelligentMeterActivity extends BaseActivity implements IntelligentMeterView {

    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.layout_right)
    LinearLayout mRightLayout;
    @BindView(R.id.imageView_right)
    ImageView mRightImageView;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Nothing here changes this value, so type 1 always asks for the first page of 10 meters.
     */
    private int pageIndex = 1;
    private int type = 1;
    private List<Meter> meterList;
    private HomePresenter homePresenter;
    private IntelligentMeterAdapter intelligentMeterAdapter;

    @Override
    public void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_intelligent_meter);
    }

    @Override
    public void initView() {
        mTextView.setText(getString(R.string.home_menu7));
        mRightLayout.setVisibility(View.VISIBLE);
        meterList = new ArrayList<>();
        // A launch without the extra gets 1 and lists meters by page rather than by house.
        type = getIntent().getIntExtra("Type", 1);
        homePresenter = new HomePresenter(this);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.add_white));
        mRefreshLayout.autoRefresh();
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
        // Requesting on every resume reloads the list after returning from the add or detail
        // screen, so a newly added meter shows up.
        httpRequest();
    }

    private void httpRequest() {
        if (type == 1) {
            homePresenter.queryIntelligentMeter(pageIndex, Config.PageSize);
        } else {
            // A launch without "HouseId" sends 0.
            homePresenter.queryIntelligentMeterByHouse(getIntent().getIntExtra("HouseId", 0));
        }
    }

    @Override
    public void queryIntelligentMeterSuccess(List<Meter> meters) {
        mRefreshLayout.finishRefresh();
        // Each response replaces the whole list rather than adding to it. onItemClick reads rows
        // from this field, so it has to match what the adapter shows.
        if (meters != null) {
            meterList = meters;
            setAdapter();
        }
    }

    @Override
    public void failed(String err) {
        mRefreshLayout.finishRefresh();
        showToast(err);
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                startActivity(new Intent(this, IntelligentMeterAddActivity.class));
                break;
            default:
                break;
        }
    }

    public void setAdapter() {
        if (intelligentMeterAdapter == null) {
            intelligentMeterAdapter = new IntelligentMeterAdapter(this, meterList);
            mListView.setAdapter(intelligentMeterAdapter);
            // The empty header and footer stubs are added only once, when the adapter is first
            // set, and the header shifts every list position up by one.
            mListView.addHeaderView(new ViewStub(this));
            mListView.addFooterView(new ViewStub(this));
        } else {
            intelligentMeterAdapter.update(meterList);
        }
    }

    /**
     * 列表点击事件
     */
    @OnItemClick(R.id.listView)
    void onItemClick(int position) {
        // ListView positions count the header stub, so it is subtracted. Tapping the first meter
        // gives position 1, a header count of 1 and index 0.
        int selected = position - mListView.getHeaderViewsCount();
        // The detail screen receives the meter's uuid under "uid" and its house name under
        // "HouseName".
        startActivity(new Intent(this, IntelligentMeterDetailActivity.class).putExtra("uid", meterList.get(selected).getUuid()).putExtra("HouseName", meterList.get(selected).getHouseName()));
    }

}
