/*
 * Drives the electricity-meter screens of a shared house end to end. Before each test a new user
 * logs in with camera permission and adds shared house 602. addMeters adds the main meter through
 * the scan screen and then a sub-meter by typing its number, tied to the main meter and to 房间1.
 * detail reopens the main meter from the list, and the tests act on it through its fields, the
 * numeric input dialog (input) and its more menu (menu). reopen loads the detail afresh from the
 * list, so a test can check what was actually saved.
 */
package com.fenrivex.android.meter;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H52–H63: smart electricity meters (devices of backend-data.json "meters") of a shared house. */
@RunWith(RobolectricTestRunner.class)
public class MeterTest extends AppTest {
    /**
     * The two device numbers: the add screen must read 主表 for MAIN and 子表 for SUB, and the
     * sub-meter is bound to MAIN by typing MAIN's number.
     */
    static final String MAIN = "861200000001", SUB = "730500000001";
    private Activity main;

    @Before
    public void loginWithAHouse() throws Exception {
        // Granted so that the scan screen used by addMeters can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = registerAndLogin("13800000901", "pw0901");
        Activity area = addHouse(main, R.id.layout_menu4, "602");
        // Takes the room list that adding the house opens off the area screen's queue, so it is
        // not left pending.
        waitFor("the room list it opens", () -> shadowOf(area).getNextStartedActivity() != null);
    }

    private Activity meters() throws Exception {
        // Menu item 7 of the main screen leads to the meter list.
        click(main, R.id.layout_menu7);
        return next(main);
    }

    /** H53: the main meter scanned and bound to the house, the sub-meter typed and bound to 房间1. */
    private void addMeters() throws Exception {
        Activity list = meters();
        click(list, R.id.layout_right);
        Activity add = next(list);
        pick(add, R.id.imageView_scan, scan -> {
            // The number goes in through the scan screen's text field and button, not through a
            // camera picture.
            find(scan.getWindow().getDecorView(), EditText.class).setText(MAIN);
            find(scan.getWindow().getDecorView(), Button.class).performClick();
        });
        // The device type is looked up from the number asynchronously; it must read 主表 before the
        // price and house are set.
        waitFor("主表", () -> text(add, R.id.textView_device_type).equals("主表"));
        type(add, R.id.editText_unit_price, "1");
        pick(add, R.id.layout_select_room, search -> {
            type(search, R.id.editText_search, "602");
            row(search, 0);
        });
        click(add, R.id.button_add);
        waitForToast("添加成功");
        click(list, R.id.layout_right);
        Activity sub = next(list);
        type(sub, R.id.editText_device_number, SUB);
        waitFor("子表", () -> text(sub, R.id.textView_device_type).equals("子表"));
        type(sub, R.id.editText_unit_price, "1");
        type(sub, R.id.editText_device_bind, MAIN);
        click(sub, R.id.layout_meter_area);
        // The area picker is a popup; confirming without scrolling takes its first entry, which
        // the next line expects to be 房间1.
        waitFor("the rooms", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        assertEquals("房间1", text(sub, R.id.textView_meter_area));
        click(sub, R.id.button_add);
        waitForToast("添加成功");
    }

    /** The detail of the main meter, opened from the list. */
    private Activity detail() throws Exception {
        addMeters();
        return reopen();
    }

    private Activity reopen() throws Exception {
        Activity list = meters();
        // Row 1 is opened, and the wait checks by device number that it is the main meter.
        row(list, 1);
        Activity d = next(list);
        waitFor("the meter", () -> text(d, R.id.textView_device_number).equals(MAIN));
        return d;
    }



    /** Types into the input dialog shown last key by key, as its keyboard lets through, and confirms it. */
    private static void input(String text) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText edit = find(d.getWindow().getDecorView(), EditText.class);
        for (char c : text.toCharArray()) {
            // Digits map to KEYCODE_0 plus their offset, so '6' gives KEYCODE_6, and '.' gives
            // KEYCODE_PERIOD; only digits and dots can be passed. Down and up events are both
            // sent, as a real key press would send them.
            int key = c == '.' ? KeyEvent.KEYCODE_PERIOD : KeyEvent.KEYCODE_0 + c - '0';
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks an item of the detail's "more" menu. */
    private static void menu(Activity d, int button, int id) {
        click(d, button);
        // The popup's root view is searched for the menu list; every row whose MenuItem id matches
        // is clicked, so an id that is not in the menu clicks nothing.
        ListView list = find(popup().getContentView().getRootView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == id) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    @Test
    public void h53EmptyNumberGivesItsToast() throws Exception {
        Activity list = meters();
        click(list, R.id.layout_right);
        Activity add = next(list);
        click(add, R.id.button_add);
        // An empty device number must be refused with the hint toast.
        waitForToast(add.getString(R.string.meter_add_device_number_hint));
    }

    @Test
    public void h53h52MetersAreAddedAndListed() throws Exception {
        addMeters();
        Activity list = meters();
        // The list must show both device numbers and the room 房间1 that the sub-meter was bound to.
        waitFor("both meters", () -> visibleTexts(list).containsAll(java.util.Arrays.asList(MAIN, SUB, "房间1")));
    }

    /** H52 Type 2, from the shared house's public area (R14), found through the search (S5). */
    @Test
    public void h52ListsAHousesMeters() throws Exception {
        addMeters();
        click(main, R.id.layout_search);
        Activity search = next(main);
        // The search is switched to shared housing before typing, so the hit is the house with its
        // public-area part.
        menu(search, R.id.layout_type, R.id.shared_housing);
        type(search, R.id.editText_search, "阳光");
        ListView houses = search.findViewById(R.id.listView);
        waitFor("the house", () -> houses.getCount() > 2);
        // The row view is built from the adapter for row 1, and its public-area part is clicked
        // directly.
        houses.getAdapter().getView(1, null, houses).findViewById(R.id.layout_public_area).performClick();
        Activity area = next(search);
        // The public area's more menu opens the meters of the whole house.
        menu(area, R.id.layout_right, R.id.see_meter);
        Activity list = next(area);
        waitFor("the house's meters", () -> visibleTexts(list).containsAll(java.util.Arrays.asList(MAIN, SUB)));
    }

    @Test
    public void h54ShowsTheMeter() throws Exception {
        Activity d = detail();
        // Unit price 1 was typed in addMeters; the voltage and power texts carry their units.
        assertEquals("1", text(d, R.id.textView_unit_price));
        assertEquals("220.5 V", text(d, R.id.textView_device_voltage));
        assertEquals("0.71 kVA", text(d, R.id.textView_power));
        assertTrue(text(d, R.id.textView_reading_table).contains("阳光花园"));
    }

    @Test
    public void h55SwitchesPowerOffAndOn() throws Exception {
        Activity d = detail();
        // The button toggles, and its label names the next action: it reads 通电 after power is cut
        // and 断电 again after power is restored.
        click(d, R.id.textView_tenant);
        waitForToast("断电成功");
        assertEquals("通电", text(d, R.id.textView_tenant));
        click(d, R.id.textView_tenant);
        waitForToast("通电成功");
        assertEquals("断电", text(d, R.id.textView_tenant));
    }

    @Test
    public void h56ChangesThePrice() throws Exception {
        Activity d = detail();
        click(d, R.id.layout_unit_price);
        // 0.3 is below the 0.5 minimum and refused; 0.6 is accepted, shows at once and still shows
        // after reopening, so it was saved.
        input("0.3");
        waitForToast("单价不能小于0.5");
        click(d, R.id.layout_unit_price);
        input("0.6");
        waitForToast("修改成功");
        assertEquals("0.6", text(d, R.id.textView_unit_price));
        assertEquals("0.6", text(reopen(), R.id.textView_unit_price));
    }

    @Test
    public void h57Recharges() throws Exception {
        Activity d = detail();
        click(d, R.id.textView_history);
        input("20.5");
        waitForToast("充值成功");
        Activity again = reopen();
        // A recharge of 20.5 shows after reopening as a balance of 20.50, with two decimals.
        waitFor("the balance", () -> text(again, R.id.textView_meter_left).equals("20.50"));
    }

    @Test
    public void h58ShowsUsageBetweenTwoDates() throws Exception {
        Activity d = detail();
        click(d, R.id.textView_look);
        Activity e = next(d);
        click(e, R.id.button_query);
        // Querying before any date is picked must give the pick-date toast; each date popup is
        // then confirmed as it opens, and the query must give one row.
        waitForToast(e.getString(R.string.meter_detail_date));
        click(e, R.id.textView_start_date);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        click(e, R.id.textView_end_date);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        click(e, R.id.button_query);
        waitFor("this month's usage", () -> ((ListView) e.findViewById(R.id.listView)).getCount() == 1);
    }

    @Test
    public void h60h59UnbindsAndBindsTheHouse() throws Exception {
        Activity d = detail();
        // Unbinding goes through the more menu; binding opens a screen to pick house 602 again,
        // which finishes itself after success.
        menu(d, R.id.layout_right, R.id.unbind_house);
        waitForToast("解除绑定成功");
        menu(d, R.id.layout_right, R.id.bind_house);
        Activity bind = next(d);
        pick(bind, R.id.layout_room, search -> {
            type(search, R.id.editText_search, "602");
            row(search, 0);
        });
        click(bind, R.id.button_submit);
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
    }

    @Test
    public void h61DeletesTheMeter() throws Exception {
        Activity d = detail();
        menu(d, R.id.layout_right, R.id.delete_meter);
        waitForToast("删除成功");
        // Deleting finishes the detail, and the list then keeps only the sub-meter.
        assertTrue(d.isFinishing());
        Activity list = meters();
        waitFor("only the sub-meter", () -> visibleTexts(list).contains(SUB) && !visibleTexts(list).contains(MAIN));
    }

    @Test
    public void h62h63SetsTheSceneAndApportioning() throws Exception {
        Activity d = detail();
        click(d, R.id.layout_user_case);
        Activity scene = next(d);
        click(scene, R.id.layout_scene);
        // The first scene of the list dialog is chosen; the reopened detail must show it as 总公共区域.
        dialog(0);
        Activity rooms = pick(scene, R.id.layout_add_room, share -> {
            // The room is tapped, then its row view, built from the adapter, is checked directly
            // as a CheckBox before the right button confirms the choice.
            row(share, 0);
            ListView list = share.findViewById(R.id.listView);
            ((android.widget.CheckBox) list.getAdapter().getView(0, null, list)).setChecked(true);
            click(share, R.id.layout_right);
        });
        assertTrue(rooms.isFinishing());
        ListView list = scene.findViewById(R.id.fullHeightListView);
        ((EditText) list.getAdapter().getView(0, null, list).findViewById(R.id.editText)).setText("100");
        // The first row of the apportioning list holds 100 when the scene is saved.
        click(scene, R.id.layout_right);
        waitForToast("成功");
        Activity again = reopen();
        // Reopening must show the scene, the room and the sub-meter, so all three were saved.
        waitFor("the apportioning", () -> visibleTexts(again).containsAll(java.util.Arrays.asList("使用场景：总公共区域", "房间1", SUB)));
    }
}
