// Stand-in for the shrunk name of Room's DBUtil: c is query, handing on to the real one.
package h.r.z;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import h.r.s;

public final class b {
    private b() {}

    public static Cursor c(RoomDatabase database, s query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query.e, maybeCopy, signal);
    }
}
