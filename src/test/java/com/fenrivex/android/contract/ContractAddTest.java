package com.fenrivex.android.contract;

import android.app.Activity;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static com.fenrivex.android.house.HouseAddTest.menu;
import static com.fenrivex.android.house.HouseAddTest.pick;
import static com.fenrivex.android.house.HouseAddTest.popup;
import static com.fenrivex.android.house.HouseAddTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A1, A2, H21, H24, H25: a new contract for a house added through the app, from the quick-add menu. */
@RunWith(RobolectricTestRunner.class)
public class ContractAddTest extends AppTest {
    /** Adds a whole-rent house (A3) and opens the contract form for it from menu item {@code item} (A1/A2). */
    public static Activity contractForm(Activity main, int item) throws Exception {
        addHouse(main, R.id.layout_menu3, "501");
        waitForToast("保存成功");
        Activity search = menu(main, item);
        type(search, R.id.editText_search, "501");
        row(search, 0);
        Activity add = next(search);
        waitFor("the enumerations", () -> "月租".equals(((TextView) add.findViewById(R.id.textView_rent_type)).getText().toString()));
        return add;
    }

    /** Fills the form as a tenant would: name, phone, certificate (H25), +12 months, cycle, rent and receipt rule. */
    public static void fill(Activity add, String name) throws Exception {
        type(add, R.id.editText_name, name);
        type(add, R.id.editText_phone, "13912345678");
        add.findViewById(R.id.radioButton_female).performClick();
        pick(add, R.id.layout_certificate, cert -> {
            type(cert, R.id.editText_number, "110101199001011234");
            click(cert, R.id.button_sure);
        });
        click(add, R.id.textView_4);
        click(add, R.id.layout_pay_money_type);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        type(add, R.id.editText_month_rent, "2000");
        click(add, R.id.layout_receipt_date);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
    }

    @Test
    public void a1h21TenantContractIsSavedAndTheHouseIsRented() throws Exception {
        Activity main = registerAndLogin("13800000601", "pw0601");
        Activity add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        assertEquals("一月一付/押1", ((TextView) add.findViewById(R.id.textView_pay_money_type)).getText().toString());
        click(add, R.id.button_save);
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        Activity search = menu(main, R.id.layout_menu1);
        type(search, R.id.editText_search, "501");
        row(search, 0);
        waitForToast("该房间已出租，不能新增合同");
    }

    @Test
    public void h21EmptyTenantNameGivesItsToast() throws Exception {
        Activity add = contractForm(registerAndLogin("13800000602", "pw0602"), R.id.layout_menu1);
        click(add, R.id.button_save);
        waitForToast(add.getString(R.string.home_contract_add_name_hint));
    }

    @Test
    public void a2h24OwnerContractNeedsPayeeAndIsSaved() throws Exception {
        Activity add = contractForm(registerAndLogin("13800000603", "pw0603"), R.id.layout_menu2);
        fill(add, "李四");
        click(add, R.id.button_save);
        waitForToast(add.getString(R.string.home_contract_add_payee_hint));
        type(add, R.id.editText_payee, "李四");
        type(add, R.id.editText_pay_account, "6222000011112222");
        type(add, R.id.editText_bank, "工商银行");
        click(add, R.id.button_save);
        waitForToast("保存成功");
    }
}
