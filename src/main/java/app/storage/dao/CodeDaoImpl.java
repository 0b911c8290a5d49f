package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;

import app.codes.model.Code;

import h.r.d;
import h.r.e_2;
import h.r.k_2;
import h.r.s;
import h.r.v;
import h.t.a.f.f_2;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Each SQL statement below is built once per DAO and reused on every call.
 */
public final class CodeDaoImpl implements CodeDao {
    public final k_2 database;
    public final e_2<Code> insertionAdapter;
    public final d<Code> deletionAdapter;
    public final d<Code> updateAdapter;
    public final v markUnlockedStatement;

    public CodeDaoImpl(k_2 database) {
        this.database = database;
        insertionAdapter = new e_2(database) {
            @Override
            public void d(f_2 statement, Object item) {
                Code entity = (Code) item;
                String codeValue = entity.code;
                if (codeValue == null) {
                    // Bind positions 1–4 follow the column list in the INSERT text. Reordering
                    // either one without the other swaps stored values.
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, codeValue);
                }
                String description = entity.description;
                if (description == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, description);
                }
                // Booleans are stored as 1 or 0. The readers treat any nonzero value as true.
                long free = (long) (entity.free ? 1 : 0);
                statement.e.bindLong(3, free);
                long unlocked = (long) (entity.unlocked ? 1 : 0);
                statement.e.bindLong(4, unlocked);
            }

            @Override
            public String b() {
                // A code that already exists is skipped, not overwritten. insertCodes then returns
                // -1 for that element instead of a row id.
                return "INSERT OR IGNORE INTO `codes` (`code`,`description`,`free`,`unlocked`) VALUES (?,?,?,?)";
            }
        };
        deletionAdapter = new d(database) {
            @Override
            public void d(f_2 statement, Object item) {
                String codeValue = ((Code) item).code;
                if (codeValue == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, codeValue);
                }
            }

            @Override
            public String b() {
                return "DELETE FROM `codes` WHERE `code` = ?";
            }
        };
        updateAdapter = new d(database) {
            @Override
            public void d(f_2 statement, Object item) {
                Code entity = (Code) item;
                String codeValue = entity.code;
                if (codeValue == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, codeValue);
                }
                String description = entity.description;
                if (description == null) {
                    statement.e.bindNull(2);
                } else {
                    statement.e.bindString(2, description);
                }
                long free = (long) (entity.free ? 1 : 0);
                statement.e.bindLong(3, free);
                long unlocked = (long) (entity.unlocked ? 1 : 0);
                statement.e.bindLong(4, unlocked);
                // The code is bound again as the WHERE key, so an update rewrites the row with the
                // same code and can never rename it.
                String whereCode = entity.code;
                if (whereCode == null) {
                    statement.e.bindNull(5);
                } else {
                    statement.e.bindString(5, whereCode);
                }
            }

            @Override
            public String b() {
                // If a constraint fails, the statement aborts. The exception then leaves its
                // transaction uncommitted.
                return "UPDATE OR ABORT `codes` SET `code` = ?,`description` = ?,`free` = ?,`unlocked` = ? WHERE `code` = ?";
            }
        };
        markUnlockedStatement = new v(database) {
            @Override
            public String b() {
                return "UPDATE codes SET unlocked = 1 WHERE code = ?";
            }
        };
    }

    @Override
    public void deleteCodes(List<Code> codes) {
        database.b();
        database.c();
        try {
            // g() runs in finally whether or not the deletes throw; l() is reached only when they
            // all succeed.
            deletionAdapter.e(codes);
            database.l();
        } finally {
            database.g();
        }
    }

    @Override
    public Object markUnlocked(String code, Continuation<? super Unit> completion) {
        return h.r.b.a(database, true, new Callable() {
            @Override
            public Object call() {
                f_2 statement = CodeDaoImpl.this.markUnlockedStatement.a();
                String codeValue = code;
                // With a null code, the WHERE clause compares with NULL, matches no row, and
                // nothing is unlocked.
                if (codeValue == null) {
                    statement.e.bindNull(1);
                } else {
                    statement.e.bindString(1, codeValue);
                }
                CodeDaoImpl.this.database.c();
                Unit result;
                try {
                    statement.a();
                    CodeDaoImpl.this.database.l();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    // On failure, the statement goes back through c() before the error is
                    // rethrown, so a thrown error does not keep it.
                    CodeDaoImpl.this.database.g();
                    CodeDaoImpl.this.markUnlockedStatement.c(statement);
                    throw error;
                }
                CodeDaoImpl.this.database.g();
                // Hands the shared statement back for reuse
                v sharedStatement = CodeDaoImpl.this.markUnlockedStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a.set(false);
                }
                return result;
            }
        }, completion);
    }

    @Override
    public Object getAllCodes(Continuation<? super List<Code>> completion) {
        // A fresh query is built per call and released by u() only after its cursor is closed.
        s query = s.g("SELECT * FROM codes", 0);
        return h.r.b.a(database, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = h.r.z.b.c(CodeDaoImpl.this.database, query, false, null);
                ArrayList<Code> list;
                try {
                    int codeIndex = h.b.k.k_2.i_2.g0(cursor, "code");
                    int descriptionIndex = h.b.k.k_2.i_2.g0(cursor, "description");
                    int freeIndex = h.b.k.k_2.i_2.g0(cursor, "free");
                    int unlockedIndex = h.b.k.k_2.i_2.g0(cursor, "unlocked");
                    // Presizes the list to the row count, so an empty table gives an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String codeValue = cursor.getString(codeIndex);
                        String description = cursor.getString(descriptionIndex);
                        int free = cursor.getInt(freeIndex);
                        boolean isUnlocked = true;
                        boolean isFree = free != 0;
                        if (cursor.getInt(unlockedIndex) == 0) {
                            isUnlocked = false;
                        }
                        list.add(new Code(codeValue, description, isFree, isUnlocked));
                    }
                } finally {
                    cursor.close();
                    query.u();
                }
                return list;
            }
        }, completion);
    }

    @Override
    public LiveData<List<Code>> observeCodes() {
        // A single query object serves every recompute of the LiveData, so it is released only
        // when the callable is finalized, not after each read.
        s query = s.g("SELECT * FROM codes", 0);
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        String[] tableNames = {"codes"};
        Callable computeFunction = new Callable() {
            @Override
            public Object call() {
                Cursor cursor = h.r.z.b.c(CodeDaoImpl.this.database, query, false, null);
                ArrayList<Code> list;
                try {
                    int codeIndex = h.b.k.k_2.i_2.g0(cursor, "code");
                    int descriptionIndex = h.b.k.k_2.i_2.g0(cursor, "description");
                    int freeIndex = h.b.k.k_2.i_2.g0(cursor, "free");
                    int unlockedIndex = h.b.k.k_2.i_2.g0(cursor, "unlocked");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String codeValue = cursor.getString(codeIndex);
                        String description = cursor.getString(descriptionIndex);
                        int free = cursor.getInt(freeIndex);
                        boolean isUnlocked = true;
                        boolean isFree = free != 0;
                        if (cursor.getInt(unlockedIndex) == 0) {
                            isUnlocked = false;
                        }
                        list.add(new Code(codeValue, description, isFree, isUnlocked));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                query.u();
            }
        };
        // Every observed table must be known to the tracker
        // Names are lowercased with Locale.US, so the lookup does not change with the device
        // locale. An unknown table fails here, when observeCodes is called, not later during a
        // recompute.
        return invalidationTracker.createLiveData(tableNames, false, computeFunction);
    }

    @Override
    public Object insertCodes(List<Code> codes, Continuation<? super List<Long>> completion) {
        return h.r.b.a(database, true, new Callable() {
            @Override
            public Object call() {
                CodeDaoImpl.this.database.c();
                List<Long> list;
                try {
                    list = CodeDaoImpl.this.insertionAdapter.f(codes);
                    CodeDaoImpl.this.database.l();
                } finally {
                    CodeDaoImpl.this.database.g();
                }
                return list;
            }
        }, completion);
    }

    @Override
    public Object updateCodes(List<Code> codes, Continuation<? super Unit> completion) {
        return h.r.b.a(database, true, new Callable() {
            @Override
            public Object call() {
                CodeDaoImpl.this.database.c();
                try {
                    CodeDaoImpl.this.updateAdapter.e(codes);
                    CodeDaoImpl.this.database.l();
                    return Unit.INSTANCE;
                } finally {
                    CodeDaoImpl.this.database.g();
                }
            }
        }, completion);
    }

    @Override
    public Object upsertCodes(List<Code> codes, Continuation<? super Unit> completion) {
        return h.b.k.k_2.i_2.e2(database, new Function1() {
            @Override
            public Object invoke(Object continuation) {
                Continuation innerCompletion = (Continuation) continuation;
                Object outcome = CodeDaoImpl.this.upsertCodesInTransaction(codes, innerCompletion);
                // When the inner call finishes without suspending, this returns Unit; otherwise it
                // passes COROUTINE_SUSPENDED up to the caller.
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
        }, completion);
    }

    public Object upsertCodesInTransaction(List<Code> codes, Continuation<? super Unit> completion) {
        return h.b.k.k_2.i_2.e2(database, new Function1() {
            @Override
            public Object invoke(Object continuation) {
                Continuation innerCompletion = (Continuation) continuation;
                // This is the same b2 that UpsertCodesContinuation calls on resume, there with
                // null arguments and its saved state.
                return h.b.k.k_2.i_2.b2(CodeDaoImpl.this, codes, innerCompletion);
            }
        }, completion);
    }
}
