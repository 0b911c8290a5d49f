// Stand-in for the shrunk name of Room's SharedSQLiteStatement: one compiled statement shared
// between calls while its lock (a) is free; a() acquires it, c() releases it.
package h.r;

import androidx.room.RoomDatabase;

import h.t.a.f.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class v {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c;
    private final RoomDatabase database;

    public v(RoomDatabase database) {
        this.database = database;
    }

    public abstract String b();

    public f_2 a() {
        database.assertNotMainThread();
        if (!a.compareAndSet(false, true)) {
            return new f_2(database.compileStatement(b()));
        }
        if (c == null) {
            c = new f_2(database.compileStatement(b()));
        }
        return c;
    }

    public void c(f_2 statement) {
        if (statement == c) {
            a.set(false);
        }
    }
}
