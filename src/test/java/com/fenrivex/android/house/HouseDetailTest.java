/*
 * Exercises the detail screens of houses, rooms and buildings on data built through the
 * HouseAddTest helpers and the contract helpers. meter and mainMeter bind smart meters through the
 * meter add screen, and checkOut ends a lease through the withdrawal list. status drives the
 * list's status filter, and editHall changes a saved house's hall count through its edit forms.
 * Each test logs in with MOBILE, builds its data, walks from the houses tab into a detail screen
 * and waits on texts, toasts or started activities, because the replies arrive asynchronously.
 */
package com.fenrivex.android.house;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.house.fragment.HouseSecondFragment;
import com.zennovio.core.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static com.fenrivex.android.contract.ContractAddTest.contractForm;
import static com.fenrivex.android.contract.ContractAddTest.fill;
import static com.fenrivex.android.contract.ContractDetailTest.confirm;
import static com.fenrivex.android.contract.ContractDetailTest.firstRow;
import static com.fenrivex.android.house.HouseAddTest.addBuilding;
import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static com.fenrivex.android.house.HouseAddTest.housesTab;
import static com.fenrivex.android.house.HouseTabTest.clickText;
import static com.fenrivex.android.house.HouseTabTest.menuItem;
import static com.fenrivex.android.house.HouseTabTest.refresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A6, R2, R5–R7, R9, R11, R14–R17, R19, R20, R24: the detail screens of houses, rooms and buildings. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailTest extends AppTest {
    /**
     * METER is the main meter that mainMeter binds and that the meter lists of the house and the
     * floor are searched for.
     */
    static final String MOBILE = "13800001002", METER = "861200000001";

    /**
     * A step that may throw, run on the meter add screen after the unit price is typed and before
     * Add is pressed.
     */
    interface Step {
        void on(Activity a) throws Exception;
    }

    /** H53: meter {@code number} ({@code type} 主表 or 子表) added on the meter add screen, {@code bind} binding it there. */
    static void meter(Activity main, String number, String type, Step bind) throws Exception {
        // layout_menu7 opens the meter list, and its layout_right opens the add screen.
        click(main, R.id.layout_menu7);
        Activity list = next(main);
        click(list, R.id.layout_right);
        Activity add = next(list);
        type(add, R.id.editText_device_number, number);
        // The device type fills in from the typed number, so the wait only passes when the number
        // is of the kind given.
        waitFor(type, () -> type.equals(((TextView) add.findViewById(R.id.textView_device_type)).getText().toString()));
        type(add, R.id.editText_unit_price, "1");
        bind.on(add);
        click(add, R.id.button_add);
        // The add screen finishes once the meter is accepted, so the next step never runs while it
        // is still closing.
        waitFor("added", add::isFinishing);
    }

    /** A main meter bound to the house or building that the search for {@code house} finds first. */
    static void mainMeter(Activity main, String house) throws Exception {
        // The house search takes its first row, which is how both a house and a building get their
        // main meter.
        meter(main, METER, "主表", add -> pick(add, R.id.layout_select_room, search -> {
            type(search, R.id.editText_search, house);
            row(search, 0);
        }));
    }

    /** H9, H18: checks out the one contract that ends within a month. */
    static void checkOut(Activity main) throws Exception {
        // The tests make only one contract, for 张三, so the first row with that tenant is the one
        // to end.
        Activity detail = firstRow(main, R.id.layout_rent_withdrawal, "租客姓名：张三");
        click(detail, R.id.textView_rent_withdrawal);
        // A warning dialog must be showing before confirm can accept it.
        waitFor("the warning", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        Activity out = next(detail);
        pick(out, R.id.jingban, staff -> {
            type(staff, R.id.editText, "王");
            row(staff, 0);
        });
        // The balance way and the pay way are picked by their position in each dialog, 0 and 2.
        click(out, R.id.layout_balance_way);
        dialog(0);
        click(out, R.id.layout_pay_way);
        dialog(2);
        click(out, R.id.button_sure);
        waitFor("the settlement", out::isFinishing);
    }

    /** R2's status filter: picks entry {@code i} (0 不限, 1 未租, 2 已租). */
    static void status(Activity main, int i) throws Exception {
        // Searches the fragments of the main activity and their child fragments for the
        // HouseSecondFragment page, asking only added fragments for their children.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (c instanceof HouseSecondFragment) {
                    View page = c.getView();
                    // the menus are built when the region tree arrives, a reply of its own
                    waitFor("the status menu", () -> page.findViewById(R.id.dropDownView_status).findViewById(R.id.listView) != null);
                    // The page's status layout opens the drop-down, and then entry i of its list
                    // is clicked with position and id both i.
                    page.findViewById(R.id.layout_status).performClick();
                    ListView menu = page.findViewById(R.id.dropDownView_status).findViewById(R.id.listView);
                    menu.performItemClick(null, i, i);
                    // Lets the filtered request go out before the caller starts waiting for the
                    // list.
                    idle();
                }
            }
        }
    }

    /** R2 (status filter), R15, R6 on the rented house, R16, R14, then R5 once it is checked out. */
    @Test
    public void wholeRentHouseAndItsLease() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        click(add, R.id.textView_1);
        // A saved contract leaves the house rented, so below status 1 hides it and status 2 shows
        // it.
        click(add, R.id.button_save);
        waitForToast("保存成功");
        mainMeter(main, "501");
        housesTab(main, 1, "3号0单元501室");
        status(main, 1);
        // The filter's reply is asynchronous, so the test waits for the text to go rather than
        // asserting at once.
        waitFor("no vacant house", () -> !visibleTexts(main).contains("3号0单元501室"));
        status(main, 2);
        waitFor("the rented house", () -> visibleTexts(main).contains("3号0单元501室"));

        clickText(main, "3号0单元501室");
        Activity house = next(main);
        waitFor("the house", () -> visibleTexts(house).containsAll(Arrays.asList("已租", "3室1厅1卫", "深圳市", "南山区")));
        click(house, R.id.textView_tenant);
        // A rented house refuses a second contract with this toast.
        waitForToast("该房间已出租，不能新增合同");
        click(house, R.id.textView_look);
        Activity contract = next(house);
        waitFor("the contract", () -> visibleTexts(contract).containsAll(Arrays.asList("13912345678", "2000")));
        menuItem(house, "查看智能表");
        Activity meters = next(house);
        // The meter that mainMeter bound by searching 501 is listed under this house.
        waitFor("the house's meter", () -> visibleTexts(meters).contains(METER));

        // The house screen stays open behind the check-out, so its history button then shows the
        // ended lease.
        checkOut(main);
        click(house, R.id.textView_history);
        Activity history = next(house);
        waitFor("the lease", () -> visibleTexts(history).contains("租客姓名：张三"));
    }

    /** R9 (no meter: toast; a meter; locks), R7 (edit the room), R6 (a contract from the room, then its check), R5 once it is checked out. */
    @Test
    public void roomEditMetersContractAndLease() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity area = addHouse(main, R.id.layout_menu4, "602");
        // getNextStartedActivity takes the queued room-list start off the queue, so the next call
        // to next in this test does not return it.
        waitFor("saved", () -> shadowOf(area).getNextStartedActivity() != null);
        mainMeter(main, "602");
        // The sub meter is bound to METER, and its meter-area popup is confirmed with the rooms as
        // first shown.
        meter(main, "730500000001", "子表", sub -> {
            type(sub, R.id.editText_device_bind, METER);
            click(sub, R.id.layout_meter_area);
            // The meter-area popup opens only once the rooms have loaded.
            waitFor("the rooms", () -> popup() != null && popup().isShowing());
            popup().getContentView().findViewById(R.id.textView_sure).performClick();
        });
        housesTab(main, 0, "房间1");
        clickText(main, "房间2");
        Activity other = next(main);
        // 房间2 got no meter, so its meter menu answers with a toast instead of a screen.
        waitFor("the other room", () -> visibleTexts(other).contains("未租"));
        menuItem(other, "查看电表");
        waitForToast("该房间暂无电表");
        clickText(main, "房间1");
        Activity room = next(main);
        waitFor("room", () -> visibleTexts(room).contains("未租"));
        menuItem(room, "编辑房间");
        Activity edit = next(room);
        // The price reading 0 shows that the room's data has loaded, so the typing below is not
        // overwritten.
        waitFor("the room", () -> "0".equals(((TextView) edit.findViewById(R.id.editText_price)).getText().toString()));
        click(edit, R.id.textView_master);
        click(edit, R.id.layout_orientation);
        dialog(0);
        type(edit, R.id.editText_area, "15");
        type(edit, R.id.editText_price, "1500");
        click(edit, R.id.button_save);
        waitForToast("保存成功");
        menuItem(room, "查看电表");
        Activity meters = next(room);
        waitFor("the room's meter", () -> visibleTexts(meters).contains("730500000001"));
        menuItem(room, "查看门锁");
        // The lock screen is checked only by its class name.
        assertEquals("IntelligentDoorLockActivity", next(room).getClass().getSimpleName());

        click(room, R.id.textView_tenant);
        Activity contract = next(room);
        // The rent type showing 月租 shows that the form is ready to be filled.
        waitFor("the form", () -> "月租".equals(((TextView) contract.findViewById(R.id.textView_rent_type)).getText().toString()));
        fill(contract, "张三");
        click(contract, R.id.textView_1);
        click(contract, R.id.button_save);
        waitForToast("保存成功");
        clickText(main, "房间1");
        Activity again = next(main);
        // 1500 comes from the room edit above, so the reopened room shows both the rent and the
        // new price.
        waitFor("rented", () -> visibleTexts(again).containsAll(Arrays.asList("已租", "1500")));
        click(again, R.id.textView_tenant);
        waitForToast("该房间已出租，不能新增合同");
        checkOut(main);
        click(again, R.id.textView_history);
        Activity history = next(again);
        waitFor("the lease", () -> visibleTexts(history).contains("租客姓名：张三"));
    }

    /** Edits the house shown by {@code detail} through its menu item {@code item} (A3/A4 forms): 2 halls. */
    static Activity editHall(Activity detail, String item, String room) throws Exception {
        menuItem(detail, item);
        Activity edit = next(detail);
        // The edit form must open filled with the city, the community and the room number that
        // addHouse gave it.
        assertTrue(visibleTexts(edit).toString(), visibleTexts(edit).containsAll(Arrays.asList("深圳市", "阳光花园", room)));
        click(edit, R.id.layout_floor);
        ((WheelView) popup().getContentView().findViewById(R.id.wheelView_first)).setCurrentItem(2);
        ((WheelView) popup().getContentView().findViewById(R.id.wheelView_second)).setCurrentItem(17);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        click(edit, R.id.button_next);
        Activity area = next(edit);
        // Waiting for the manager's name shows that the layout screen is filled before the hall
        // count is typed over.
        waitFor("the layout", () -> visibleTexts(area).contains("王小明"));
        // Only the hall count changes, so 3室1厅1卫 becomes 3室2厅1卫.
        type(area, R.id.editText_hall, "2");
        click(area, R.id.button_complete);
        return area;
    }

    /** R17 (edit the whole-rent house, its feature ticked) and R11 (edit the shared house). */
    @Test
    public void housesAreEdited() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        addHouse(main, R.id.layout_menu3, "501");
        waitForToast("保存成功");
        Activity shared = addHouse(main, R.id.layout_menu4, "602");
        waitFor("saved", () -> shadowOf(shared).getNextStartedActivity() != null);
        housesTab(main, 1, "3号0单元501室");
        clickText(main, "3号0单元501室");
        Activity house = next(main);
        waitFor("the house", () -> visibleTexts(house).contains("3室1厅1卫"));
        Activity whole = editHall(house, "编辑房源", "501");
        // The feature ticked by addHouse must still be selected on the edit screen.
        assertTrue(HouseAddTest.feature(whole).isSelected());
        waitFor("saved", whole::isFinishing);
        clickText(main, "3号0单元501室");
        Activity again = next(main);
        waitFor("the new layout", () -> visibleTexts(again).contains("3室2厅1卫"));
        menuItem(again, "编辑房源");
        Activity form = next(again);
        assertTrue(visibleTexts(form).toString(), visibleTexts(form).contains("第3层/第18层"));

        housesTab(main, 0, "房间1");
        // For a shared house the edit is reached through its public-area row, whose menu item is
        // 编辑 rather than 编辑房源.
        clickText(main, "公共区域");
        Activity area = editHall(next(main), "编辑", "602");
        // A saved shared house moves on to another screen instead of finishing, so the test waits
        // for that start.
        waitFor("saved", () -> shadowOf(area).getNextStartedActivity() != null);
        // The list is refreshed so that the public area reopens with the new layout.
        refresh(main, "房间1");
        clickText(main, "公共区域");
        assertTrue(visibleTexts(next(main)).contains("3室2厅1卫"));
    }

    /** R19 (add a floor), R20 (rename and delete it), R24 (a floor's meters). */
    @Test
    public void buildingFloorsAreEdited() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        addBuilding(main);
        waitForToast("保存成功");
        mainMeter(main, "青年公寓");
        housesTab(main, 2, "青年公寓");
        clickText(main, "青年公寓");
        Activity building = next(main);
        // 2/8 is the building's floor and room summary, shown before any floor is added.
        waitFor("building", () -> visibleTexts(building).contains("2/8"));
        menuItem(building, "添加楼层");
        // The add-floor dialog gets the name 5 and a room count of 2.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText_name)).setText("5");
        ((EditText) dialog.findViewById(R.id.editText_count)).setText("2");
        confirm();
        waitForToast("添加成功");
        menuItem(building, "编辑楼层");
        Activity floors = next(building);
        waitFor("5层", () -> visibleTexts(floors).containsAll(Arrays.asList("5层", "2间")));
        // The test relies on row 2 being the added floor, after the two floors from addBuilding.
        row(floors, 2);
        // In the row's dialog, entry 0 renames the floor and entry 1 deletes it.
        dialog(0);
        ((EditText) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()).findFocus()).setText("6");
        confirm();
        waitFor("6层", () -> visibleTexts(floors).contains("6层"));
        row(floors, 2);
        dialog(1);
        waitForToast("删除成功");
        waitFor("two floors", () -> !visibleTexts(floors).contains("6层"));

        // The main screen still shows the building's floors, so floor 3 is opened from there.
        clickText(main, "3楼");
        Activity floor = next(main);
        menuItem(floor, "查看智能表");
        Activity meters = next(floor);
        waitFor("the building's meter", () -> visibleTexts(meters).contains(METER));
    }

    /** A6: a photo from the album picker, the first as the cover, uploaded. */
    @Test
    public void a6HousePhotosAreUploaded() throws Exception {
        Activity area = addHouse(registerAndLogin(MOBILE, "pw1234"), R.id.layout_menu4, "602");
        // the saved shared house goes on to its room list (A7) first
        waitFor("the room list", () -> shadowOf(area).getNextStartedActivity() != null);
        click(area, R.id.imageView_camera);
        Activity photos = next(area);
        assertEquals("HousePhotoActivity", photos.getClass().getSimpleName());
        // Complete with no photo must first give the hint toast.
        click(photos, R.id.button_complete);
        waitForToast(photos.getString(R.string.house_photo_add_hint));
        ((android.widget.GridView) photos.findViewById(R.id.fullHeightGridView)).performItemClick(null, 0, 0);
        popup().getContentView().findViewById(R.id.popup_second).performClick();
        pickFromAlbum(photos);
        click(photos, R.id.button_complete);
        // Moves the main looper's clock on by two seconds so that the delayed upload steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForToast(photos.getString(R.string.house_photo_upload_success));
        assertTrue(photos.isFinishing());
    }
}
