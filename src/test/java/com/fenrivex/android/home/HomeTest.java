/*
 * Robolectric tests for the home dashboard, its shortcuts and the statistics pages, all fed by one
 * cash-flow record entered through the A13 form. flowForm adds the house first so that the form's
 * room picker can find it. It then fills every field and presses add, returning the form so a test
 * can wait for a success toast or a hint. statistics opens the statistics screen and returns the
 * view of one pager page. text reads a TextView by id from either an Activity or a View.
 */
package com.fenrivex.android.home;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.main.adapter.CustomPagerAdapter;
import com.fenrivex.android.widget.pie.PieChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.fenrivex.android.customer.CustomerTest.addHouse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M3, H29–H32, A13: the home dashboard, the statistics and the cash flow. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {
    /**
     * Every test here registers this one number anew.
     */
    static final String MOBILE = "13800000401";

    /** A13 filled in (income 水费 微信 for the house "阳光花园 501室") with the amount {@code amount}. */
    static Activity flowForm(Activity main, String amount) throws Exception {
        // The house must exist before the room picker's search for 501 can return a row.
        addHouse(main);
        Activity add = menu(main, R.id.layout_menu7);
        pick(add, R.id.layout_room_select, search -> {
            type(search, R.id.editText_search, "501");
            row(search.findViewById(R.id.listView), 0);
        });
        type(add, R.id.editText_transaction_object, "王五");
        click(add, R.id.layout_budget);
        dialog(0);
        click(add, R.id.layout_cost_name);
        dialog(0);
        type(add, R.id.editText_cost_balance, amount);
        click(add, R.id.layout_payment_way);
        // Each dialog index picks one option, giving the 收入, 水费 and 微信 that the list and detail
        // tests expect.
        dialog(1);
        click(add, R.id.layout_transaction_time);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        // The time picker needs two sure taps, one for each popup, and idle lets the time settle
        // before add.
        idle();
        // Add is pressed without waiting, so each caller waits for the toast it expects.
        click(add, R.id.button_add);
        return add;
    }

    /** The statistics page {@code page} (0 财务, 1 运营) once shown. */
    static android.view.View statistics(Activity main, int page) throws Exception {
        // layout_menu3 is the shortcut that, per the dashboard test, starts
        // StatisticalAnalysisActivity.
        click(main, R.id.layout_menu3);
        Activity stats = next(main);
        ViewPager pager = stats.findViewById(R.id.viewPager);
        pager.setCurrentItem(page);
        idle();
        // The page's fragment view exists only after setCurrentItem and idle have run.
        return ((CustomPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    @Test
    public void a13EmptyAmountGivesItsToast() throws Exception {
        Activity add = flowForm(registerAndLogin(MOBILE, "pw1234"), "");
        // With the amount left empty, the toast raised is the financial_flow_add_cost_name_hint
        // string.
        waitForToast(add.getString(R.string.financial_flow_add_cost_name_hint));
    }

    @Test
    public void a13h31h32FlowIsSavedListedAndShownWithItsTransactor() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        flowForm(main, "500");
        waitForToast(main.getString(R.string.app_add_success));
        click(main, R.id.layout_menu4);
        Activity list = next(main);
        waitFor("the flow", () -> visibleTexts(list).containsAll(Arrays.asList("水费", "阳光花园 501室", "+500")));
        // Position 1 holds the first flow row, as with the contract lists.
        row(list.findViewById(R.id.listView), 1);
        Activity detail = next(list);
        // The detail shows the transactor as the phone number the account was registered with.
        assertEquals(true, visibleTexts(detail).containsAll(Arrays.asList("￥500", "阳光花园 501室", "王五", "收入", "微信", MOBILE)));
    }

    @Test
    public void m3DashboardShowsStoredFiguresAndOpensItsScreens() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        flowForm(main, "500");
        waitForToast(main.getString(R.string.app_add_success));
        ((SwipeRefreshLayout.OnRefreshListener) field(main.findViewById(R.id.refreshLayout), SwipeRefreshLayout.class, "mListener")).onRefresh();
        waitFor("figures", () -> "500.00".equals(((android.widget.TextView) main.findViewById(R.id.textView_income_actual)).getText().toString()));
        // Income 500 and spending 0.00 leave 500.00. The one house, which has no contract, gives a
        // vacancy of 100.0 and a total of 1.
        assertEquals(Arrays.asList("500.00", "0.00", "100.0", "1"), Arrays.asList(text(main, R.id.textView_actual_left),
                text(main, R.id.textView_pay_actual), text(main, R.id.textView_vacancy_rate), text(main, R.id.textView_all)));
        int[] ids = {R.id.layout_search, R.id.imageView_notice, R.id.layout_receivables, R.id.layout_payment, R.id.layout_meter_reading,
                R.id.layout_rent_withdrawal, R.id.layout_menu1, R.id.layout_menu2, R.id.layout_menu3, R.id.layout_menu4,
                R.id.layout_menu5, R.id.layout_menu6, R.id.layout_menu7};
        String[] screens = {"AllSearch", "SystemNews", "PendingReceivables", "PendingPayment", "PendingMeter", "PendingRent",
                "TenantContract", "OwnerContract", "StatisticalAnalysis", "TransactionFlow", "RepairManagement",
                "IntelligentDoorLock", "IntelligentMeter"};
        // ids and screens are parallel arrays. Each click must start the Activity named screens[i]
        // plus "Activity", and the loop runs over ids.length.
        for (int i = 0; i < ids.length; i++) {
            click(main, ids[i]);
            assertEquals(screens[i] + "Activity", shadowOf(main).getNextStartedActivity().getComponent().getClassName().replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void h29h30StatisticsDrawTodaysFigures() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        flowForm(main, "500");
        waitForToast(main.getString(R.string.app_add_success));
        android.view.View finance = statistics(main, 0);
        // The day's 500 flow counts as received. Nothing is due, so the next label reads 应收-0元.
        waitFor("finance", () -> "已收-500元".equals(text(finance, R.id.textView_already_payment)));
        assertEquals("应收-0元", text(finance, R.id.textView_should_payment));
        // Slice index 2 of the finance pie must hold 100 percent, within 0.01. The bar chart must
        // hold 7 values.
        assertEquals(100f, ((List<com.fenrivex.android.widget.pie.PieData>) field(finance.findViewById(R.id.pieChartView),
                PieChartView.class, "mData")).get(2).getPercent(), 0.01);
        assertEquals(7, ((List<?>) field(finance.findViewById(R.id.barChartView), com.fenrivex.android.widget.BarChartView.class, "values")).size());
        android.view.View operate = statistics(main, 1);
        PieChartView pie = operate.findViewById(R.id.pieChartView);
        waitFor("operations", () -> {
            // field throws checked exceptions, so the lambda rethrows them unchecked. The
            // operations pie is ready once it holds 2 slices.
            try {
                return ((List<?>) field(pie, PieChartView.class, "mData")).size() == 2;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    static String text(Object from, int id) {
        // Finds the view from an Activity or from a View. Any other type of from is cast to View
        // and fails.
        android.view.View v = from instanceof Activity ? ((Activity) from).findViewById(id) : ((android.view.View) from).findViewById(id);
        // The id must belong to a TextView, otherwise the cast throws.
        return ((android.widget.TextView) v).getText().toString();
    }
}
