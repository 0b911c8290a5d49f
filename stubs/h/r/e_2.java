// Stand-in for the shrunk name of Room's EntityInsertionAdapter: the real adapter, whose bind and
// query are the shrunk d and b, and f is insertAndReturnIdsList.
package h.r;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import h.t.a.f.f_2;

import java.util.Collection;
import java.util.List;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(RoomDatabase database) {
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

    public final List<Long> f(Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }
}
