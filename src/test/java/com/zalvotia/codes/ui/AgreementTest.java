/*
 * Checks that accepting the agreement leads to MainFragment and is remembered: a second
 * RootActivity, built after the first is destroyed, also opens on MainFragment.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ado.pt.me.R;

import e.a.a.a.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void acceptReplacesTheScreenWithMainAndARelaunchStartsOnMain() {
        ActivityController<RootActivity> first = Robolectric.buildActivity(RootActivity.class).setup();
        // Lets the work posted during setup run so the first screen and its accept button are in
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        first.get().findViewById(R.id.accept_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NavigationTest.screen(first.get()) instanceof MainFragment);
        // Replaced, not stacked: back from main finishes instead of returning to the agreement.
        first.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.get().isFinishing());
        // Destroys the first activity so the relaunch below is a separate, fresh start.
        first.pause().stop().destroy();

        RootActivity second = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NavigationTest.screen(second) instanceof MainFragment);
    }
}
