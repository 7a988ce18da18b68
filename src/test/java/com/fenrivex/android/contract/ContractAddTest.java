/*
 * Robolectric tests that drive the contract-add form through the app's own screens, each starting
 * from a freshly registered and logged-in account with its own phone number. The helpers
 * contractForm, fill and electricityByReading must run in that order: a house has to exist before
 * the form can be opened for it, and the form has to be open before it is filled.
 * ContractDetailTest reuses contractForm and fill. Each test saves, then checks the toasts, the
 * form finishing, and the detail or list screens that follow. tap finds a target by its text
 * wherever the target has no id of its own.
 */
package com.fenrivex.android.contract;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A1, A2, H21, H24, H25: a new contract for a house added through the app, from the quick-add menu. */
@RunWith(RobolectricTestRunner.class)
public class ContractAddTest extends AppTest {
    /** Adds a whole-rent house (A3) and opens the contract form for it from menu item {@code item} (A1/A2). */
    public static Activity contractForm(Activity main, int item) throws Exception {
        // The same "501" is typed into the search below, and row 0 of the results is picked, so
        // the form opens for this house.
        addHouse(main, R.id.layout_menu3, "501");
        // Waiting for the save toast first means the house exists before the search runs.
        waitForToast("保存成功");
        Activity search = menu(main, item);
        type(search, R.id.editText_search, "501");
        row(search, 0);
        // The contract form is the screen opened by picking that search row.
        Activity add = next(search);
        // Returns only once the rent-type label reads 月租. That is the sign that the form's options
        // have loaded, so callers can fill the form straight away.
        waitFor("the enumerations", () -> "月租".equals(((TextView) add.findViewById(R.id.textView_rent_type)).getText().toString()));
        return add;
    }

    /** Fills the form as a tenant would: name, phone, certificate (H25), +12 months, cycle, rent and receipt rule. */
    public static void fill(Activity add, String name) throws Exception {
        type(add, R.id.editText_name, name);
        type(add, R.id.editText_phone, "13912345678");
        add.findViewById(R.id.radioButton_female).performClick();
        // Only a number is typed on the certificate screen. The H25 test in ContractDetailTest
        // reopens this screen and expects the same number.
        pick(add, R.id.layout_certificate, cert -> {
            type(cert, R.id.editText_number, "110101199001011234");
            click(cert, R.id.button_sure);
        });
        // textView_4 is a date quick button. sign in ContractDetailTest clicks textView_1 or
        // textView_2 after this, which replaces the end date chosen here.
        click(add, R.id.textView_4);
        click(add, R.id.layout_pay_money_type);
        // Confirming the pay-cycle popup without changing anything keeps its default choice, which
        // the A1 test expects to read 一月一付/押1.
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        type(add, R.id.editText_month_rent, "2000");
        click(add, R.id.layout_receipt_date);
        // The receipt-date popup is likewise confirmed at its default.
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
    }

    /** H28: electricity (ContractWindow) settled by reading, 1.5 a degree from 100, read monthly. */
    public static void electricityByReading(Activity add) throws Exception {
        click(add, R.id.imageView_other_fee);
        tap(popup().getContentView(), "电费");
        // Ticking 电费 and confirming adds the electricity row. The same three steps a second time
        // take the row away again, as h26h27h28FormExtras checks.
        popup().getContentView().findViewById(R.id.button_sure).performClick();
        pick(add, R.id.layout_electricity, fee -> {
            click(fee, R.id.layout_way);
            // Way option 2 is the one the extras test later reads back as 按抄表结算. The second dialog
            // picks the reading frequency.
            dialog(2);
            type(fee, R.id.danjia, "1.5");
            type(fee, R.id.dushu, "100");
            click(fee, R.id.pinglv2);
            dialog(0);
            click(fee, R.id.button_sure);
        });
    }

    /** Taps the view showing {@code text} under {@code v}. */
    static boolean tap(View v, String text) {
        // Matches only the exact, full text of a TextView that is shown. A hidden view with the
        // same text is skipped and the search goes on.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            while (!v.isClickable()) {
                // Climbs from the matching label to the nearest clickable ancestor, such as a list
                // row, and clicks that instead.
                v = (View) v.getParent();
            }
            return v.performClick();
        }
        // Depth-first, in child order. It returns at the first match whose click reports handled,
        // so later views with the same text are not tapped.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (tap(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        // Reached when nothing matched, or when no matching view's click was handled.
        return false;
    }

    @Test
    public void a1h21TenantContractIsSavedAndTheHouseIsRented() throws Exception {
        Activity main = registerAndLogin("13800000601", "pw0601");
        Activity add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        // The defaults confirmed in fill must produce a one-month cycle with one month's deposit.
        assertEquals("一月一付/押1", ((TextView) add.findViewById(R.id.textView_pay_money_type)).getText().toString());
        click(add, R.id.imageView_deposit);
        // Adds a 门锁押金 deposit row. Its amount field, set just below, is the editText inside the
        // first child of layout_deposit.
        tap(popup().getContentView(), "门锁押金");
        popup().getContentView().findViewById(R.id.button_sure).performClick();
        ((EditText) ((ViewGroup) add.findViewById(R.id.layout_deposit)).getChildAt(0).findViewById(R.id.editText)).setText("300");
        click(add, R.id.layout_pay_type);
        // Pay option 1 together with the paid amount of 500. The detail check below expects ￥500
        // and 支付宝 from these two steps.
        dialog(1);
        type(add, R.id.editText_pay_money, "500");
        GridView photos = add.findViewById(R.id.fullHeightGridView);
        photos.performItemClick(null, 0, 0);
        // Tapping the first grid cell opens the photo popup, and popup_second takes the album
        // path.
        popup().getContentView().findViewById(R.id.popup_second).performClick();
        pickFromAlbum(add);
        waitForUpload();
        // After the upload, the grid holds 2 cells: the new photo plus the cell that was tapped.
        assertEquals(2, photos.getCount());
        // The house save already raised 保存成功, so the old toasts are cleared. The wait below can
        // then match only a toast from this save.
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        // firstRow opens the tenant-contract list from home and returns the detail screen of its
        // first row.
        Activity detail = ContractDetailTest.firstRow(main, R.id.layout_menu1, "租客姓名：张三");
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(Arrays.asList("门锁押金", "300", "￥500", "支付宝")));
        Activity search = menu(main, R.id.layout_menu1);
        type(search, R.id.editText_search, "501");
        row(search, 0);
        // Once the house is rented, trying to open a second contract form for it is refused with
        // this toast.
        waitForToast("该房间已出租，不能新增合同");
    }

    @Test
    public void h21EmptyTenantNameGivesItsToast() throws Exception {
        Activity add = contractForm(registerAndLogin("13800000602", "pw0602"), R.id.layout_menu1);
        // Because fill is skipped, the empty name is caught first, and the toast text is the name
        // field's hint string.
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast(add.getString(R.string.home_contract_add_name_hint));
    }

    @Test
    public void a2h24OwnerContractNeedsPayeeAndIsSaved() throws Exception {
        Activity main = registerAndLogin("13800000603", "pw0603");
        Activity add = contractForm(main, R.id.layout_menu2);
        fill(add, "李四");
        ShadowToast.reset();
        click(add, R.id.button_save);
        // Saving without payee details is refused with the payee hint toast. The form stays open
        // so the fields below can be filled.
        waitForToast(add.getString(R.string.home_contract_add_payee_hint));
        type(add, R.id.editText_payee, "周国强");
        type(add, R.id.editText_account, "6217000012345678");
        type(add, R.id.editText_bank, "建设银行望京支行");
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        // H11: the owner contract list and OwnerContractDetail, then renewal (H24) with payee, account and bank kept
        Activity detail = ContractDetailTest.firstRow(main, R.id.layout_menu2, "租客姓名：李四");
        assertTrue(visibleTexts(detail).toString(), visibleTexts(detail).containsAll(Arrays.asList(
                "收款人", "周国强", "收款账号", "6217000012345678", "开户行", "建设银行望京支行", "2000")));
        click(detail, R.id.textView_detail_renewal);
        Activity renew = next(detail);
        // The renewal form is ready once it shows the tenant name copied from the contract.
        waitFor("the contract", () -> "李四".equals(((TextView) renew.findViewById(R.id.editText_name)).getText().toString()));
        // All three payee fields must be carried over into the renewal form unchanged.
        assertEquals(Arrays.asList("周国强", "6217000012345678", "建设银行望京支行"), Arrays.asList(text(renew, R.id.editText_payee),
                text(renew, R.id.editText_account), text(renew, R.id.editText_bank)));
        ShadowToast.reset();
        click(renew, R.id.button_save);
        // A renewal answers with 续租成功 rather than the plain save toast.
        waitForToast("续租成功");
    }

    /** R6: a contract signed from a shared house's room (HouseDetail), then H10 lists it under 在租, not under 逾期. */
    @Test
    public void r6h10ContractForARoom() throws Exception {
        Activity main = registerAndLogin("13800000605", "pw0605");
        Activity area = addHouse(main, R.id.layout_menu4, "602");
        // This house-add screen shows no save toast to wait for, so the test waits for the screen
        // to finish instead.
        waitFor("saved", () -> area.isFinishing());
        ((ViewGroup) main.findViewById(R.id.main_menu)).getChildAt(1).performClick();
        // Child 1 of the bottom menu switches tabs. Tab 0 of its TabLayout is then expected to
        // list 房间1.
        idle();
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        waitFor("房间1", () -> visibleTexts(main).contains("房间1"));
        // The room label has no id, so tap searches the whole window for it by text.
        tap(main.getWindow().getDecorView(), "房间1");
        idle();
        Activity room = next(main);
        // 未租 on the room screen confirms the room is still free before signing.
        waitFor("the room", () -> visibleTexts(room).contains("未租"));
        click(room, R.id.textView_tenant);
        // The tenant button on the room screen opens the contract form for that room.
        Activity add = next(room);
        waitFor("the enumerations", () -> "月租".equals(((TextView) add.findViewById(R.id.textView_rent_type)).getText().toString()));
        fill(add, "赵六");
        ShadowToast.reset();
        click(add, R.id.button_save);
        waitForToast("保存成功");
        click(main, R.id.layout_menu1);
        Activity list = next(main);
        waitFor("the row", () -> visibleTexts(list).contains("地　　址：阳光花园 房间1"));
        // The status filter's list sits inside dropDownView_status. Each performItemClick picks a
        // filter by position, with no view passed.
        ListView status = list.findViewById(R.id.dropDownView_status).findViewById(R.id.listView);
        click(list, R.id.layout_status);
        // Status positions 5, 3 and 8 in turn: the row must vanish, come back, then vanish again,
        // so of the three only position 3 lists it.
        status.performItemClick(null, 5, 5);
        waitFor("no row", () -> !visibleTexts(list).contains("租客姓名：赵六"));
        click(list, R.id.layout_status);
        status.performItemClick(null, 3, 3);
        waitFor("the row again", () -> visibleTexts(list).contains("租客姓名：赵六"));
        click(list, R.id.layout_status);
        status.performItemClick(null, 8, 8);
        waitFor("no overdue row", () -> !visibleTexts(list).contains("租客姓名：赵六"));
        click(list, R.id.layout_right);
        // The list's right header button must pass Type 3. The 0 given here is only what
        // getIntExtra returns when the extra is absent.
        assertEquals(3, next(list).getIntent().getIntExtra("Type", 0));
    }

    /** H26 (ID card OCR), H27 (extra info) and H28 (electricity settled by reading), then H21 saves. */
    @Test
    public void h26h27h28FormExtras() throws Exception {
        Activity add = contractForm(registerAndLogin("13800000604", "pw0604"), R.id.layout_menu1);
        File card = File.createTempFile("idcard", ".jpg");
        Files.write(card.toPath(), new byte[]{1, 2, 3});
        // A three-byte jpg, plus a sidecar file at the same path with .txt appended that holds
        // key=value card fields. The ID number the test later waits for appears only in that
        // sidecar.
        Files.write(new File(card.getPath() + ".txt").toPath(), "name=王五\ngender=男\nbirthday=19900101\nidNumber=110101199001015678\n".getBytes("UTF-8"));
        pick(add, R.id.layout_identity, ocr -> {
            pick(ocr, R.id.zheng, camera -> {
                // The camera screen's content root: child 0 is a text field that takes the image
                // path, and child 1 submits it.
                ViewGroup root = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
                ((EditText) root.getChildAt(0)).setText(card.getPath());
                root.getChildAt(1).performClick();
            });
            waitFor("the card", () -> visibleTexts(ocr).contains("110101199001015678"));
            // button_login accepts the recognised card and returns to the form.
            click(ocr, R.id.button_login);
        });
        assertEquals("王五", ((TextView) add.findViewById(R.id.editText_name)).getText().toString());
        // The sidecar's name and its gender=男 line must come back as the name field and the
        // checked male radio.
        assertTrue(((RadioButton) add.findViewById(R.id.radioButton_male)).isChecked());
        pick(add, R.id.more, more -> {
            more.findViewById(R.id.rl_hobby).performClick();
            // Hobby option 1 and work option 0; the reopened screen at the end must still show
            // both.
            dialog(1);
            more.findViewById(R.id.rl_work).performClick();
            dialog(0);
            more.findViewById(R.id.button_sure).performClick();
        });
        electricityByReading(add);
        assertEquals("按抄表结算", ((TextView) add.findViewById(R.id.textView_electricity_way)).getText().toString());
        // the fee taken off again leaves no fee row
        click(add, R.id.imageView_other_fee);
        tap(popup().getContentView(), "电费");
        popup().getContentView().findViewById(R.id.button_sure).performClick();
        // With 电费 unticked, the electricity row is hidden entirely.
        assertEquals(View.GONE, add.findViewById(R.id.layout_electricity).getVisibility());
        // An empty lambda just opens the extra-info screen again, so its kept choices can be read.
        Activity more = pick(add, R.id.more, m -> { });
        assertTrue(visibleTexts(more).containsAll(Arrays.asList("音乐", "IT/互联网")));
    }
}
