/*
 * Shows a finance page: a day's pending, receivable and received totals as text with a three-slice
 * pie chart, plus a bar chart of should-pay amounts per date. The query runs at most once, from
 * lazyLoad, and only when initView has marked the view prepared, the page is visible and nothing
 * has loaded yet. The presenter answers through queryFinanceSuccess or failed, and both close the
 * loading dialog. A non-null result is rendered by initData.
 */
package com.fenrivex.android.activity.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.HomePresenter;
import com.fenrivex.android.activity.home.model.statistical.StatisticalFinance;
import com.fenrivex.android.activity.home.model.statistical.StatisticalSevenFinance;
import com.fenrivex.android.activity.home.view.FinanceView;
import com.fenrivex.android.base.BasePageFragment;
import com.fenrivex.android.util.DateUtils;
import com.fenrivex.android.widget.BarChartView;
import com.fenrivex.android.widget.pie.PieChartView;
import com.fenrivex.android.widget.pie.PieData;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务统计
 */
public class FinanceFragment extends BasePageFragment implements FinanceView {

    @BindView(R.id.textView_date)
    TextView mDateTextView;
    @BindView(R.id.pieChartView)
    PieChartView mPieChartView;
    @BindView(R.id.textView_wait_payment)
    TextView mWaitPaymentTextView;
    @BindView(R.id.textView_should_payment)
    TextView mShouldPaymentTextView;
    @BindView(R.id.textView_already_payment)
    TextView mAlreadyPaymentTextView;
    @BindView(R.id.barChartView)
    BarChartView mBarChartView;

    private List<PieData> pieDataList = new ArrayList<>();

    //视图是否已初始化
    private boolean isPrepared;
    private boolean hasLoadedOnce;  //只会加载一次

    private HomePresenter homePresenter;
    private StatisticalFinance statisticalFinance;

    public FinanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_finance, container, false);
        return view;
    }

    @Override
    public void initView() {

        isPrepared = true;

        homePresenter = new HomePresenter(this);

        // Calling lazyLoad here lets a page that is already visible when its view is created start
        // loading at once.
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        // The flag is set before the request is sent. This way a second lazyLoad, whether the
        // request is still pending or has failed, does not query again.
        hasLoadedOnce = true;

        homePresenter.queryTotalFinance();
        showLoadingDialog();

    }

    @Override
    public void setListener() {


    }

    @Override
    public void queryFinanceSuccess(StatisticalFinance statisticalFinance) {
        dismissLoadingDialog();
        this.statisticalFinance = statisticalFinance;

        if (this.statisticalFinance != null) {
            initData();
        }

    }

    @Override
    public void failed(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    /**
     * Expects getNowFinance and getSevenFinance to return non-null values. The same three totals
     * feed both the text labels and the pie.
     */
    private void initData() {
        mDateTextView.setText(DateUtils.getMonthDayByStringDateTime(statisticalFinance.getNowFinance().getDate()) +
                "号收款情况");
        mWaitPaymentTextView.setText("待收-" + statisticalFinance.getNowFinance().getNotpay() + "元");
        mShouldPaymentTextView.setText("应收-" + statisticalFinance.getNowFinance().getReceivable() + "元");
        mAlreadyPaymentTextView.setText("已收-" + statisticalFinance.getNowFinance().getPayed() + "元");

        int total = statisticalFinance.getNowFinance().getNotpay() +
                statisticalFinance.getNowFinance().getReceivable() +
                statisticalFinance.getNowFinance().getPayed();
        // Slices are percentages of the sum: pending 200, receivable 300 and received 500 give 20,
        // 30 and 50. A zero sum would mean dividing by zero, so three equal slices of about 33.33
        // are drawn instead.
        if (total == 0) {
            for (int index = 0; index < 3; index++) {
                pieDataList.add(new PieData(100 / (float) 3));
            }
        } else {
            pieDataList.add(new PieData((float) (statisticalFinance.getNowFinance().getNotpay() / (double) total * 100)));
            pieDataList.add(new PieData((float) (statisticalFinance.getNowFinance().getReceivable() / (double) total * 100)));
            pieDataList.add(new PieData((float) (statisticalFinance.getNowFinance().getPayed() / (double) total * 100)));
        }
        mPieChartView.setmStartAngle(-90);
        mPieChartView.setData(pieDataList, 1);

        List<StatisticalSevenFinance> sevenFinanceList = statisticalFinance.getSevenFinance();
        List<Integer> valueList = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < sevenFinanceList.size(); i++) {
            // The should-pay value is turned into a string, parsed, then cast, so 1234.56 becomes
            // 1234. A string that does not parse throws NumberFormatException.
            valueList.add((int) Double.parseDouble(sevenFinanceList.get(i).getShouldPay().toString()));
            dateList.add(DateUtils.getDateMonthByDateTime(sevenFinanceList.get(i).getDate()));
        }
        // Reference lines at 0, 2500, 5000 and 7500 are fixed and do not depend on the data.
        List<Integer> limitLineList = new ArrayList<>();
        limitLineList.add(0);
        limitLineList.add(2500);
        limitLineList.add(5000);
        limitLineList.add(7500);
        mBarChartView.updateValueData(valueList, dateList, limitLineList);

    }

}
