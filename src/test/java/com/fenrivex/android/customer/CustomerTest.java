/*
 * Robolectric tests for customers. A customer is added from quick-add item layout_menu6, listed on
 * the pages of the customers tab, then assigned, followed up, given up, or taken to a viewing that
 * starts a contract form. addGuest, page and assigned chain in that order: assigned adds a
 * customer, opens it from page 0, assigns it to the first staff row, and reopens it from page 1.
 * texts collects the text of every TextView in a tree, whether shown or not. addHouse wraps
 * HouseAddTest's helper and is also used by HomeTest.
 */
package com.fenrivex.android.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.main.adapter.CustomPagerAdapter;
import com.fenrivex.android.house.HouseAddTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A12, M6, C1–C8: customers added through the quick-add menu and worked on in the customers tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest extends AppTest {
    /**
     * Every test here registers this one number anew.
     */
    static final String MOBILE = "13800001201";







    /** A whole-rent house "阳光花园 501室", added through the house screens (HouseAddTest, A3/A5). */
    public static void addHouse(Activity main) throws Exception {
        HouseAddTest.addHouse(main, R.id.layout_menu3, "501");
        // Waits for the save toast so the house can be found by later searches.
        waitForToast("保存成功");
    }

    static void addGuest(Activity main, String name, String phone) throws Exception {
        Activity add = menu(main, R.id.layout_menu6);
        type(add, R.id.editText_name, name);
        type(add, R.id.editText_phone, phone);
        click(add, R.id.layout_emergency);
        // Emergency option 1, which the list row later shows as 紧急.
        dialog(1);
        click(add, R.id.button_add);
        // Success is the app_add_success string rather than a fixed text.
        waitForToast(add.getString(R.string.app_add_success));
    }

    /** M6: the customers tab on page {@code page} (0 待分配, 1 跟进中, 2 已完成); its list. */
    static ListView page(Activity main, int page, String text) throws Exception {
        ((ViewGroup) main.findViewById(R.id.main_menu)).getChildAt(3).performClick();
        // Child 3 of the bottom menu was clicked to open the customers tab. The idles let the tab
        // and then the page switch settle.
        idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(page);
        idle();
        // The list comes from the view of the adapter's fragment for that page, so setCurrentItem
        // and idle must run first.
        ListView list = ((CustomPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.listView);
        // Matches on all texts in the list, not just the shown ones, until the given text appears.
        waitFor(text, () -> texts(list).contains(text));
        return list;
    }

    static List<String> texts(View v) {
        // Depth-first, with a parent's text before its children's. It includes hidden views, and
        // returns an empty list for a tree with no TextView.
        List<String> out = new ArrayList<>();
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** A12, M6, C5: the new customer is assigned to an employee and opened from "跟进中" (C1, C2). */
    static Activity assigned(Activity main) throws Exception {
        addGuest(main, "张三", "13911112222");
        row(page(main, 0, "张三"), 0);
        Activity detail = next(main);
        // Takes the first row of the staff picker's list; 分配成功 confirms the assignment.
        pick(detail, R.id.textView_distribution, staff -> row(staff.findViewById(R.id.listView), 0));
        waitForToast("分配成功");
        // Page 1 is ready once 跟进中 shows, and its first row is the assigned customer.
        row(page(main, 1, "跟进中"), 0);
        return next(main);
    }

    @Test
    public void a12EmptyPhoneGivesItsToast() throws Exception {
        Activity add = menu(registerAndLogin(MOBILE, "pw1234"), R.id.layout_menu6);
        type(add, R.id.editText_name, "张三");
        click(add, R.id.button_add);
        // With the name set but no phone, the phone field's hint string comes back as the toast.
        waitForToast(add.getString(R.string.tourist_source_add_phone_hint));
    }

    @Test
    public void a12m6c1c2NewCustomerIsListedToAssignAndShown() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        addGuest(main, "张三", "13911112222");
        ListView list = page(main, 0, "张三");
        // The row shows the phone with its source 来电, the 待分配 state and the 紧急 level chosen in
        // addGuest.
        assertTrue(texts(list).containsAll(Arrays.asList("13911112222/来电", "待分配", "紧急")));
        row(list, 0);
        Activity detail = next(main);
        waitFor("detail", () -> visibleTexts(detail).contains("电话：13911112222"));
        // The assign button is shown for a customer that has not been assigned.
        assertTrue(detail.findViewById(R.id.textView_distribution).isShown());
    }

    @Test
    public void c5c4c8c3AssignedCustomerIsFollowedUpAndCalled() throws Exception {
        Activity detail = assigned(registerAndLogin(MOBILE, "pw1234"));
        waitFor("detail", () -> visibleTexts(detail).contains("电话：13911112222"));
        click(detail, R.id.textView_tenant);
        View window = popup().getContentView();
        window.findViewById(R.id.button_add).performClick();
        // Saving a follow-up with no item chosen is refused with 请选择跟进事项.
        waitForToast("请选择跟进事项");
        // Follow-up item 2 is the one the detail later lists as 去电.
        window.findViewById(R.id.layout_follow_2).performClick();
        ((android.widget.EditText) window.findViewById(R.id.editText_remark)).setText("约周六看房");
        window.findViewById(R.id.imageView_camera).performClick();
        // popup_first takes a camera photo; the second photo below comes from the album through
        // popup_second, and each waits for its upload.
        popup().getContentView().findViewById(R.id.popup_first).performClick();
        takePhoto(detail);
        waitForUpload();
        window.findViewById(R.id.imageView_camera).performClick();
        popup().getContentView().findViewById(R.id.popup_second).performClick();
        pickFromAlbum(detail);
        waitForUpload();
        window.findViewById(R.id.button_add).performClick();
        // The saved follow-up is listed with its remark once the popup is submitted.
        waitFor("the follow-up", () -> visibleTexts(detail).contains("备注信息：约周六看房"));
        assertTrue(visibleTexts(detail).contains("去电"));
        // a second follow-up, without photos
        click(detail, R.id.textView_tenant);
        window.findViewById(R.id.layout_follow_1).performClick();
        ((android.widget.EditText) window.findViewById(R.id.editText_remark)).setText("已回电");
        window.findViewById(R.id.button_add).performClick();
        waitFor("the second follow-up", () -> visibleTexts(detail).contains("备注信息：已回电"));
        ListView rows = detail.findViewById(R.id.fullHeightListView);
        List<String> links = new ArrayList<>();
        // Walks the follow-up rows, recording whether each shows a photo link and clicking every
        // shown one. With a single photo row, the next started screen comes from that row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View link = rows.getChildAt(i).findViewById(R.id.textView_photo);
            links.add(link.isShown() ? "photos" : "none");
            if (link.isShown()) {
                link.performClick();
            }
        }
        assertEquals(2, links.size());
        // Two rows, and only the first follow-up has photos.
        assertEquals(1, links.stream().filter("photos"::equals).count());
        List<?> shown = (List<?>) next(detail).getIntent().getSerializableExtra("imageList");
        // That screen's imageList must hold both uploaded names, each starting with upload/.
        assertTrue(shown.toString(), shown.size() == 2 && shown.stream().allMatch(name -> name.toString().startsWith("upload/")));
        click(detail, R.id.layout_right);
        // -1 is the value of DialogInterface.BUTTON_POSITIVE. After this, a dial intent for the
        // customer's number must start.
        dialog(-1);
        assertEquals("tel:13911112222", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    @Test
    public void c6GivenUpCustomerIsDone() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity detail = assigned(main);
        waitFor("detail", () -> visibleTexts(detail).contains("电话：13911112222"));
        click(detail, R.id.textView_history);
        // The give-up button closes the detail.
        waitFor("back", detail::isFinishing);
        // The customer then moves to page 2 (已完成).
        assertTrue(texts(page(main, 2, "已完成")).contains("张三"));
    }

    @Test
    public void c7ViewingLeadsToAContractForThePickedHouse() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        // The house has to exist first, so the viewing's house search can find 501.
        addHouse(main);
        Activity detail = assigned(main);
        waitFor("detail", () -> visibleTexts(detail).contains("电话：13911112222"));
        pick(detail, R.id.textView_look, search -> {
            type(search, R.id.editText_search, "501");
            row(search.findViewById(R.id.listView), 0);
        });
        Intent contract = shadowOf(detail).getNextStartedActivity();
        // Compares only the simple class name, stripping everything up to the last dot.
        assertEquals("ContractAddActivity", contract.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Any positive house id passes; 0 is only getIntExtra's value when the extra is absent.
        assertTrue(contract.getIntExtra("houseId", 0) > 0);
    }
}
