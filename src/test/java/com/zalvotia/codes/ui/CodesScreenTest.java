/*
 * Robolectric tests of the codes screen, run against the local server in CodesServer. Each test
 * first sets the JSON list that server returns. openCodesScreen then builds RootActivity, passes
 * the agreement if it shows and taps the promo code button. Rows are found by scanning the
 * RecyclerView's children for a matching code text. The list arrives off the main thread, so
 * checks on it go through CodesServer.await, which idles the main looper between polls. The served
 * JSON is static state shared by all tests, so each test sets it before building its activity.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ado.pt.me.R;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the codes screen lists the stored codes, copies open ones and unlocks closed ones by an ad. */
@RunWith(RobolectricTestRunner.class)
public class CodesScreenTest {

    /**
     * Runs once for the class, before any test builds an activity, so every fetch in these tests
     * reaches the local server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        CodesServer.start();
    }

    /** Starts the app serving json, accepts the agreement if asked, and taps "promo code". */
    private static RootActivity openCodesScreen(String json) {
        // Set before the activity exists so that its first request for /codes.json already gets
        // this test's list.
        CodesServer.serve(json);
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        View accept = activity.findViewById(R.id.accept_button);
        // The agreement may already have been accepted earlier in the run, and then there is no
        // button to press.
        if (accept != null) {
            accept.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(R.id.promocode_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list's row showing code, or null. */
    private static View row(RootActivity activity, String code) {
        RecyclerView list = activity.findViewById(R.id.codes_rv);
        // Only the list's attached children are checked. With no list on screen the loop does not
        // run and null comes back.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // getText returns a CharSequence, so contentEquals compares its characters, where
            // equals against a String could fail.
            if (code.contentEquals(((TextView) row.findViewById(R.id.code)).getText())) {
                return row;
            }
        }
        return null;
    }

    private static String buttonText(RootActivity activity, String code) {
        View row = row(activity, code);
        return row == null ? null : ((TextView) row.findViewById(R.id.button_text)).getText().toString();
    }

    @Test
    public void closedCodeTurnsToCopyAfterTheRewardedAd() throws Exception {
        RootActivity activity = openCodesScreen("[{\"code\":\"GIFT\",\"description\":\"g\",\"free\":false}]");
        String open = activity.getString(R.string.codes_open);
        CodesServer.await(() -> open.equals(buttonText(activity, "GIFT")));

        // No ad is loaded yet, so the first press only shows the loading toast. RewardedAd.loadAd
        // posts its callback to the main looper, and that callback has not run when the toast is
        // asserted.
        row(activity, "GIFT").findViewById(R.id.button).performClick();
        assertEquals(activity.getString(R.string.root_ad_loading), ShadowToast.getTextOfLatestToast());
        // Idling runs the posted load callback, so the ad is loaded before the second press. That
        // press shows the ad, which grants the reward and then closes.
        shadowOf(Looper.getMainLooper()).idle();
        RewardedAd shown = activity.rewardedAd;
        row(activity, "GIFT").findViewById(R.id.button).performClick();

        String copy = activity.getString(R.string.codes_copy);
        CodesServer.await(() -> copy.equals(buttonText(activity, "GIFT")));
        // The used ad is replaced by a new one, which loads.
        assertNotSame(shown, activity.rewardedAd);
        // await idled the looper, which also ran the replacement ad's posted load.
        assertTrue(activity.rewardedAd.isLoaded());
    }

    @Test
    public void copyPutsAnOpenCodeOnTheClipboard() throws Exception {
        RootActivity activity = openCodesScreen("[{\"code\":\"FREE\",\"description\":\"f\",\"free\":true}]");
        CodesServer.await(() -> row(activity, "FREE") != null);

        row(activity, "FREE").findViewById(R.id.button).performClick();
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        assertEquals("FREE", clip.getDescription().getLabel());
        assertEquals("FREE", clip.getItemAt(0).getText());
        assertEquals(activity.getString(R.string.root_promocode_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsBindOpenAndClosedCodes() throws Exception {
        RootActivity activity = openCodesScreen("[{\"code\":\"OPEN\",\"description\":\"o\",\"free\":true},"
                + "{\"code\":\"SHUT\",\"description\":\"s\",\"free\":false}]");
        CodesServer.await(() -> row(activity, "OPEN") != null && row(activity, "SHUT") != null);

        assertRow(row(activity, "OPEN"), "o", View.GONE, activity.getString(R.string.codes_copy));
        assertRow(row(activity, "SHUT"), "s", View.VISIBLE, activity.getString(R.string.codes_open));
    }

    private static void assertRow(View row, String description, int curtain, String button) {
        assertEquals(description, ((TextView) row.findViewById(R.id.description)).getText().toString());
        // The curtain and the ads image share one visibility: GONE for an open code, VISIBLE for a
        // closed one.
        assertEquals(curtain, row.findViewById(R.id.curtain).getVisibility());
        assertEquals(curtain, row.findViewById(R.id.ads_img).getVisibility());
        assertEquals(button, ((TextView) row.findViewById(R.id.button_text)).getText().toString());
    }

    @Test
    public void backImageLeavesTheScreen() {
        RootActivity activity = openCodesScreen("[]");
        activity.findViewById(R.id.back_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findViewById(R.id.codes_rv));
        assertNotNull(activity.findViewById(R.id.promocode_btn));
    }
}
