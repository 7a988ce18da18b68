/*
 * Covers global search end to end: each test registers, creates data through the app's own screens
 * (contracts, houses, a single building, customers), then searches for that data and opens the
 * hits. find switches the category through the popup menu, types the text and waits for a new
 * adapter with the expected number of hits. hits and hit both skip the header row, and tap clicks
 * part of a hit and returns the screen it starts.
 */
package com.fenrivex.android.system;

import android.app.Activity;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.zennovio.core.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.fenrivex.android.contract.ContractAddTest.contractForm;
import static com.fenrivex.android.contract.ContractAddTest.fill;
import static com.fenrivex.android.house.HouseAddTest.addHouse;
import static com.fenrivex.android.system.SystemTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S5 global search in its six categories (with load-more) and S6 opening each kind of hit. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTest {
    static final String MOBILE = "13800000034";

    /** The home tab's search box. */
    static Activity search(Activity main) throws Exception {
        // Tab 0 is selected first, because the search box is on the home tab.
        tab(main, 0);
        click(main, R.id.layout_search);
        return next(main);
    }

    /** Picks {@code title} in the category menu and types {@code text}; waits for {@code rows} hits. */
    static ListView find(Activity s, String title, String text, int rows) throws Exception {
        if (title != null) {
            click(s, R.id.layout_type);
            View v = popup().getContentView();
            // The popup content is either the menu list itself or a group that holds it as its
            // first child.
            ListView menu = (ListView) (v instanceof ListView ? v : ((ViewGroup) v).getChildAt(0));
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                // Items are matched by title and every match is clicked; the label shown
                // afterwards must equal that title.
                if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString().equals(title)) {
                    menu.performItemClick(null, i, i);
                }
            }
            idle();
            assertEquals(title, ((TextView) s.findViewById(R.id.textView_type)).getText().toString());
        }
        ListView list = s.findViewById(R.id.listView);
        // The old adapter is kept so that the wait needs a new adapter as well as the count;
        // otherwise a search whose hit count did not change would pass on the stale list.
        Object before = list.getAdapter();
        type(s, R.id.editText_search, text);
        waitFor(rows + " hits", () -> list.getAdapter() != before && hits(list) == rows);
        return list;
    }

    static int hits(ListView list) {
        // Data rows only, since header and footer rows are not hits.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The view of hit {@code i}, as the list shows it. */
    static View hit(ListView list, int i) {
        // Index i + 1 skips the single header row, so hit 0 is adapter row 1; the view is built
        // afresh by the adapter.
        return list.getAdapter().getView(i + 1, null, list);
    }

    static Activity tap(Activity s, View v) throws Exception {
        v.performClick();
        // The looper is run so the click's intent is sent before next reads it.
        idle();
        return next(s);
    }

    @Test
    public void contractsAreFoundAndOpened() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        Activity add = contractForm(main, R.id.layout_menu2);
        fill(add, "李四");
        type(add, R.id.editText_payee, "李四");
        type(add, R.id.editText_account, "6222000011112222");
        type(add, R.id.editText_bank, "工商银行");
        click(add, R.id.button_save);
        waitForToast("保存成功");
        add = contractForm(main, R.id.layout_menu1);
        fill(add, "张三");
        click(add, R.id.button_save);
        waitForToast("保存成功");
        Activity s = search(main);
        assertEquals("租客", ((TextView) s.findViewById(R.id.textView_type)).getText().toString());
        // The default category is 租客, so only 张三's contract is found; list row 1 is the first hit
        // below the header.
        ListView list = find(s, null, "张", 1);
        list.performItemClick(null, 1, 1);
        Activity detail = next(s);
        assertEquals("ContractDetailActivity", detail.getClass().getSimpleName());
        waitFor("the contract", () -> visibleTexts(detail).contains("张三"));
        // The 业主 category finds 李四's contract and opens a different detail screen.
        list = find(s, "业主", "李", 1);
        list.performItemClick(null, 1, 1);
        Activity owner = next(s);
        assertEquals("OwnerContractDetailActivity", owner.getClass().getSimpleName());
        waitFor("the owner contract", () -> visibleTexts(owner).contains("李四"));
    }

    @Test
    public void housesAreFoundAndOpened() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        addHouse(main, R.id.layout_menu3, "501");
        waitForToast("保存成功");
        addHouse(main, R.id.layout_menu4, "602");
        waitFor("room list", () -> shadowOf(main).peekNextStartedActivity() != null);
        // The room list opened after adding the shared house is discarded, so that next(main)
        // later returns the search screen.
        shadowOf(main).getNextStartedActivity();
        // the houses tab's search opens on the category of the page shown (合租)
        tab(main, 1);
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // The search button of the houses tab.
        click(main, R.id.layout_right_1);
        Activity s = next(main);
        assertEquals("合租", ((TextView) s.findViewById(R.id.textView_type)).getText().toString());
        ListView list = find(s, null, "阳光", 1);
        View house = hit(list, 0);
        assertEquals("PublicAreaDetailActivity", tap(s, house.findViewById(R.id.layout_public_area)).getClass().getSimpleName());
        Activity room = tap(s, ((ViewGroup) house.findViewById(R.id.layout_child)).getChildAt(0));
        waitFor("the room", () -> visibleTexts(room).contains("房间1"));
        list = find(s, "整租", "阳光", 1);
        // In 整租, 阳光 finds one house and 望京 none; searching 阳光 again then needs a new adapter,
        // which the change from 0 hits guarantees.
        find(s, null, "望京", 0);
        list = find(s, null, "阳光", 1);
        list.performItemClick(null, 1, 1);
        Activity whole = next(s);
        waitFor("the house", () -> visibleTexts(whole).contains("3室1厅1卫"));
    }

    @Test
    public void singleBuildingIsFoundAndOpened() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        Activity add = menu(main, R.id.layout_menu5);
        click(add, R.id.layout_city);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        // The total floors are set by moving the wheel to item 1 before confirming.
        pick(add, R.id.layout_floor, floors -> {
            click(floors, R.id.layout_floor_total);
            ((WheelView) popup().getContentView().findViewById(R.id.wheelView)).setCurrentItem(1);
            popup().getContentView().findViewById(R.id.textView_sure).performClick();
            click(floors, R.id.button_sure);
        });
        type(add, R.id.editText_apartment_name, "青年公寓");
        type(add, R.id.editText_address, "科苑路1号");
        type(add, R.id.editText_room_count, "2");
        // Next leads to the rooms step, and completing it saves the building.
        click(add, R.id.button_next);
        Activity detail = next(add);
        click(detail, R.id.button_complete);
        waitForToast("保存成功");
        Activity s = search(main);
        View building = hit(find(s, "独栋", "青年", 1), 0);
        Activity apartment = tap(s, building.findViewById(R.id.layout_apartment));
        waitFor("the building", () -> visibleTexts(apartment).contains("青年公寓"));
        // The first floor row of the building hit opens the floor detail, whose RoomName extra is
        // the building's name.
        Activity floor = tap(s, ((ViewGroup) building.findViewById(R.id.layout_child)).getChildAt(0));
        assertEquals("FloorDetailActivity", floor.getClass().getSimpleName());
        assertEquals("青年公寓", floor.getIntent().getStringExtra("RoomName"));
    }

    @Test
    public void customersArePagedAndOpened() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        // Twelve customers: 客 matches the eleven 客n names but not 王五, one more than the first page
        // shows.
        for (String name : new String[]{"王五", "客1", "客2", "客3", "客4", "客5", "客6", "客7", "客8", "客9", "客10", "客11"}) {
            Activity add = menu(main, R.id.layout_menu6);
            type(add, R.id.editText_name, name);
            type(add, R.id.editText_phone, "13900000000");
            click(add, R.id.layout_emergency);
            // the update prompt of MainActivity may come up meanwhile: take the urgency list
            waitFor("the urgency list", () -> listDialog() != null);
            // Item 1 of the urgency list is chosen.
            listDialog().performItemClick(null, 1, 1);
            idle();
            click(add, R.id.button_add);
            waitForToast(add.getString(R.string.app_add_success));
        }
        Activity s = search(main);
        ListView list = find(s, "客源", "客", 10);
        // the user scrolls to the end: the next page comes
        list.setSelection(list.getCount() - 1);
        // Idling for a second lets the load-more request run, after which all eleven hits show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("page 2", () -> hits(list) == 11);
        list.performItemClick(null, 1, 1);
        Activity customer = next(s);
        assertEquals("CustomerDetailActivity", customer.getClass().getSimpleName());
        // The customer detail is opened with type 3.
        assertEquals(3, customer.getIntent().getIntExtra("type", 0));
    }
}
