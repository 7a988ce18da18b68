/*
 * Shows a dashboard of pending counts, money figures and occupancy numbers fetched through
 * MainPresenter, and opens other activities when its tiles are tapped. initView creates the
 * presenter and starts a refresh one second later. The refresh listener set in setListener calls
 * homeQuery, and the presenter answers through the HomeView callbacks queryHomeSuccess or failed,
 * each of which ends the refresh. setHomeData copies a HomeData into the bound views. Views are
 * injected through @BindView and clicks are routed through @OnClick by HomeFragment_ViewBinding.
 */
package com.fenrivex.android.activity.main.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.activity.bill.PendingMeterActivity;
import com.fenrivex.android.activity.home.activity.bill.PendingPaymentActivity;
import com.fenrivex.android.activity.home.activity.bill.PendingReceivablesActivity;
import com.fenrivex.android.activity.home.activity.bill.PendingRentActivity;
import com.fenrivex.android.activity.home.activity.flow.TransactionFlowActivity;
import com.fenrivex.android.activity.home.activity.lock.IntelligentDoorLockActivity;
import com.fenrivex.android.activity.home.activity.meter.IntelligentMeterActivity;
import com.fenrivex.android.activity.home.activity.owner.OwnerContractActivity;
import com.fenrivex.android.activity.home.activity.repair.RepairManagementActivity;
import com.fenrivex.android.activity.home.activity.statistics.StatisticalAnalysisActivity;
import com.fenrivex.android.activity.home.activity.tenant.TenantContractActivity;
import com.fenrivex.android.activity.main.MainPresenter;
import com.fenrivex.android.activity.main.model.home.HomeData;
import com.fenrivex.android.activity.main.view.HomeView;
import com.fenrivex.android.activity.system.activity.AllSearchActivity;
import com.fenrivex.android.activity.user.activity.SystemNewsActivity;
import com.fenrivex.android.base.BaseFragment;
import com.refreshlayout.RefreshLayout;

import java.text.DecimalFormat;

public class HomeFragment extends BaseFragment implements HomeView {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    /**
     * The five menu badges show pending counts from data.getHome(); setHomeData hides a badge
     * whose count is zero.
     */
    @BindView(R.id.textView_receivables)
    TextView mMenu1TextView;
    @BindView(R.id.textView_payment)
    TextView mMenu2TextView;
    @BindView(R.id.textView_meter_reading)
    TextView mMenu3TextView;
    @BindView(R.id.textView_rent_withdrawal)
    TextView mMenu4TextView;
    @BindView(R.id.textView_menu5)
    TextView mMenu5TextView;

    /**
     * Month labels and the actual and expected income and pay amounts come from data.getCaiwu();
     * the amounts are formatted to two decimals.
     */
    @BindView(R.id.textView_month1)
    TextView mMonth1TextView;
    @BindView(R.id.textView_income_actual)
    TextView mIncomeActualTextView;
    @BindView(R.id.textView_pay_actual)
    TextView mPayActualTextView;
    @BindView(R.id.textView_month2)
    TextView mMonth2TextView;
    @BindView(R.id.textView_income_expect)
    TextView mIncomeExpectTextView;
    @BindView(R.id.textView_pay_expect)
    TextView mPayExpectTextView;

    @BindView(R.id.textView_vacancy_rate)
    TextView mVacancyRateTextView;
    @BindView(R.id.textView_all)
    TextView mAllTextView;
    @BindView(R.id.textView_vacant)
    TextView mVacantTextView;

    @BindView(R.id.textView_take_today)
    TextView mTakeTodayTextView;
    @BindView(R.id.textView_take_week)
    TextView mTakeWeekTextView;
    @BindView(R.id.textView_take_month)
    TextView mTakeMonthTextView;

    @BindView(R.id.textView_out_today)
    TextView mOutTodayTextView;
    @BindView(R.id.textView_out_week)
    TextView mOutWeekTextView;
    @BindView(R.id.textView_out_month)
    TextView mOutMonthTextView;

    @BindView(R.id.textView_vacancy_look)
    TextView mVacancyLookTextView;
    @BindView(R.id.textView_vacancy_add)
    TextView mVacancyAddTextView;

    /**
     * Balances: actual income minus actual pay, and expected income minus expected pay.
     */
    @BindView(R.id.textView_actual_left)
    TextView mActualLeftTextView;
    @BindView(R.id.textView_expect_left)
    TextView mExpectLeftTextView;


    @BindView(R.id.layout_menu8)
    View layoutMenu8;


    /**
     * Created in initView and used by the refresh listener, so initView must have run before the
     * first refresh reaches that listener.
     */
    private MainPresenter mainPresenter;

    @Override
    public View setFragmentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initView() {
        // The presenter receives this fragment as its HomeView and answers through
        // queryHomeSuccess or failed.
        mainPresenter = new MainPresenter(this);

        // The no-argument Handler posts to the looper of the thread calling initView; after 1000
        // ms it starts the refresh, so the first load appears as a pull-to-refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.autoRefresh();
            }
        }, 1000);


        // the eighth menu entry is shown only when the base URL matches this server
        layoutMenu8.setVisibility(View.INVISIBLE);
        String url = "https://www.rental-two.example/";
        if ("https://www.rental-one.example/".equals(url)) {
            layoutMenu8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        // Each refresh sends one homeQuery, and the spinner keeps running until queryHomeSuccess
        // or failed calls finishRefresh.
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mainPresenter.homeQuery();
            }
        });
    }


    @Override
    public void queryHomeSuccess(HomeData data) {
        // The refresh ends before the null check, so a null payload still stops the spinner and
        // the previously shown values stay on screen.
        mRefreshLayout.finishRefresh();
        if (data != null) {
            setHomeData(data);
        }
    }

    @Override
    public void failed(String message) {
        // Shows the message first, then stops the spinner; the views keep their last values.
        showToast(message);
        mRefreshLayout.finishRefresh();
    }

    /**
     * Calls getHome(), getCaiwu(), getKongzhi(), getShouse(), getChouse() and getGuest() without
     * null checks, so every one of these sections must be present in data.
     */
    private void setHomeData(HomeData data) {

        // A zero count hides the badge with INVISIBLE, which keeps its space in the layout. The
        // text is set in either case: a count of 3 shows "3", and a count of 0 writes "0" onto a
        // hidden badge.
        mMenu1TextView.setVisibility(data.getHome().getDaishou() == 0 ? View.INVISIBLE : View.VISIBLE);
        mMenu1TextView.setText(String.valueOf(data.getHome().getDaishou()));
        mMenu2TextView.setVisibility(data.getHome().getDaifu() == 0 ? View.INVISIBLE : View.VISIBLE);
        mMenu2TextView.setText(String.valueOf(data.getHome().getDaifu()));
        mMenu3TextView.setVisibility(data.getHome().getDaichao() == 0 ? View.INVISIBLE : View.VISIBLE);
        mMenu3TextView.setText(String.valueOf(data.getHome().getDaichao()));
        mMenu4TextView.setVisibility(data.getHome().getDaitui() == 0 ? View.INVISIBLE : View.VISIBLE);
        mMenu4TextView.setText(String.valueOf(data.getHome().getDaitui()));
        mMenu5TextView.setVisibility(data.getHome().getDaiweixiu() == 0 ? View.INVISIBLE : View.VISIBLE);
        mMenu5TextView.setText(String.valueOf(data.getHome().getDaiweixiu()));


        // Both month labels get the same value plus a suffix; for example, month 5 gives "5月".
        mMonth1TextView.setText(data.getCaiwu().getMonth() + "月");
        mMonth2TextView.setText(data.getCaiwu().getMonth() + "月");

        // The difference is computed before formatting. Pattern "#0.00" always gives two decimals
        // and at least one integer digit: 1200.5 - 800 = 400.5 gives "400.50", and 0.25 - 1 gives
        // "-0.75".
        mActualLeftTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getRealshouru() - data.getCaiwu().getRealzhifu())));
        mExpectLeftTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getViralshou() - data.getCaiwu().getViralfu())));


        mIncomeActualTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getRealshouru())));
        mPayActualTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getRealzhifu())));

        mIncomeExpectTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getViralshou())));
        mPayExpectTextView.setText(String.valueOf(new DecimalFormat("#0.00").format(data.getCaiwu().getViralfu())));


        // Vacancy values are shown exactly as String.valueOf produces them, with no rounding,
        // unlike the money fields above.
        mVacancyRateTextView.setText(String.valueOf(data.getKongzhi().getPercent()));
        mAllTextView.setText(String.valueOf(data.getKongzhi().getAll()));
        mVacantTextView.setText(String.valueOf(data.getKongzhi().getKz()));

        // getShouse() and getChouse() expose the same getters, today, thisweek and thisMonth,
        // which fill the take row and the out row respectively.
        mTakeTodayTextView.setText(String.valueOf(data.getShouse().getToday()));
        mTakeWeekTextView.setText(String.valueOf(data.getShouse().getThisweek()));
        mTakeMonthTextView.setText(String.valueOf(data.getShouse().getThisMonth()));


        mOutTodayTextView.setText(String.valueOf(data.getChouse().getToday()));
        mOutWeekTextView.setText(String.valueOf(data.getChouse().getThisweek()));
        mOutMonthTextView.setText(String.valueOf(data.getChouse().getThisMonth()));


        mVacancyLookTextView.setText(String.valueOf(data.getGuest().getDaikan()));
        mVacancyAddTextView.setText(String.valueOf(data.getGuest().getAddkeyuan()));
    }

    /**
     * One listener is attached per id listed here, and each calls this method; ids missing from
     * the list, such as layout_menu8, never reach it.
     */
    @OnClick({
            R.id.layout_search,
            R.id.imageView_notice,
            R.id.layout_receivables,
            R.id.layout_payment,
            R.id.layout_meter_reading,
            R.id.layout_rent_withdrawal,
            R.id.layout_menu1,
            R.id.layout_menu2,
            R.id.layout_menu3,
            R.id.layout_menu4,
            R.id.layout_menu5,
            R.id.layout_menu6,
            R.id.layout_menu7
    })
    public void onClick(View view) {
        // Each case opens one activity with no extras, except layout_menu7, whose intent carries
        // an int extra "Type" set to 1.
        switch (view.getId()) {
            case R.id.layout_search://搜索
                startActivity(new Intent(getActivity(), AllSearchActivity.class));
                break;
            case R.id.imageView_notice://系统消息通知
                startActivity(new Intent(getActivity(), SystemNewsActivity.class));
                break;
            case R.id.layout_receivables://待收款
                startActivity(new Intent(getActivity(), PendingReceivablesActivity.class));
                break;
            case R.id.layout_payment://待付款
                startActivity(new Intent(getActivity(), PendingPaymentActivity.class));
                break;
            case R.id.layout_meter_reading://待抄表
                startActivity(new Intent(getActivity(), PendingMeterActivity.class));
                break;

            case R.id.layout_rent_withdrawal://待退租
                startActivity(new Intent(getActivity(), PendingRentActivity.class));
                break;


            case R.id.layout_menu1://租客租约表
                startActivity(new Intent(getActivity(), TenantContractActivity.class));
                break;
            case R.id.layout_menu2://业主租约表
                startActivity(new Intent(getActivity(), OwnerContractActivity.class));
                break;

            case R.id.layout_menu3://统计分析
                startActivity(new Intent(getActivity(), StatisticalAnalysisActivity.class));
                break;
            case R.id.layout_menu4://流水表
                startActivity(new Intent(getActivity(), TransactionFlowActivity.class));
                break;
            case R.id.layout_menu5://维修管理
                startActivity(new Intent(getActivity(), RepairManagementActivity.class));
                break;
            case R.id.layout_menu6://智能门锁
                startActivity(new Intent(getActivity(), IntelligentDoorLockActivity.class));
                break;


            case R.id.layout_menu7://智能抄表
                startActivity(new Intent(getActivity(), IntelligentMeterActivity.class).putExtra("Type", 1));
                break;

        }
    }

}
