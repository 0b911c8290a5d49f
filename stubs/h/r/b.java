// Stand-in for the shrunk name of Room's CoroutinesRoom: a is execute, handing on to the real one.
package h.r;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class b {
    private b() {}

    public static <R> Object a(RoomDatabase database, boolean inTransaction, Callable<R> callable, Continuation<? super R> completion) {
        return CoroutinesRoom.execute(database, inTransaction, callable, completion);
    }
}
