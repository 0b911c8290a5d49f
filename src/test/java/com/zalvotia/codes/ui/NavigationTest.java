/*
 * Robolectric tests of where the app's buttons and the back key lead. start builds RootActivity,
 * gets past the agreement and presses a sequence of view ids. Each press idles the main looper, so
 * the navigation it triggers has finished before the next id is looked up on the new screen.
 * screen reads the fragment in the nav host, and the analytics checks read the screen name kept by
 * the shared FirebaseAnalytics instance. Outside links are checked by registering viewer
 * activities with the shadow package manager and reading the next started intent.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.codes.ui.codes.CodesFragment;
import app.ui.flow.dialog.ReadyDialogFragment;
import app.ui.flow.wizard.CongratulationsFragment;
import app.ui.flow.wizard.WizardOneFragment;
import app.ui.flow.wizard.WizardThreeFragment;
import app.ui.flow.wizard.WizardTwoFragment;

import com.ado.pt.me.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.a.a.a.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Each test starts past the agreement (accepting it if this JVM has not yet), so order does not matter. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Each id must be on the screen reached by the presses before it; otherwise findViewById
     * returns null and the click throws.
     */
    private RootActivity start(int... taps) {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // Idling first puts the screen shown at startup in place before the agreement check.
        idle();
        if (activity.findViewById(R.id.accept_button) != null) tap(activity, R.id.accept_button);
        for (int id : taps) tap(activity, id);
        return activity;
    }

    private static void tap(RootActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment screen(RootActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /**
     * Presses play on the screen reached, which shows the dialog under the tag READY_DIALOG. If no
     * fragment was added under that tag, the lookup is null and getDialog throws.
     */
    private static Dialog readyDialog(RootActivity activity) {
        tap(activity, R.id.play_btn);
        return ((ReadyDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("READY_DIALOG")).getDialog();
    }

    private static void addViewer(RootActivity activity, String scheme) throws Exception {
        // The filter needs CATEGORY_DEFAULT, since implicit intents passed to startActivity only
        // resolve to activities that declare it.
        ComponentName viewer = new ComponentName("org.example." + scheme, "org.example.Viewer");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    private static String nextStartedUri(RootActivity activity) {
        // Takes the intent off Robolectric's queue, so each call sees the next start; with none
        // queued this throws.
        return shadowOf(activity.getApplication()).getNextStartedActivity().getDataString();
    }

    @Test
    public void mainPlayOpensWizardOne() {
        RootActivity activity = start(R.id.play_btn);
        assertTrue(screen(activity) instanceof WizardOneFragment);
        assertEquals("wizard_one", FirebaseAnalytics.getInstance(activity).currentScreen);
    }

    @Test
    public void mainPromoCodeOpensCodes() {
        assertTrue(screen(start(R.id.promocode_btn)) instanceof CodesFragment);
    }

    @Test
    public void wizardNextButtonsReachCongratulations() {
        // play, next, next: main leads to wizard one, then two, then three.
        RootActivity activity = start(R.id.play_btn, R.id.next_btn, R.id.next_btn);
        assertTrue(screen(activity) instanceof WizardThreeFragment);
        tap(activity, R.id.next_btn);
        assertTrue(screen(activity) instanceof CongratulationsFragment);
        assertEquals("congratulations", FirebaseAnalytics.getInstance(activity).currentScreen);
    }

    @Test
    public void backButtonsOfCongratulationsThreeAndTwoLeaveTheScreen() {
        // Three nexts reach congratulations, and the first back returns to wizard three.
        RootActivity activity = start(R.id.play_btn, R.id.next_btn, R.id.next_btn, R.id.next_btn, R.id.back_btn);
        assertTrue(screen(activity) instanceof WizardThreeFragment);
        tap(activity, R.id.back_btn);
        assertTrue(screen(activity) instanceof WizardTwoFragment);
        tap(activity, R.id.back_btn);
        assertTrue(screen(activity) instanceof WizardOneFragment);
    }

    @Test
    public void backKeyLeavesTheScreenAndFinishesAtTheRoot() {
        RootActivity activity = start(R.id.play_btn);
        // The first back pops wizard one off to main; only the second, at the root, finishes the
        // activity.
        activity.onBackPressed();
        idle();
        assertTrue(screen(activity) instanceof MainFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readyDialogCloseAndCancelDismissIt() {
        // Play and three nexts reach congratulations, where play_btn opens the ready dialog.
        RootActivity activity = start(R.id.play_btn, R.id.next_btn, R.id.next_btn, R.id.next_btn);
        Dialog dialog = readyDialog(activity);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_btn).performClick();
        idle();
        // No fragment under the tag means the dialog was dismissed and removed, so readyDialog can
        // add it again.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("READY_DIALOG"));
        readyDialog(activity).findViewById(R.id.cancel_btn).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("READY_DIALOG"));
    }

    @Test
    public void readyDialogRunToastsWithoutBrowserAndOpensTheLaunchPageWithOne() throws Exception {
        RootActivity activity = start(R.id.play_btn, R.id.next_btn, R.id.next_btn, R.id.next_btn);
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the first run press finds no browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        View run = readyDialog(activity).findViewById(R.id.run_btn);
        run.performClick();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.root_error_no_browser)));
        addViewer(activity, "https");
        run.performClick();
        // Once an https viewer exists, the same press starts the launch page.
        assertEquals("https://games.example/launch.php", nextStartedUri(activity));
    }

    @Test
    public void rateOpensTheStoreAppOrFallsBackToTheHttpsPage() throws Exception {
        RootActivity activity = start(R.id.play_btn, R.id.next_btn, R.id.next_btn, R.id.next_btn);
        shadowOf(activity.getApplication()).checkActivities(true);
        addViewer(activity, "https");
        tap(activity, R.id.rate_btn);
        String id = "details?id=" + activity.getPackageName();
        // With only an https viewer registered, rate opens the store's web page for this package.
        assertEquals("https://play.google.com/store/apps/" + id, nextStartedUri(activity));
        addViewer(activity, "market");
        tap(activity, R.id.rate_btn);
        // Once a market viewer exists too, the market URI is chosen over the web page.
        assertEquals("market://" + id, nextStartedUri(activity));
    }
}
