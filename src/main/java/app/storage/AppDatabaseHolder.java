package app.storage;

import android.app.Application;
import android.content.Context;

import com.zalvotia.codes.App;
import com.zalvotia.codes.data.local.AppDb;

import h.b.k.k_2;

import kotlin.Lazy;

/**
 * Holds the single AppDb built from the application context, stored in a file named "codes.db".
 */
public final class AppDatabaseHolder {
    public static final AppDatabaseHolder INSTANCE = null;

    // Builds the Room database on first access
    public static final Lazy appDbLazy = k_2.i_2.S0(() -> {
        // App.instance must already be set when getAppDb is first called.
        Application application = App.instance;
        Context applicationContext = application.getApplicationContext();
        return (AppDb) k_2.i_2.P(applicationContext, AppDb.class, "codes.db").build();
    });

    public static final AppDb getAppDb() {
        return (AppDb) appDbLazy.getValue();
    }
}
