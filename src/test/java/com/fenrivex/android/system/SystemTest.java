/*
 * Robolectric tests that drive the login, register, password-retrieval, setting and feedback
 * screens by typing into views and clicking them, then check toasts, label texts, dialogs and the
 * activities that get started. The static helpers tab, fromMe, sendCode and clicked are chained
 * inside these tests, and fromMe is also used by UserTest. Each test that needs a session
 * registers and logs in with MOBILE first. sendCode reads the code that was just sent from
 * SystemApi.SMS, so it only works while the app talks to that backend.
 */
package com.fenrivex.android.system;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.storage.LoginSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;
import backend.SystemApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S2-S4, S7-S10: SMS code, register checks, password reset, cache, logout, forced re-login, update prompt. */
@RunWith(RobolectricTestRunner.class)
public class SystemTest extends AppTest {
    static final String MOBILE = "13800000031";

    /**
     * Clicks the child at position index of the main_menu container. The idle() call lets the
     * click's effects run before the caller looks at the screen.
     */
    public static void tab(Activity main, int index) {
        ((ViewGroup) main.findViewById(R.id.main_menu)).getChildAt(index).performClick();
        idle();
    }

    /** The "me" tab's row {@code id}, and the screen it opens. */
    public static Activity fromMe(Activity main, int id) throws Exception {
        // Position 4 is the fifth child of main_menu, which this helper takes to be the "me" tab.
        tab(main, 4);
        click(main, id);
        return next(main);
    }

    /**
     * The caller must be on a form with username, send-code and code fields. The success toast is
     * awaited first so that the last SMS entry is the message for this request. Element [1] of
     * that entry is the message text, and stripping every non-digit from it leaves the code that
     * gets typed.
     */
    static void sendCode(Activity form, String mobile) throws Exception {
        type(form, R.id.editText_username, mobile);
        click(form, R.id.textView_send_code);
        waitForToast("发送验证码成功");
        type(form, R.id.editText_code, SystemApi.SMS.get(SystemApi.SMS.size() - 1)[1].replaceAll("\\D", ""));
    }

    @Test
    public void smsCodeStartsTheCountdown() throws Exception {
        Activity register = next(clicked(launch(), R.id.textView_register));
        click(register, R.id.textView_send_code);
        // Clicking send with an empty number is refused with the account hint, and no message is
        // sent.
        waitForToast(register.getString(R.string.login_account_hint));
        sendCode(register, MOBILE);
        // Advancing the main looper by one second lets the countdown tick once. The expected label
        // after that second is 已发送(59s), with the button disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView button = register.findViewById(R.id.textView_send_code);
        assertEquals("已发送(59s)", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    /**
     * Returns the activity it was given, so that next() can follow in one expression, as in
     * next(clicked(launch(), R.id.textView_register)).
     */
    static Activity clicked(Activity a, int id) {
        click(a, id);
        return a;
    }

    @Test
    public void registerChecksItsFields() throws Exception {
        Activity register = next(clicked(launch(), R.id.textView_register));
        click(register, R.id.button_complete);
        waitForToast(register.getString(R.string.login_account_hint));
        type(register, R.id.editText_username, MOBILE);
        click(register, R.id.button_complete);
        waitForToast(register.getString(R.string.register_check_code));
        type(register, R.id.editText_code, "123456");
        click(register, R.id.button_complete);
        waitForToast(register.getString(R.string.login_password_hint));
        type(register, R.id.editText_password, "pw");
        click(register, R.id.button_complete);
        waitForToast("验证码错误");
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        // The old password is used to register; the login afterwards must succeed with the new
        // one.
        registerAndLogin(MOBILE, "old-pw");
        Activity login = launch();
        Activity retrieve = next(clicked(login, R.id.textView_retrieve_password));
        sendCode(retrieve, MOBILE);
        type(retrieve, R.id.editText_password, "new-pw");
        click(retrieve, R.id.button_complete);
        waitForToast("找回成功");
        // A successful retrieval finishes its own screen, which returns the user to the login
        // activity typed into below.
        assertTrue(retrieve.isFinishing());
        type(login, R.id.editText_username, MOBILE);
        type(login, R.id.editText_password, "new-pw");
        click(login, R.id.button_login);
        // Polls until the login activity has queued a started activity, because the login answer
        // does not arrive within the click.
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals("MainActivity", next(login).getClass().getSimpleName());
    }

    @Test
    public void cacheIsShownAndCleared() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        // Writes 8192 zero bytes into the cache directory so that the size shown on the setting
        // screen cannot be "0K".
        Files.write(new File(main.getCacheDir(), "image.cache").toPath(), new byte[8192]);
        Activity setting = fromMe(main, R.id.layout_user_setting);
        TextView cache = setting.findViewById(R.id.textView_cache);
        assertNotEquals("0K", cache.getText().toString());
        click(setting, R.id.layout_clear_cache);
        // Gives the clearing one second of main-looper time to finish before the toast and the
        // "0K" label are expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast(setting.getString(R.string.setting_clear_cache));
        assertEquals("0K", cache.getText().toString());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        Activity setting = fromMe(main, R.id.layout_user_setting);
        click(setting, R.id.textView_login_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("LoginActivity", next(setting).getClass().getSimpleName());
        // Logout must finish both the setting screen and the main screen under it, and must leave
        // no stored login info.
        assertTrue(setting.isFinishing() && main.isFinishing());
        assertNull(LoginSP.loadLoginInfo(setting));
    }

    @Test
    public void unknownTokenForcesLogin() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        Activity feedback = fromMe(main, R.id.layout_user_feedback);
        // the server restarts and no longer knows the token
        Backend.stop();
        backend = Backend.start(0);
        type(feedback, R.id.editText, "好用");
        click(feedback, R.id.button_submit);
        // The login screen is started from the application context rather than from the feedback
        // activity, so the application's shadow is polled.
        waitFor("login screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The short class name may keep its package part. The regex drops everything up to the
        // last dot, so ".ui.LoginActivity" becomes "LoginActivity".
        assertEquals("LoginActivity", intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(feedback.isFinishing() && main.isFinishing());
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        // The update dialog appears on its own after login, so the test waits until the latest
        // dialog is an AlertDialog.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新的版本发布啦", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // Accepting the update must start an ACTION_VIEW intent from the main activity whose data
        // ends in ".apk".
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith(".apk"));
    }
}
