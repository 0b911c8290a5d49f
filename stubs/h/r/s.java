// Stand-in for the shrunk name of Room's RoomSQLiteQuery: g is acquire and u is release, handing
// on to the real query e.
package h.r;

import androidx.room.RoomSQLiteQuery;

public final class s {
    public final RoomSQLiteQuery e;

    private s(RoomSQLiteQuery query) {
        this.e = query;
    }

    public static s g(String sql, int argumentCount) {
        return new s(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void u() {
        e.release();
    }
}
