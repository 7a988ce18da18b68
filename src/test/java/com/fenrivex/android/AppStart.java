package com.fenrivex.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The start: the backend stand-in comes up, then FlyerApplication and the manifest's launcher activity, and the
 * texts of the first screen are printed. README: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Activity first = launch();
        System.out.println("== " + first.getClass().getSimpleName() + " ==");
        for (String text : visibleTexts(first)) {
            System.out.println(text);
        }
        assertEquals("LoginActivity", first.getClass().getSimpleName());
    }
}
