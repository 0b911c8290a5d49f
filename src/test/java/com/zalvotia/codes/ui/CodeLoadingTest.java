/*
 * Tests that starting RootActivity fetches the codes from a local CodesServer and writes them to
 * the codes table. Each test serves a JSON reply, launches the activity and waits until the
 * database or a toast shows the result.
 */
package com.zalvotia.codes.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ado.pt.me.R;

import app.storage.AppDatabaseHolder;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the codes loaded at start from the codes server into the database. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoadingTest {

    /**
     * Started once for the whole class; each test then sets its own reply with serve.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        CodesServer.start();
    }

    /**
     * Reads the same database the app writes, through its open helper.
     */
    private static SupportSQLiteDatabase db() {
        return AppDatabaseHolder.getAppDb().getOpenHelper().getWritableDatabase();
    }

    /** The stored codes as "code description free unlocked|" rows, in code order. */
    private static String rows() {
        StringBuilder rows = new StringBuilder();
        // Booleans come back as 0 or 1 via getInt, so the first test's reply reads as A1 one 1
        // 0|B2 two 0 0|, with every unlocked column 0.
        try (Cursor cursor = db().query("SELECT code, description, free, unlocked FROM codes ORDER BY code")) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append(' ').append(cursor.getString(1)).append(' ')
                        .append(cursor.getInt(2)).append(' ').append(cursor.getInt(3)).append('|');
            }
        }
        return rows.toString();
    }

    @Test
    public void startFillsTheDatabaseFromTheServer() throws Exception {
        // Fields in any order; an unknown key is skipped.
        CodesServer.serve("[{\"code\":\"A1\",\"description\":\"one\",\"free\":true},"
                + "{\"free\":false,\"extra\":1,\"description\":\"two\",\"code\":\"B2\"}]");
        Robolectric.buildActivity(RootActivity.class).setup();
        CodesServer.await(() -> rows().equals("A1 one 1 0|B2 two 0 0|"));
    }

    @Test
    public void reloadDeletesInsertsAndUpdatesKeepingUnlocked() throws Exception {
        CodesServer.serve("[{\"code\":\"GONE\",\"description\":\"g\",\"free\":false},"
                + "{\"code\":\"KEPT\",\"description\":\"old\",\"free\":false}]");
        Robolectric.buildActivity(RootActivity.class).setup();
        CodesServer.await(() -> rows().equals("GONE g 0 0|KEPT old 0 0|"));
        // Marks KEPT unlocked directly in SQL between the two launches.
        db().execSQL("UPDATE codes SET unlocked = 1 WHERE code = ?", new Object[] {"KEPT"});

        CodesServer.serve("[{\"code\":\"KEPT\",\"description\":\"new\",\"free\":true},"
                + "{\"code\":\"NEW\",\"description\":\"n\",\"free\":false}]");
        Robolectric.buildActivity(RootActivity.class).setup();
        // GONE is absent from the second reply and must be deleted, NEW inserted, and KEPT updated
        // to new and free 1 while its unlocked 1 survives, even though each fetched code is built
        // not unlocked.
        CodesServer.await(() -> rows().equals("KEPT new 1 1|NEW n 0 0|"));
    }

    @Test
    public void codeMissingAFieldShowsTheErrorToastAndTheSplashClears() throws Exception {
        // Has no free field, so this load is expected to fail.
        CodesServer.serve("[{\"code\":\"X\",\"description\":\"no free field\"}]");
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        String error = activity.getString(R.string.root_error_loading);
        CodesServer.await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Advances the main looper's clock two seconds so any delayed hiding of the splash runs
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.splash_img).getVisibility());
    }
}
