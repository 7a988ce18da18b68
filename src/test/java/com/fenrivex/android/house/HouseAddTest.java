/*
 * Drives the quick-add flows of the app in a Robolectric run and shares them as static helpers
 * with the other house test classes. addHouse fills a house form and its layout screen, and
 * addBuilding fills a building form and its detail screen. housesTab opens the houses list on a
 * chosen page and waits for a text. Each test logs in with MOBILE, adds through one helper, waits
 * for the success toast or the next screen, and then checks the list's visible texts.
 */
package com.fenrivex.android.house;

import android.app.Activity;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.zennovio.core.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3–A11, A14, A15: adding houses and buildings through the quick-add menu. */
@RunWith(RobolectricTestRunner.class)
public class HouseAddTest extends AppTest {
    /**
     * The account each test in this class registers and logs in with.
     */
    static final String MOBILE = "13800001101";





    /** A3/A4 step 1 (with the city picker, the community picker A14 and the floor picker) and A5 up to saving. */
    public static Activity addHouse(Activity main, int item, String room) throws Exception {
        // The tests pass layout_menu3 for the whole-rent house and layout_menu4 for the shared
        // one, and the same steps serve both.
        Activity add = menu(main, item);
        // Row 3 of the city picker gives the city that the detail tests later expect to see as
        // 深圳市.
        pick(add, R.id.layout_city, city -> row(city, 3));
        // Searching 阳光 and taking the first row sets the community that later checks look for as
        // 阳光花园.
        pick(add, R.id.layout_village, search -> {
            type(search, R.id.editText_search, "阳光");
            row(search, 0);
        });
        // The floor picker is a popup with two wheels, and both must be set before its sure button
        // reads them.
        click(add, R.id.layout_floor);
        ((WheelView) popup().getContentView().findViewById(R.id.wheelView_first)).setCurrentItem(4);
        ((WheelView) popup().getContentView().findViewById(R.id.wheelView_second)).setCurrentItem(17);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        type(add, R.id.editText_floor_number, "3");
        type(add, R.id.editText_room_number, room);
        click(add, R.id.button_next);
        // The layout screen is the activity the form started when Next was pressed.
        Activity area = next(add);
        // The equipment chips arrive in their own reply, so clicking child 0 before they exist
        // would find no child.
        waitFor("equipment", () -> ((android.view.ViewGroup) area.findViewById(R.id.layout_public_device)).getChildCount() > 0);
        ((android.view.ViewGroup) area.findViewById(R.id.layout_public_device)).getChildAt(0).performClick();
        // Only the whole-rent form gets a feature chip ticked, and HouseDetailTest later checks
        // that it stays selected.
        if (item == R.id.layout_menu3) {
            feature(area).performClick();
        }
        // These values become the 3室1厅1卫 that the detail screens are checked for.
        type(area, R.id.editText_room, "3");
        type(area, R.id.editText_hall, "1");
        type(area, R.id.editText_bathroom, "1");
        // The manager search for 王 takes its first row, which later shows as 王小明.
        pick(area, R.id.layout_manager, staff -> {
            type(staff, R.id.editText, "王");
            row(staff, 0);
        });
        click(area, R.id.button_complete);
        // Returns without waiting, because the two kinds end differently: callers of the
        // whole-rent form wait for the toast, and callers of the shared form wait for the room
        // list to start.
        return area;
    }


    /** The whole-rent house's first feature chip (近地铁). */
    static android.view.View feature(Activity area) {
        // Child 0 of layout_characteristic, which addHouse clicks and the edit test reads back
        // through isSelected.
        return ((android.view.ViewGroup) area.findViewById(R.id.layout_characteristic)).getChildAt(0);
    }

    /** M4: the houses tab on page {@code page} (0 合租, 1 整租, 2 独栋), once {@code text} shows. */
    static void housesTab(Activity main, int page, String text) throws Exception {
        ((android.view.ViewGroup) main.findViewById(R.id.main_menu)).getChildAt(1).performClick();
        // Lets the tab switch finish before the page's TabLayout is looked up.
        idle();
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(page).select();
        // On a timeout the error is rethrown carrying every visible text, so a failure shows what
        // the list held instead.
        try {
            waitFor(text, () -> visibleTexts(main).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(visibleTexts(main).toString());
        }
    }

    /** A9–A11: a building of floors 1 and 3 (floor 2 switched off), four rooms each. */
    static void addBuilding(Activity main) throws Exception {
        // layout_menu5 opens the building form.
        Activity add = menu(main, R.id.layout_menu5);
        // The city popup is confirmed without turning its wheel, so it keeps its initial
        // selection.
        click(add, R.id.layout_city);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        pick(add, R.id.layout_floor, floors -> {
            click(floors, R.id.layout_floor_total);
            ((WheelView) popup().getContentView().findViewById(R.id.wheelView)).setCurrentItem(2);
            popup().getContentView().findViewById(R.id.textView_sure).performClick();
            ((android.view.ViewGroup) floors.findViewById(R.id.layout_floor)).getChildAt(1).findViewById(R.id.switchView).performClick();
            click(floors, R.id.button_sure);
        });
        type(add, R.id.editText_apartment_name, "青年公寓");
        type(add, R.id.editText_address, "科苑路1号");
        // Four rooms on each of the two floors left on give the 共8间 checked later.
        type(add, R.id.editText_room_count, "4");
        click(add, R.id.button_next);
        Activity detail = next(add);
        waitFor("equipment", () -> ((android.view.ViewGroup) detail.findViewById(R.id.layout_public_device)).getChildCount() > 0);
        ((android.view.ViewGroup) detail.findViewById(R.id.layout_public_device)).getChildAt(0).performClick();
        type(detail, R.id.editText_remark, "近地铁");
        click(detail, R.id.button_complete);
    }

    @Test
    public void a3NoCityGivesItsToast() throws Exception {
        // With no city picked, Next shows the hint read from resources, so the test follows the
        // app's own string.
        Activity add = menu(registerAndLogin(MOBILE, "pw1234"), R.id.layout_menu3);
        click(add, R.id.button_next);
        waitForToast(add.getString(R.string.share_house_city_select_hint));
    }

    @Test
    public void a3a5WholeRentHouseIsSaved() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity area = addHouse(main, R.id.layout_menu3, "501");
        waitForToast("保存成功");
        // After a whole-rent save, the layout screen closes itself.
        assertTrue(area.isFinishing());
        housesTab(main, 1, "3号0单元501室");
        assertTrue(visibleTexts(main).contains("阳光花园"));
    }

    /** A4, A5, A14 (Type 1), A15, then A7 lists the rooms made and A8 completes one. */
    @Test
    public void a4a7a8SharedHouseRoomsAreCompleted() throws Exception {
        Activity area = addHouse(registerAndLogin(MOBILE, "pw1234"), R.id.layout_menu4, "602");
        // A saved shared house starts its room list instead, so the test peeks at the queued start
        // and leaves it for next.
        waitFor("room list", () -> shadowOf(area).peekNextStartedActivity() != null);
        Activity rooms = next(area);
        assertTrue(visibleTexts(rooms).containsAll(java.util.Arrays.asList("房间1", "房间2", "房间3", "未录入")));
        // Row 1 is opened twice, first to fill the room and then to read back what was saved.
        row(rooms, 1);
        Activity room = next(rooms);
        waitFor("room chips", () -> ((android.view.ViewGroup) room.findViewById(R.id.layout_devices)).getChildCount() > 0);
        // the room's own data is asked for after the chips: let it come before typing over it
        long end = System.currentTimeMillis() + 1000;
        waitFor("the room's data", () -> System.currentTimeMillis() > end);
        click(room, R.id.textView_master);
        click(room, R.id.layout_orientation);
        dialog(0);
        type(room, R.id.editText_area, "15");
        type(room, R.id.editText_price, "1800");
        ((android.view.ViewGroup) room.findViewById(R.id.layout_devices)).getChildAt(1).performClick();
        click(room, R.id.button_save);
        waitForToast("保存成功");
        row(rooms, 1);
        Activity again = next(rooms);
        waitFor("the saved room", () -> visibleTexts(again).containsAll(java.util.Arrays.asList("1800", "15")));
    }

    /** A9 (CityPickView), A10 (one floor switched off), A11, then the building shows under 独栋 (R3). */
    @Test
    public void a9a10a11SingleBuildingIsSaved() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        addBuilding(main);
        waitForToast("保存成功");
        housesTab(main, 2, "青年公寓");
        // All 8 rooms are new, so none is rented and all are vacant.
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("1楼", "3楼", "共8间，已租0间，空置8间")));
        assertTrue(!visibleTexts(main).contains("2楼"));
    }
}
