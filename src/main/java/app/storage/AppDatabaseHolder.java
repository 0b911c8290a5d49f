/*
 * Gives the app one Room database, the file "codes.db", built from App.instance's application
 * context on the first getAppDb call and reused on every later call.
 */
package app.storage;

import android.app.Application;
import android.content.Context;

import com.zalvotia.codes.App;
import com.zalvotia.codes.data.local.AppDb;

import androidx.room.Room;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppDatabaseHolder {
    public static final AppDatabaseHolder INSTANCE = null;

    // Builds the Room database on first access
    public static final Lazy appDbLazy = LazyKt.lazy(() -> {
        Application application = App.instance;
        Context applicationContext = application.getApplicationContext();
        return (AppDb) Room.databaseBuilder(applicationContext, AppDb.class, "codes.db").build();
    });

    /**
     * Every caller gets the same instance, and App.instance must be set before the first call.
     */
    public static final AppDb getAppDb() {
        return (AppDb) appDbLazy.getValue();
    }
}
