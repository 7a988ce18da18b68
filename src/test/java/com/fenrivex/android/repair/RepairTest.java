package com.fenrivex.android.repair;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.home.adapter.RepairDetailAdapter;
import com.fenrivex.android.activity.home.model.repair.RepaireList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.fenrivex.android.customer.CustomerTest.addHouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H33–H39 and U5: repair requests made on the repair screens and worked through. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest extends AppTest {
    static final String MOBILE = "13800000701";

    /** H33 from the home menu, then H39 "+" filled up to its items (house, reporter, contact, date and time). */
    static Activity repairForm(Activity main) throws Exception {
        addHouse(main);
        click(main, R.id.layout_menu5);
        Activity list = next(main);
        click(list, R.id.layout_right);
        Activity add = next(list);
        pick(add, R.id.layout_house_source, search -> {
            type(search, R.id.editText_search, "501");
            row(search.findViewById(R.id.listView), 0);
        });
        type(add, R.id.editText_repair_person, "李四");
        type(add, R.id.editText_repair_contact, "13722223333");
        click(add, R.id.layout_datetime);
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        idle();
        popup().getContentView().findViewById(R.id.textView_sure).performClick();
        idle();
        return add;
    }

    /** H39 with one item (窗户), saved; then H33 from the home menu and H34 its detail. */
    static Activity repairDetail(Activity main) throws Exception {
        Activity add = repairForm(main);
        click(add, R.id.layout_repair_content);
        View window = popup().getContentView();
        window.findViewById(R.id.layout_repair_item).performClick();
        dialog(1);
        ((android.widget.EditText) window.findViewById(R.id.editText_remark)).setText("玻璃碎了");
        window.findViewById(R.id.button_add).performClick();
        idle();
        row(add.findViewById(R.id.listView), 0);
        assertEquals("窗户", ((android.widget.TextView) popup().getContentView().findViewById(R.id.textView_project)).getText().toString());
        popup().dismiss();
        click(add, R.id.button_add);
        waitForToast("保存成功");
        click(main, R.id.layout_menu5);
        Activity list = next(main);
        row(list.findViewById(R.id.listView), 1);
        Activity detail = next(list);
        waitFor("detail", () -> visibleTexts(detail).containsAll(Arrays.asList("报修人：李四", "窗户", "玻璃碎了", "待接单")));
        return detail;
    }

    /** The status drop-down of H33 picks {@code status} and the list shows {@code rows} repairs. */
    static void filter(Activity list, int status, int rows) throws Exception {
        click(list, R.id.layout_status);
        row(((ViewGroup) list.findViewById(R.id.dropDownView_status)).findViewById(R.id.listView), status);
        ListView l = list.findViewById(R.id.listView);
        waitFor("filtered", () -> l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount() == rows);
    }

    @Test
    public void h39NoItemGivesItsToast() throws Exception {
        Activity add = repairForm(registerAndLogin(MOBILE, "pw1234"));
        click(add, R.id.button_add);
        waitForToast(add.getString(R.string.home_repair_add_content_hint));
    }

    @Test
    public void h39h33h34h35h36u5RepairIsSavedAcceptedAndFinished() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity detail = repairDetail(main);
        click(detail, R.id.button_complete);
        waitForToast("接单成功");
        waitFor("accepted", () -> visibleTexts(detail).contains("确认维修完成"));
        ((ViewGroup) main.findViewById(R.id.main_menu)).getChildAt(4).performClick();
        idle();
        click(main, R.id.layout_user_fix);
        Activity mine = next(main);
        waitFor("my repairs", () -> visibleTexts(mine).contains("报修人：李四"));
        click(detail, R.id.button_complete);
        waitFor("finished", () -> visibleTexts(detail).contains("已完成"));
        click(main, R.id.layout_menu5);
        Activity list = next(main);
        ListView all = list.findViewById(R.id.listView);
        waitFor("the list", () -> all.getCount() - all.getHeaderViewsCount() - all.getFooterViewsCount() == 1);
        // each filter changes the count, so each wait sees its own reply
        filter(list, 1, 0);
        filter(list, 3, 1);
    }

    /** Adds item {@code which} of the item list with one photo, from the camera or from the album, uploaded in its window. */
    private static void itemWithPhoto(Activity add, int which, boolean camera) throws Exception {
        click(add, R.id.layout_repair_content);
        View window = popup().getContentView();
        window.findViewById(R.id.layout_repair_item).performClick();
        dialog(which);
        photo(add, window, camera);
    }

    /** Adds one photo in the item window, from the camera or from the album, uploads it and confirms the window. */
    private static void photo(Activity add, View window, boolean camera) throws Exception {
        window.findViewById(R.id.imageView_camera).performClick();
        dialog(camera ? 0 : 1);
        if (camera) {
            takePhoto(add);
        } else {
            pickFromAlbum(add);
        }
        waitForUpload();
        window.findViewById(R.id.button_add).performClick();
        idle();
    }

    /** H39 with two items, each with its own photo, one added on editing; H34's detail shows each item with its own upload. */
    @Test
    public void h39h34EachItemKeepsItsOwnPhoto() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw1234");
        Activity add = repairForm(main);
        itemWithPhoto(add, 1, true);
        // the second item gets its photo when it is edited
        click(add, R.id.layout_repair_content);
        popup().getContentView().findViewById(R.id.layout_repair_item).performClick();
        dialog(0);
        popup().getContentView().findViewById(R.id.button_add).performClick();
        idle();
        row(add.findViewById(R.id.listView), 1);
        photo(add, popup().getContentView(), false);
        click(add, R.id.button_add);
        waitForToast("保存成功");
        click(main, R.id.layout_menu5);
        Activity list = next(main);
        row(list.findViewById(R.id.listView), 1);
        Activity detail = next(list);
        ListView items = detail.findViewById(R.id.listView);
        waitFor("both items", () -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
        List<?> rows = (List<?>) field(items.getAdapter(), RepairDetailAdapter.class, "list");
        String first = ((RepaireList) rows.get(0)).getImage(), second = ((RepaireList) rows.get(1)).getImage();
        assertTrue(first + " / " + second, first.matches("upload/[^;]+") && second.matches("upload/[^;]+") && !first.equals(second));
    }

    @Test
    public void h37h38RepairIsCalledAndDeleted() throws Exception {
        Activity detail = repairDetail(registerAndLogin(MOBILE, "pw1234"));
        click(detail, R.id.imageView_phone);
        dialog(-1);
        assertEquals("tel:13722223333", shadowOf(detail).getNextStartedActivity().getData().toString());
        assertEquals("删除", text(detail, R.id.textView_right));
        click(detail, R.id.layout_right);
        dialog(-1);
        waitForToast("删除成功");
        assertTrue(detail.isFinishing());
    }
}
