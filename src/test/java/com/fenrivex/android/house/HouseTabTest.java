/*
 * Gives the house tests ways to reach views by their text, and adds two tests on shared-house
 * rooms and building floors. clickText and refresh start from find, a depth-first search for a
 * shown TextView, and then climb its parents. menuItem opens the overflow popup and clicks the
 * entry with a given title. HouseDetailTest imports these same helpers.
 */
package com.fenrivex.android.house;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static com.fenrivex.android.house.HouseAddTest.housesTab;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M4 and R1–R24: the houses tab and the house screens, on houses added through the quick-add menu. */
@RunWith(RobolectricTestRunner.class)
public class HouseTabTest extends AppTest {
    static final String MOBILE = "13800001001";

    /** Clicks the nearest clickable view around the text {@code text}, or the list row it is on. */
    static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // Climbs until it reaches a clickable view or a row of a ListView, because list rows take
        // their clicks through the ListView and not by themselves.
        while (!v.isClickable() && !(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            ListView list = (ListView) v.getParent();
            // The row's position comes from getPositionForView, and the id passed is 0.
            list.performItemClick(v, list.getPositionForView(v), 0);
        }
        idle();
    }

    static View find(View v, String text) {
        // isShown skips matching texts on hidden screens or pages, so only a visible copy is
        // returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) {
            return v;
        }
        // The loop runs only for ViewGroups and returns the first match in child order, or null
        // when none is found.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Picks {@code title} in the overflow menu ({@code layout_right}). */
    static void menuItem(Activity a, String title) {
        click(a, R.id.layout_right);
        // The popup's content is either the ListView itself or a group whose first child is that
        // list.
        ListView list = popup().getContentView() instanceof ListView ? (ListView) popup().getContentView()
                : (ListView) ((ViewGroup) popup().getContentView()).getChildAt(0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The adapter's items are MenuItems, and they are matched on their exact title.
            if (((MenuItem) list.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /** Pulls to refresh the list that shows {@code text}. */
    static void refresh(Activity a, String text) throws InterruptedException {
        View list = find(a.getWindow().getDecorView(), text);
        // Climbs from the text to the RefreshLayout around it.
        while (!(list instanceof com.refreshlayout.RefreshLayout)) {
            list = (View) list.getParent();
        }
        com.refreshlayout.RefreshLayout r = (com.refreshlayout.RefreshLayout) list;
        // autoRefresh starts the pull, and the wait lasts until the layout stops refreshing.
        r.autoRefresh();
        waitFor("the refresh", () -> !r.isRefreshing());
    }

    /** M4, R1, R10 (public area), R12 (quick-add), R4 (a room), R8 (delete it), R13 (delete the house). */
    @Test
    public void sharedHouseAndItsRooms() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity area = addHouse(main, R.id.layout_menu4, "602");
        waitFor("saved", () -> shadowOf(area).getNextStartedActivity() != null);
        housesTab(main, 0, "房间3");
        // The shared house lists three rooms, shown as 3套.
        assertTrue(visibleTexts(main).containsAll(java.util.Arrays.asList("阳光花园", "3号0单元602室", "3套", "空置0天")));

        clickText(main, "阳光花园");
        Activity pub = next(main);
        assertTrue(visibleTexts(pub).containsAll(java.util.Arrays.asList("深圳市", "南山区", "3室1厅1卫", "王小明")));
        menuItem(pub, "添加房间");
        // Adding a room from the public area creates 房间4.
        waitForToast("添加成功");

        clickText(main, "房间2");
        Activity room = next(main);
        waitFor("room", () -> visibleTexts(room).contains("未租"));
        menuItem(room, "删除房间");
        waitForToast("删除成功");
        // A refresh reloads the list, which must then show 房间4 and no longer show 房间2.
        refresh(main, "房间1");
        waitFor("房间4", () -> visibleTexts(main).contains("房间4"));
        assertFalse(visibleTexts(main).contains("房间2"));

        clickText(main, "阳光花园");
        // The public area's 删除 entry deletes the whole house.
        menuItem(next(main), "删除");
        waitForToast("删除成功");
    }

    /** R3, R18 (a building), R21 (a floor's rooms), R22 (add a room), R23 (delete the floor). */
    @Test
    public void singleBuildingAndItsFloors() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        HouseAddTest.addBuilding(main);
        waitForToast("保存成功");
        housesTab(main, 2, "青年公寓");
        clickText(main, "青年公寓");
        Activity building = next(main);
        waitFor("building", () -> visibleTexts(building).containsAll(java.util.Arrays.asList("深圳市", "南山区", "科苑路1号", "2/8", "近地铁")));
        clickText(main, "3楼");
        Activity floor = next(main);
        // Floor 3 shows its 4 rooms, 0 of them rented, room 301 and rooms that have no price yet.
        waitFor("rooms", () -> visibleTexts(floor).containsAll(java.util.Arrays.asList("4", "0", "301", "暂未定价")));
        menuItem(floor, "添加房间");
        // Adding a room raises the floor's count from 4 to 5.
        waitFor("5 rooms", () -> visibleTexts(floor).contains("5"));
        menuItem(floor, "删除楼层");
        waitForToast("删除成功");
    }
}
