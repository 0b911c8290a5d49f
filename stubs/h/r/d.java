// Stand-in for the shrunk name of Room's EntityDeletionOrUpdateAdapter: the real adapter, whose
// bind and query are the shrunk d and b, and e is handleMultiple.
package h.r;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import h.t.a.f.f_2;

public abstract class d<T> extends EntityDeletionOrUpdateAdapter<T> {
    public d(RoomDatabase database) {
        super(database);
    }

    public abstract void d(f_2 statement, T entity);

    public abstract String b();

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        d(new f_2(statement), entity);
    }

    @Override
    protected String createQuery() {
        return b();
    }

    public final int e(Iterable<? extends T> entities) {
        return handleMultiple(entities);
    }
}
