package com.fenrivex.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrivex.android.manager.ActivityManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a user would, against the backend stand-in on loopback. */
public abstract class AppTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife ignores clicks until a click's re-enable runs on its view; a view of an earlier test never runs it
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // FileProvider keeps the directories of the first test that used it; each test has directories of its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        backend = Backend.start(0);
    }

    @After
    public void stopBackend() throws InterruptedException {
        // replies still on their way belong to this test: let them come before the next test's main looper
        long end = System.currentTimeMillis() + 300;
        waitFor("replies in flight", () -> System.currentTimeMillis() > end);
        // the app's activity stack outlives a test: close this test's screens
        ActivityManager.getAppManager().finishAllActivity();
        Backend.stop();
    }

    /** Starts the launcher activity named by the manifest, as the host does. */
    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity that {@code from} started last, now started itself. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come from the backend's thread). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        assertTrue("not clickable: " + a.getResources().getResourceEntryName(id), a.findViewById(id).performClick());
        idle();
    }

    public static void waitForToast(String text) throws InterruptedException {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A screen the user acts on; it may wait for replies. */
    public interface Screen {
        void accept(Activity a) throws Exception;
    }

    /** Opens item {@code item} of the quick-add menu (M2). */
    public static Activity menu(Activity main, int item) throws Exception {
        click(main, R.id.imageView_add);
        popup().getContentView().findViewById(item).performClick();
        return next(main);
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks {@code id}, lets the user act on the screen it opens, and hands its result back. */
    public static Activity pick(Activity a, int id, Screen user) throws Exception {
        click(a, id);
        Intent intent = shadowOf(a).getNextStartedActivity();
        Activity child = start(intent);
        user.accept(child);
        shadowOf(a).receiveResult(intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
        return child;
    }

    /** Taps row {@code position} of the list, once it has that many rows. */
    public static void row(ListView list, int position) {
        try {
            waitFor("rows", () -> list.getCount() > position);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps row {@code position} of the screen's list (R.id.listView). */
    public static void row(Activity a, int position) {
        row((ListView) a.findViewById(R.id.listView), position);
    }

    /** Picks item {@code which} of the latest list dialog, or presses its "确定" (which &lt; 0). */
    public static void dialog(int which) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        if (which < 0) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            d.getListView().performItemClick(null, which, which);
        }
        idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The first view of {@code type} under {@code v}. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return (T) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Field {@code name} (declared by {@code c}) of {@code o}. */
    public static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Acts as the camera app on the capture that {@code a} asked for: writes a photo to the address it gave, and returns. */
    public static void takePhoto(Activity a) throws Exception {
        Intent capture = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        try (OutputStream out = a.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
    }

    /** Acts as the album on the pick that {@code a} started: returns one photo file. */
    public static void pickFromAlbum(Activity a) throws Exception {
        Intent album = shadowOf(a).getNextStartedActivity();
        File photo = File.createTempFile("album", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        idle();
    }

    /** Lets the screen's photo upload, which some screens start after a delay, run, and waits until its loading dialog is gone. */
    public static void waitForUpload() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The list of the list dialog shown last, or null when the last dialog has none. */
    public static ListView listDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog ? ((AlertDialog) d).getListView() : null;
    }

    /** The texts a person sees on the screen, top to bottom. */
    public static List<String> visibleTexts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                out.add(s.toString());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Registers an account through the register screen (S2, S3) and logs in on the login screen (S1). */
    public static Activity registerAndLogin(String mobile, String password) throws Exception {
        Activity login = launch();
        click(login, R.id.textView_register);
        Activity register = next(login);
        type(register, R.id.editText_username, mobile);
        click(register, R.id.textView_send_code);
        waitFor("the SMS code", () -> lastSms(mobile) != null);
        waitForToast("发送验证码成功");
        type(register, R.id.editText_code, lastSms(mobile).replaceAll("\\D", ""));
        type(register, R.id.editText_password, password);
        click(register, R.id.button_complete);
        waitForToast("注册成功");
        type(login, R.id.editText_username, mobile);
        type(login, R.id.editText_password, password);
        click(login, R.id.button_login);
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = next(login);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // MainActivity asks for the published version: let its update prompt (S10) come before anything else
        waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return main;
    }

    static String lastSms(String phone) {
        String text = null;
        for (String[] sms : SystemApi.SMS) {
            if (sms[0].equals(phone)) {
                text = sms[1];
            }
        }
        return text;
    }
}
