/*
 * Shows an operations page with a two-slice pie chart built from a statistics result. initView
 * only marks the view prepared and creates the presenter. The query is sent by lazyLoad, at most
 * once, when the page is prepared and visible. Results come back through queryOperateSuccess or
 * failed, and a non-null result is drawn by initData.
 */
package com.fenrivex.android.activity.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.statistical.StatisticalOperate;
import com.fenrivex.android.activity.home.view.OperateView;
import com.fenrivex.android.base.BasePageFragment;
import com.fenrivex.android.widget.pie.PieChartView;
import com.fenrivex.android.widget.pie.PieData;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营统计
 */
public class OperateFragment extends BasePageFragment implements OperateView {

    @BindView(R.id.pieChartView)
    PieChartView mPieChartView;

    private List<PieData> pieDataList = new ArrayList<>();

    private boolean isPrepared;
    private boolean hasLoadedOnce;

    private HomePresenter homePresenter;
    private StatisticalOperate statisticalOperate;

    public OperateFragment() {

    }

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_operate, container, false);
        return view;
    }

    @Override
    public void initView() {
        // lazyLoad is not called here, so the first query waits for a later lazyLoad call made
        // while the page is visible.
        isPrepared = true;

        homePresenter = new HomePresenter(this);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        // Set before sending, so neither a pending request nor a failure lets the query run again.
        hasLoadedOnce = true;

        homePresenter.queryTotalOperate();
        showLoadingDialog();
    }

    @Override
    public void setListener() {


    }

    @Override
    public void queryOperateSuccess(StatisticalOperate statisticalOperate) {
        dismissLoadingDialog();
        this.statisticalOperate = statisticalOperate;

        if (this.statisticalOperate != null) {
            initData();
        }
    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    private void initData() {
        int total = statisticalOperate.getVTuizu().getExpire() +
                statisticalOperate.getVTuizu().getGeneraNumber();
        // Slices are the GeneraNumber and Expire shares of their sum, in that order: 3 and 1 give
        // 75 and 25. A zero sum gets two slices of 50 instead of dividing by zero.
        if (total == 0) {
            for (int index = 0; index < 2; index++) {
                pieDataList.add(new PieData(100 / (float) 2));
            }
        } else {
            pieDataList.add(new PieData((float) (statisticalOperate.getVTuizu().getGeneraNumber() / (double) total * 100)));
            pieDataList.add(new PieData((float) (statisticalOperate.getVTuizu().getExpire() / (double) total * 100)));
        }
        mPieChartView.setmStartAngle(-90);
        mPieChartView.setData(pieDataList, 1);
    }

}
