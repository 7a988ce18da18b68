/*
 * Robolectric tests for what follows a signed tenant contract: its list row, its detail screen,
 * the detail's "more" menu, renewal and check-out. sign logs in and stores the main screen in the
 * field main, which detail() needs. So each test must call sign, or log in itself as the H25 test
 * does, before it opens a detail screen. Every test here registers the same phone number. The
 * tests use the "more" menu positions as 0 for reset and edit, 1 for delete and 2 for call.
 * firstRow and confirm are shared helpers, and ContractAddTest also calls firstRow.
 */
package com.fenrivex.android.contract;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static com.fenrivex.android.contract.ContractAddTest.contractForm;
import static com.fenrivex.android.contract.ContractAddTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H9–H20, H22, H23: a tenant contract signed through the app, then its list, detail, menu, renewal and check-out. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailTest extends AppTest {
    /**
     * Null until sign or the H25 test's own login sets it; detail() reads it.
     */
    private Activity main;

    /** Signs a tenant contract (A1, H21); {@code month} is a date quick button that sets the end date. */
    private void sign(int month) throws Exception {
        main = registerAndLogin("13800000611", "pw0611");
        Activity add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        // Clicked after fill, so this quick button replaces the textView_4 end date that fill
        // chose.
        click(add, month);
        // The house save also raised 保存成功, so old toasts are cleared first and the wait matches
        // only this save's toast.
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
    }

    /** The first row of the list that home entry {@code entry} opens, and the screen it opens. */
    public static Activity firstRow(Activity main, int entry, String shows) throws Exception {
        click(main, entry);
        Activity list = next(main);
        waitFor(shows, () -> visibleTexts(list).contains(shows));
        // The first contract is taken from list position 1, as HomeTest does with its flow list.
        // The search screens use position 0.
        row(list, 1);
        Activity detail = next(list);
        // Waits for the phone number that fill types, so this detail check suits only contracts
        // filled through fill.
        waitFor("the detail", () -> visibleTexts(detail).contains("13912345678"));
        return detail;
    }

    private Activity detail() throws Exception {
        return firstRow(main, R.id.layout_menu1, "租客姓名：张三");
    }

    /** Taps item {@code i} of the detail's "more" menu. */
    private static void menuItem(Activity detail, int i) {
        click(detail, R.id.layout_right);
        // The popup's list has no id here, so it is found by its type. The child view, the
        // position and the row id passed are all i.
        ListView items = find(popup().getContentView(), ListView.class);
        items.performItemClick(items.getChildAt(i), i, i);
        // idle lets the click handlers run before the caller goes on.
        idle();
    }

    public static void confirm() throws InterruptedException {
        // Polls until the newest dialog is an AlertDialog, then presses its positive button and
        // idles so the confirmed action runs.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void h10h12h17ListDetailAndCall() throws Exception {
        sign(R.id.textView_4);
        Activity detail = detail();
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(java.util.Arrays.asList(
                "阳光花园 501室", "13912345678", "月租", "1月1付", "2000", "● 在租")));
        // Position 2, once confirmed, must start a dial intent for the tenant's number.
        menuItem(detail, 2);
        confirm();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());
    }

    @Test
    public void h16DeleteFreesTheHouse() throws Exception {
        sign(R.id.textView_4);
        Activity detail = detail();
        // Delete (position 1) needs no confirm; it shows 删除成功 and closes the detail.
        menuItem(detail, 1);
        waitForToast("删除成功");
        assertTrue(detail.isFinishing());
        click(main, R.id.layout_menu1);
        Activity list = next(main);
        // Passes once the list no longer shows the tenant row.
        waitFor("the empty list", () -> !visibleTexts(list).contains("租客姓名：张三"));
    }

    @Test
    public void h15h22ResetAndEdit() throws Exception {
        sign(R.id.textView_4);
        Activity detail = detail();
        // Reset (position 0), once confirmed, opens the edit form filled from the contract.
        menuItem(detail, 0);
        confirm();
        Activity edit = next(detail);
        waitFor("the contract", () -> "张三".equals(((TextView) edit.findViewById(R.id.editText_name)).getText().toString()));
        type(edit, R.id.editText_month_rent, "2500");
        ShadowToast.reset();
        click(edit, R.id.button_save);
        waitForToast("保存成功");
        Activity again = detail();
        // A freshly opened detail must show the edited rent of 2500.
        waitFor("the new rent", () -> visibleTexts(again).contains("2500"));
    }

    /** H25: the certificate screen reopened shows the document and 返回 keeps it; the edit form (H22) shows it again. */
    @Test
    public void h25CertificateIsKeptWhenReopened() throws Exception {
        main = registerAndLogin("13800000611", "pw0611");
        Activity add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        pick(add, R.id.layout_certificate, cert -> {
            assertEquals("110101199001011234", text(cert, R.id.editText_number));
            ((GridView) cert.findViewById(R.id.fullHeightGridView)).performItemClick(null, 0, 0);
            popup().getContentView().findViewById(R.id.popup_second).performClick();
            pickFromAlbum(cert);
            waitForUpload();
            // layout_left is the 返回 button. The number typed by fill must survive it, while the
            // photo added on this visit is dropped.
            click(cert, R.id.layout_left);
        });
        // the photo added before 返回 is not kept
        pick(add, R.id.layout_certificate, cert -> {
            assertEquals(1, ((GridView) cert.findViewById(R.id.fullHeightGridView)).getCount());
            click(cert, R.id.layout_left);
        });
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
        Activity detail = detail();
        menuItem(detail, 0);
        confirm();
        Activity edit = next(detail);
        waitFor("the contract", () -> "张三".equals(text(edit, R.id.editText_name)));
        // The edit form's certificate screen still holds the number saved with the contract.
        pick(edit, R.id.layout_certificate, cert -> assertEquals("110101199001011234", text(cert, R.id.editText_number)));
    }

    @Test
    public void h13h23Renew() throws Exception {
        // The contract is signed with textView_2, then renewed with textView_4, so the renewal's
        // end date differs from the original.
        sign(R.id.textView_2);
        Activity detail = detail();
        click(detail, R.id.textView_detail_renewal);
        Activity renew = next(detail);
        waitFor("the contract", () -> "张三".equals(((TextView) renew.findViewById(R.id.editText_name)).getText().toString()));
        click(renew, R.id.textView_4);
        // The new end date is read before saving, so the detail check below can look for it after
        // the ~.
        String end = ((TextView) renew.findViewById(R.id.textViewt_end_date)).getText().toString();
        ShadowToast.reset();
        click(renew, R.id.button_save);
        waitForToast("续租成功");
        Activity again = detail();
        waitFor("the new term", () -> visibleTexts(again).toString().contains("~" + end));
    }

    /** H9 lists the contract ending within a month; H14 warns of its unpaid bill; H18 with H19, H20 settles it. */
    @Test
    @SuppressWarnings("unchecked")
    public void h9h14h18h19h20CheckOut() throws Exception {
        // Signed with textView_1, so the contract shows in the list behind layout_rent_withdrawal.
        sign(R.id.textView_1);
        Activity detail = firstRow(main, R.id.layout_rent_withdrawal, "租客姓名：张三");
        click(detail, R.id.textView_rent_withdrawal);
        confirm();
        Activity out = next(detail);
        pick(out, R.id.jingban, staff -> {
            type(staff, R.id.editText, "王");
            // In the staff picker, typing 王 filters the list and row 0 is taken as the handling
            // staff.
            row(staff, 0);
        });
        pick(out, R.id.layout_receive_total, total -> {
            pick(total, R.id.button_add, item -> {
                waitFor("fee types", () -> {
                    click(item, R.id.layout_type);
                    // Clicks the type field again on each poll until a list dialog exists with at
                    // least one entry.
                    return listDialog() != null && listDialog().getCount() > 0;
                });
                // Fee-type option 6 is the one the total screen then shows as 违约金.
                dialog(6);
                click(item, R.id.layout_cycle);
                popup().getContentView().findViewById(R.id.textView_sure).performClick();
                // The cycle picker needs two sure taps, one for each popup it shows in turn.
                popup().getContentView().findViewById(R.id.textView_sure).performClick();
                type(item, R.id.editText_money, "300");
                click(item, R.id.button_complete);
            });
            assertTrue(visibleTexts(total).toString(), visibleTexts(total).contains("违约金"));
            total.onBackPressed();
        });
        assertTrue(visibleTexts(out).toString(), visibleTexts(out).toString().contains("300"));
        click(out, R.id.button_sure);
        // Saving without a balance way is refused with its hint toast.
        waitForToast(out.getString(R.string.rent_withdrawal_detail_settlement_method_hint));
        click(out, R.id.layout_balance_way);
        dialog(1);
        click(out, R.id.layout_pay_way);
        // Balance way option 1 and pay way option 2; the check below expects this to store
        // FukuanType "0".
        dialog(2);
        click(out, R.id.button_sure);
        waitFor("the settlement", out::isFinishing);
        // 预约支付 is sent as the settlement that waits for the finance check
        JsonObject sent = ((Map<String, List<JsonObject>>) field(backend, Backend.class, "tables")).get("Contract").get(0);
        assertEquals("0", sent.getAsJsonObject("Tuizu").get("FukuanType").getAsString());
        Activity again = detail();
        // A freshly opened detail must show the contract as 已退租.
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).contains("● 已退租"));
    }
}
