// Stand-in for the shrunk name of Room's RoomDatabase: it is the real RoomDatabase, with the
// shrunk names of the transaction members the app's DAO calls.
package h.r;

import androidx.room.RoomDatabase;

public abstract class k_2 extends RoomDatabase {
    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void l() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void g() {
        endTransaction();
    }
}
