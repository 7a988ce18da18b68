/*
 * Drives the door-lock screens end to end under Robolectric, with a fresh user logged in and one
 * simulated lock in range before each test. nearbyLock walks from the main screen through the lock
 * list to the nearby-lock scan and returns the add screen for the first lock found. lockDetail
 * first adds shared house 602, binds that lock to its room 房间1 and opens the lock's detail. The
 * unlock, reset, bind, e-key and password tests then work on that detail, and ok, trash and rows
 * handle the dialogs and load-more lists they meet.
 */
package com.fenrivex.android.lock;

import android.Manifest;
import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

/** H40–H51: Bluetooth door locks (one simulated lock in range) and their keys and passwords. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockTest extends AppTest {
    /**
     * The logged-in main activity, set before each test; every navigation helper starts from it.
     */
    private Activity main;

    @Before
    public void lockInRange() throws Exception {
        // Set before login so the scan sees exactly one lock; h41 expects the part after the @
        // inside the LockData extra of the screen it opens.
        System.setProperty("ttlock.sim.locks", "LOCK_01@AA:BB:CC:00:00:01");
        // Android only returns Bluetooth scan results with location permission, so it is granted
        // before any screen runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        main = registerAndLogin("13800000801", "pw0801");
    }

    /** H41: the scan lists the lock; tapping it initialises it and opens DoorLockAdd. */
    private Activity nearbyLock() throws Exception {
        click(main, R.id.layout_menu6);
        Activity list = next(main);
        click(list, R.id.layout_right);
        Activity near = next(list);
        // The first scan row is tapped and the lock is initialised asynchronously;
        // peekNextStartedActivity leaves the intent queued, so next can still take it.
        row(near, 0);
        waitFor("lock data", () -> shadowOf(near).peekNextStartedActivity() != null);
        return next(near);
    }

    /** H42 with a room of a shared house added first, then H40's row opens the detail. */
    private Activity lockDetail() throws Exception {
        // The house supplies the room 房间1 that the lock is bound to; the room list that adding it
        // opens is taken off the area screen's queue so it is not left pending.
        Activity area = addHouse(main, R.id.layout_menu4, "602");
        waitFor("the room list it opens", () -> shadowOf(area).getNextStartedActivity() != null);
        Activity add = nearbyLock();
        pick(add, R.id.layout_room, search -> {
            type(search, R.id.editText_search, "房间1");
            row(search, 0);
        });
        click(add, R.id.button_add);
        waitForToast("添加成功");
        click(main, R.id.layout_menu6);
        Activity list = next(main);
        // More than two rows must be present before the label is checked; the lock is then opened
        // through row 1.
        waitFor("lock rows", () -> ((ListView) list.findViewById(R.id.listView)).getCount() > 2);
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).toString().contains("【阳光花园 房间1】"));
        // The tap is repeated inside the wait because the detail only opens once the keys are
        // synced.
        waitFor("the detail (once the keys are synced)", () -> {
            row(list, 1);
            return shadowOf(list).peekNextStartedActivity() != null;
        });
        return next(list);
    }

    /**
     * Confirms the AlertDialog shown last: the loop keeps the last dialog that is an AlertDialog
     * and still showing. A null input confirms without typing, as for the reset prompt; otherwise
     * the text goes into the dialog's first EditText before the positive button is pressed and the
     * looper runs.
     */
    private static void ok(String input) {
        AlertDialog d = null;
        for (android.app.Dialog x : ShadowDialog.getShownDialogs()) {
            d = x instanceof AlertDialog && x.isShowing() ? (AlertDialog) x : d;
        }
        if (input != null) {
            find(d.getWindow().getDecorView(), EditText.class).setText(input);
        }
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }


    /**
     * Waits until the adapter holds row position, builds that row's view from the adapter and
     * clicks its delete icon.
     */
    private static void trash(Activity a, int position) throws Exception {
        ListView list = a.findViewById(R.id.loadMoreListView);
        waitFor("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.getAdapter().getView(position, null, list).findViewById(R.id.imageView_delete).performClick();
    }

    /**
     * Counts data rows of the load-more list by subtracting footer views, and a list with no
     * adapter yet counts as 0; ten passwords plus one footer give getCount 11 and a result of 10.
     */
    private static int rows(Activity a) {
        ListView list = a.findViewById(R.id.loadMoreListView);
        return list.getAdapter() == null ? 0 : list.getCount() - list.getFooterViewsCount();
    }

    @Test
    public void h41InitialisesTheLockFound() throws Exception {
        Activity add = nearbyLock();
        // The lock's address from the simulated-lock property must reach the add screen inside the
        // LockData extra.
        assertTrue(add.getIntent().getStringExtra("LockData").contains("AA:BB:CC:00:00:01"));
    }

    @Test
    public void h42NoRoomGivesItsToast() throws Exception {
        Activity add = nearbyLock();
        click(add, R.id.button_add);
        // Adding with no room chosen must give the select-room hint toast.
        waitForToast(add.getString(R.string.door_lock_select_room_hint));
    }

    @Test
    public void h40h43ListedLockOpens() throws Exception {
        Activity detail = lockDetail();
        click(detail, R.id.layout_lock);
        waitForToast("开锁成功");
    }

    @Test
    public void h44ResetsTheLock() throws Exception {
        Activity detail = lockDetail();
        click(detail, R.id.layout_delete);
        ok(null);
        waitForToast("重置成功");
        // A successful reset finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void h46h45UnbindsAndBindsAgain() throws Exception {
        Activity detail = lockDetail();
        // Unbinding frees the lock, so it can be bound to 房间2 through the bind screen; a second
        // bind attempt is then refused because the lock has a room again.
        click(detail, R.id.layout_unbind_room);
        waitForToast("解除绑定成功");
        Activity bind = pick(detail, R.id.layout_bind_room, b -> {
            pick(b, R.id.layout_room, search -> {
                type(search, R.id.editText_search, "房间2");
                row(search, 0);
            });
            click(b, R.id.button_submit);
            waitForToast("绑定成功");
        });
        assertTrue(bind.isFinishing());
        click(detail, R.id.layout_bind_room);
        waitForToast("此锁已经绑定过房间了，请先解绑房间");
    }

    @Test
    public void h48h47GrantsThenDeletesAnEKey() throws Exception {
        Activity detail = lockDetail();
        click(detail, R.id.layout_authorized_tenant);
        Activity grant = next(detail);
        type(grant, R.id.editText_number, "13900000001");
        click(grant, R.id.layout_key_type);
        // Item 1 of the key-type list dialog is chosen.
        dialog(1);
        click(grant, R.id.button_author);
        waitForToast("授权成功");
        click(detail, R.id.layout_delete_authorization);
        Activity keys = next(detail);
        waitFor("the e-key", () -> visibleTexts(keys).contains("接收人：13900000001"));
        trash(keys, 0);
        waitForToast("删除成功");
        // Deleting the only e-key must leave zero data rows.
        waitFor("no e-keys", () -> rows(keys) == 0);
    }

    @Test
    public void h51h49h50PasswordsAreMadeListedAndDeleted() throws Exception {
        Activity detail = lockDetail();
        click(detail, R.id.layout_get_password);
        Activity get = next(detail);
        click(get, R.id.button_generate);
        // The first password is awaited by its length of 7, and the remark text must repeat it.
        waitFor("a password", () -> ((TextView) get.findViewById(R.id.textView_password)).getText().length() == 7);
        String pwd = ((TextView) get.findViewById(R.id.textView_password)).getText().toString();
        assertTrue(((TextView) get.findViewById(R.id.textView_remark)).getText().toString().contains(pwd));
        for (int i = 2; i <= 12; i++) { // more than a page of the list holds
            String before = ((TextView) get.findViewById(R.id.textView_password)).getText().toString();
            click(get, R.id.button_generate);
            // Each click waits until the shown password differs from the one before, so twelve
            // distinct passwords exist when the loop ends.
            waitFor("password " + i, () -> !before.equals(((TextView) get.findViewById(R.id.textView_password)).getText().toString()));
        }
        click(detail, R.id.layout_password);
        Activity pwds = next(detail);
        // With twelve passwords the first page shows exactly 10 rows; after one is deleted 11
        // remain, and the page is still full at 10.
        waitFor("a page of passwords", () -> rows(pwds) == 10);
        assertEquals("密码管理", text(pwds, R.id.textView));
        assertTrue(visibleTexts(pwds).toString(), visibleTexts(pwds).contains("密码：" + pwd));
        trash(pwds, 0);
        waitFor("the first password gone", () -> !visibleTexts(pwds).contains("密码：" + pwd) && rows(pwds) == 10);
        // Clearing all passwords asks for the login password: a wrong one is refused with a toast,
        // and the real one, pw0801, empties the list.
        click(pwds, R.id.layout_right);
        ok("wrong");
        waitForToast("密码错误");
        click(pwds, R.id.layout_right);
        ok("pw0801");
        waitFor("no passwords", () -> rows(pwds) == 0);
        assertEquals(0, rows(pwds));
    }
}
