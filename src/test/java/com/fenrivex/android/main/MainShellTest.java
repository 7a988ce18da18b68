/*
 * Checks the shell of MainActivity after registration and login: switching the bottom tabs, every
 * entry of the quick-add popup menu, and the user details on the me tab. shown turns the visible
 * fragments into a string of simple class names, so the page a tab shows can be compared with
 * assertEquals.
 */
package com.fenrivex.android.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.fenrivex.android.AppTest;
import com.fenrivex.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.fenrivex.android.system.SystemTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** M1 the bottom tabs, M2 the quick-add menu, M5 the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends AppTest {
    /**
     * Used for the login in every test here; the me tab must show it as the user's name.
     */
    static final String MOBILE = "13800000032";

    /**
     * Joins the simple class names of every visible support fragment with commas; when a tab shows
     * one page, the result is a single name such as HouseFragment.
     */
    static String shown(Activity main) {
        List<String> out = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                out.add(f.getClass().getSimpleName());
            }
        }
        return String.join(",", out);
    }

    @Test
    public void bottomTabsSwitchPages() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        // Indexed by tab position; position 2 is null and never visited, since the loop taps only
        // tabs 1, 3, 4 and 0 and so ends back on home.
        String[] pages = {"HomeFragment", "HouseFragment", null, "CustomerFragment", "UserFragment"};
        for (int i : new int[]{1, 3, 4, 0}) {
            tab(main, i);
            assertEquals(pages[i], shown(main));
        }
    }

    @Test
    public void quickAddMenuOpensEachScreen() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        int[] items = {R.id.layout_menu1, R.id.layout_menu2, R.id.layout_menu3, R.id.layout_menu4, R.id.layout_menu5,
                R.id.layout_menu6, R.id.layout_menu7};
        String[] screens = {"CommonSearchActivity 1", "CommonSearchActivity 2", "ShareHouseAddActivity 1",
                "ShareHouseAddActivity 2", "SingleBuildingAddActivity 0", "TouristSourceAddActivity 0",
                "FinancialFlowAddActivity 0"};
        for (int i = 0; i < items.length; i++) {
            click(main, R.id.imageView_add);
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(items[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The kind comes from the SourceType extra, falling back to Type and then to 0; for
            // example the fourth item gives ShareHouseAddActivity with kind 2.
            int kind = intent.getIntExtra("SourceType", intent.getIntExtra("Type", 0));
            // The regex strips the package from the component name, giving the class name, a space
            // and the kind.
            assertEquals(screens[i], intent.getComponent().getClassName().replaceAll(".*\\.", "") + " " + kind);
            // The intent is also started, to check that the screen really comes up as that
            // activity class.
            assertEquals(screens[i].split(" ")[0], start(intent).getClass().getSimpleName());
        }
    }

    @Test
    public void meTabShowsTheLogin() throws Exception {
        Activity main = registerAndLogin(MOBILE, "pw");
        tab(main, 4);
        assertEquals(MOBILE, ((TextView) main.findViewById(R.id.textView_name)).getText().toString());
        // A newly registered user shows the landlord type and no verification.
        assertEquals("房东", ((TextView) main.findViewById(R.id.textView_type)).getText().toString());
        assertEquals("未认证", ((TextView) main.findViewById(R.id.textView_identity)).getText().toString());
    }
}
