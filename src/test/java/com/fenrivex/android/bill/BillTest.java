package com.fenrivex.android.bill;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.contract.ContractAddTest;
import com.refreshlayout.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.SystemApi;

import static com.fenrivex.android.contract.ContractDetailTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1–H8: the bills and meter readings the stand-in makes from a one-month contract signed through the app (A1, H21). */
@RunWith(RobolectricTestRunner.class)
public class BillTest extends AppTest {
    private Activity main;

    private void sign(int menu, boolean meter) throws Exception {
        main = registerAndLogin("13800000501", "pw0501");
        Activity add = ContractAddTest.contractForm(main, menu);
        ContractAddTest.fill(add, "张三");
        click(add, R.id.textView_1);
        if (meter) {
            ContractAddTest.electricityByReading(add);
        }
        type(add, R.id.editText_payee, "张三");
        type(add, R.id.editText_account, "6222000011112222");
        type(add, R.id.editText_bank, "工商银行");
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
    }

    /** The list home entry {@code entry} opens, once it shows {@code text}. */
    private Activity list(int entry, String text) throws Exception {
        click(main, entry);
        Activity list = next(main);
        waitFor(text, () -> visibleTexts(list).contains(text));
        return list;
    }

    /** H1 lists the bill (a month's rent and the deposit), H3 shows it with its items. */
    private Activity bill() throws Exception {
        Activity list = list(R.id.layout_receivables, "4000");
        assertTrue(visibleTexts(list).containsAll(Arrays.asList("张三", "阳光花园 501室")));
        row(list, 0);
        Activity detail = next(list);
        waitFor("the items", () -> visibleTexts(detail).containsAll(Arrays.asList("4000", "房租", "常规押金", "收款人：张三")));
        return detail;
    }

    @Test
    public void h1h3h4h5BillSmsAndCall() throws Exception {
        sign(R.id.layout_menu1, false);
        Activity detail = bill();
        click(detail, R.id.textView_send_sms);
        waitForToast("发送短信成功");
        String[] sms = SystemApi.SMS.get(SystemApi.SMS.size() - 1);
        assertEquals("13912345678", sms[0]);
        assertTrue(sms[1], sms[1].contains("4000"));
        click(detail, R.id.layout_right);
        confirm();
        assertEquals("tel:13912345678", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** H6 with a photo from the album; then H1's status filter 已处理 lists the paid bill. */
    @Test
    public void h6ManualCollection() throws Exception {
        sign(R.id.layout_menu1, false);
        Activity detail = bill();
        click(detail, R.id.textView_manual_collection);
        Activity pay = next(detail);
        assertTrue(visibleTexts(pay).contains("4000"));
        click(pay, R.id.layout_pay);
        dialog(2);
        type(pay, R.id.editText_remark, "现金收讫");
        GridView grid = pay.findViewById(R.id.fullHeightGridView);
        grid.performItemClick(null, 0, 0);
        popup().getContentView().findViewById(R.id.popup_second).performClick();
        pickFromAlbum(pay);
        waitForUpload();
        assertEquals(2, grid.getCount());
        click(pay, R.id.button_sure);
        waitForToast("收款成功");
        Activity paid = list(R.id.layout_receivables, "暂无数据");
        click(paid, R.id.layout_status);
        ListView status = ((ViewGroup) paid.findViewById(R.id.dropDownView_status)).findViewById(R.id.listView);
        status.performItemClick(null, 4, 4);
        idle();
        waitFor("the paid bill", () -> visibleTexts(paid).contains("4000"));
    }

    /** H2: the owner contract's rent and deposit are a payable; its row opens that bill (past the list's header). */
    @Test
    public void h2PendingPayment() throws Exception {
        sign(R.id.layout_menu2, false);
        Activity list = list(R.id.layout_payment, "4000");
        row(list, 1);
        Activity detail = next(list);
        waitFor("the bill", () -> visibleTexts(detail).containsAll(Arrays.asList("4000", "房租", "常规押金")));
    }

    /** The dashboard's 待抄 badge once pulled down: its number, or "" when hidden. */
    private String meterBadge() throws Exception {
        RefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        waitFor("the dashboard", () -> !refresh.isRefreshing());
        TextView badge = main.findViewById(R.id.textView_meter_reading);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** H7 lists the month's electricity reading (the badge counts that one of the year's twelve); H8 checks the reading, then saves it and its bill (100 degrees at 1.5). */
    @Test
    public void h7h8MeterReadingGivesItsBill() throws Exception {
        sign(R.id.layout_menu1, true);
        assertEquals("1", meterBadge());
        Activity list = list(R.id.layout_meter_reading, "电费");
        ListView rows = list.findViewById(R.id.listView);
        assertEquals(1, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        row(list, 0);
        Activity read = next(list);
        assertTrue(visibleTexts(read).toString(), visibleTexts(read).containsAll(Arrays.asList("上次读数：100", "租客姓名：张三")));
        ShadowToast.reset();
        click(read, R.id.button_save);
        waitForToast(read.getString(R.string.home_meter_reading_current_count_hint));
        type(read, R.id.textView_current_count, "200");
        click(read, R.id.layout_current_meter_date);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        click(read, R.id.layout_receive_date);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        ShadowToast.reset();
        click(read, R.id.button_save);
        waitForToast("保存成功");
        assertEquals("", meterBadge());
        list(R.id.layout_receivables, "150");
    }
}
