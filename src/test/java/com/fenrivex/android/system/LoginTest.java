/*
 * Checks login: a user registered and logged in lands on MainActivity with HomeFragment visible,
 * and a login with an empty password shows the password hint toast and starts no screen.
 */
package com.fenrivex.android.system;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;
import com.fenrivex.android.activity.main.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1: a user registered through the register screen logs in, and MainActivity opens on its home tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
    @Test
    public void registeredUserLogsInToTheHomeTab() throws Exception {
        Activity main = registerAndLogin("13800000001", "secret1");
        boolean homeShown = false;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Several fragments can be attached at once, so each one is checked, and only a
            // HomeFragment that is visible counts.
            homeShown |= f instanceof HomeFragment && f.isVisible();
        }
        assertTrue("home tab not shown", homeShown);
    }

    @Test
    public void emptyPasswordGivesItsToast() throws Exception {
        Activity login = launch();
        type(login, R.id.editText_username, "13800000001");
        click(login, R.id.button_login);
        waitForToast(login.getString(R.string.login_password_hint));
        // No screen must be started when the password is missing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
