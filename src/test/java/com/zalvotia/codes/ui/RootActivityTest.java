/*
 * Robolectric tests of startup: a fresh start shows the agreement, and the splash image stays up
 * two seconds from start even when the codes load fails sooner.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.ado.pt.me.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {

    @Test
    public void firstStartShowsTheAgreementScreen() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.accept_button));
    }

    @Test
    public void splashStaysTwoSecondsEvenWhenLoadingEndsFirst() throws Exception {
        long start = SystemClock.uptimeMillis();
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        String loadingError = activity.getString(R.string.root_error_loading);
        // The load from the refused port fails on OkHttp's thread; its toast marks the end.
        for (int i = 0; i < 3000 && !ShadowToast.showedToast(loadingError); i++) {
            // The wait is capped at 3000 tries. If the toast never appears, the test goes on to
            // the timing checks anyway.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View splash = activity.findViewById(R.id.splash_img);
        // Advances the main looper to one millisecond short of two seconds after start. If uptime
        // already stands 300 ms past start, it idles 1699 ms more, and the splash must still be
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1999 - SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, splash.getVisibility());
        // Two more seconds pass the two-second mark, and the splash is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, splash.getVisibility());
    }
}
