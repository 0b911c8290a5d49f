// Stand-in for the shrunk name of the framework SQLite statement: e is the real statement, and a()
// is executeUpdateDelete.
package h.t.a.f;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement e;

    public f_2(SupportSQLiteStatement statement) {
        this.e = statement;
    }

    public int a() {
        return e.executeUpdateDelete();
    }
}
