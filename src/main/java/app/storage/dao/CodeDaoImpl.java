/*
 * Implements CodeDao over RoomDatabase for the codes table, whose columns code, description, free
 * and unlocked map to the Code fields, with the flags kept as 0 or 1. The constructor builds
 * reusable insert, delete and update adapters plus one shared update statement, and each method
 * binds Code fields into these or reads rows from a cursor. Every write runs in a transaction that
 * commits only when all of its statements succeed. upsertCodes wraps UpsertCodesContinuation in
 * withTransaction, which calls getAllCodes, deleteCodes, insertCodes and updateCodes in turn.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.codes.model.Code;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class CodeDaoImpl implements CodeDao {
    /**
     * Shared by every adapter and statement below; each write method begins and ends its
     * transaction on this object.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Code> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<Code> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<Code> updateAdapter;
    public final SharedSQLiteStatement markUnlockedStatement;

    public CodeDaoImpl(RoomDatabase database) {
        this.database = database;
        // With INSERT OR IGNORE, a row that breaks a table constraint is skipped rather than
        // aborting the batch, so the other rows are still inserted.
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                Code entity = (Code) item;
                String codeValue = entity.code;
                // Parameters are 1-based and follow the column list in createQuery: 1 is code, 2
                // description, 3 free and 4 unlocked. A null string binds SQL NULL.
                if (codeValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, codeValue);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, description);
                }
                // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false.
                // The query methods read a nonzero value back as true.
                long free = (long) (entity.free ? 1 : 0);
                statement.bindLong(3, free);
                long unlocked = (long) (entity.unlocked ? 1 : 0);
                statement.bindLong(4, unlocked);
            }

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `codes` (`code`,`description`,`free`,`unlocked`) VALUES (?,?,?,?)";
            }
        };
        // Rows are matched by code alone, and code = NULL is never true in SQL, so a Code whose
        // code is null deletes nothing.
        deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                String codeValue = ((Code) item).code;
                if (codeValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, codeValue);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `codes` WHERE `code` = ?";
            }
        };
        // OR ABORT makes a constraint conflict stop the statement with an error, so updateCodes
        // skips setTransactionSuccessful and the batch rolls back.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                Code entity = (Code) item;
                String codeValue = entity.code;
                if (codeValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, codeValue);
                }
                String description = entity.description;
                if (description == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, description);
                }
                long free = (long) (entity.free ? 1 : 0);
                statement.bindLong(3, free);
                long unlocked = (long) (entity.unlocked ? 1 : 0);
                statement.bindLong(4, unlocked);
                // The fifth parameter repeats the code for the WHERE clause, so a row is found by
                // its current code and the SET clause writes that same code back.
                String whereCode = entity.code;
                if (whereCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, whereCode);
                }
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `codes` SET `code` = ?,`description` = ?,`free` = ?,`unlocked` = ? WHERE `code` = ?";
            }
        };
        // Kept as a SharedSQLiteStatement so that acquire and release reuse one compiled statement
        // across markUnlocked calls.
        markUnlockedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE codes SET unlocked = 1 WHERE code = ?";
            }
        };
    }

    @Override
    public void deleteCodes(List<Code> codes) {
        // Runs on the caller's thread, unlike the suspend methods, so the caller chooses where it
        // blocks; an empty list still opens and commits an empty transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // endTransaction() runs in finally whether or not the deletes throw;
            // setTransactionSuccessful() is reached only when they all succeed.
            deletionAdapter.handleMultiple(codes);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object markUnlocked(String code, Continuation<? super Unit> completion) {
        // The true argument selects Room's transaction dispatcher, and the body still begins its
        // own transaction around the update.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                SupportSQLiteStatement statement = CodeDaoImpl.this.markUnlockedStatement.acquire();
                // Binding happens before beginTransaction; a null code binds NULL and so matches
                // no row.
                String codeValue = code;
                if (codeValue == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, codeValue);
                }
                CodeDaoImpl.this.database.beginTransaction();
                Unit result;
                try {
                    // A code with no row updates nothing, and the call still succeeds.
                    statement.executeUpdateDelete();
                    CodeDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    // On failure, the statement goes back through release() before the error is
                    // rethrown, so a thrown error does not keep it.
                    CodeDaoImpl.this.database.endTransaction();
                    CodeDaoImpl.this.markUnlockedStatement.release(statement);
                    throw error;
                }
                CodeDaoImpl.this.database.endTransaction();
                // Hands the shared statement back for reuse
                CodeDaoImpl.this.markUnlockedStatement.release(statement);
                return result;
            }
        }, completion);
    }

    @Override
    public Object getAllCodes(Continuation<? super List<Code>> completion) {
        // A fresh query is built per call and released only after its cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM codes", 0);
        // The false argument selects Room's query dispatcher, and the read runs without a
        // transaction.
        return CoroutinesRoom.execute(database, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(CodeDaoImpl.this.database, query, false, null);
                ArrayList<Code> list;
                try {
                    // Indexes are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int freeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "free");
                    int unlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String codeValue = cursor.getString(codeIndex);
                        String description = cursor.getString(descriptionIndex);
                        int free = cursor.getInt(freeIndex);
                        // isUnlocked starts true and becomes false on 0, which is the same as
                        // unlocked != 0. For example, the row ('A', 'x', 1, 0) becomes Code("A",
                        // "x", true, false).
                        boolean isUnlocked = true;
                        boolean isFree = free != 0;
                        if (cursor.getInt(unlockedIndex) == 0) {
                            isUnlocked = false;
                        }
                        list.add(new Code(codeValue, description, isFree, isUnlocked));
                    }
                } finally {
                    cursor.close();
                    // Being in finally, the release also happens when reading a row throws.
                    query.release();
                }
                return list;
            }
        }, completion);
    }

    @Override
    public LiveData<List<Code>> observeCodes() {
        // Unlike in getAllCodes, the query is released in finalize rather than after each run,
        // because computeFunction reruns this same query each time the tracker reports a change to
        // codes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM codes", 0);
        InvalidationTracker invalidationTracker = database.getInvalidationTracker();
        String[] tableNames = {"codes"};
        Callable computeFunction = new Callable() {
            @Override
            public Object call() {
                // The cursor is closed after each run, but the query stays alive for the next one.
                Cursor cursor = DBUtil.query(CodeDaoImpl.this.database, query, false, null);
                ArrayList<Code> list;
                try {
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int freeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "free");
                    int unlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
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
                query.release();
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
        // Returns the ids from insertAndReturnIdsList, one per input Code, in input order.
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                CodeDaoImpl.this.database.beginTransaction();
                List<Long> list;
                try {
                    // If any insert throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls back every row of the batch.
                    list = CodeDaoImpl.this.insertionAdapter.insertAndReturnIdsList(codes);
                    CodeDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    CodeDaoImpl.this.database.endTransaction();
                }
                return list;
            }
        }, completion);
    }

    @Override
    public Object updateCodes(List<Code> codes, Continuation<? super Unit> completion) {
        return CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                CodeDaoImpl.this.database.beginTransaction();
                try {
                    CodeDaoImpl.this.updateAdapter.handleMultiple(codes);
                    CodeDaoImpl.this.database.setTransactionSuccessful();
                    // The return inside try still passes through finally, so the transaction ends
                    // only after it has been marked successful.
                    return Unit.INSTANCE;
                } finally {
                    CodeDaoImpl.this.database.endTransaction();
                }
            }
        }, completion);
    }

    @Override
    public Object upsertCodes(List<Code> codes, Continuation<? super Unit> completion) {
        // A result returned at once becomes Unit, while a suspension marker is passed up so that
        // the caller suspends.
        return RoomDatabaseKt.withTransaction(database, new Function1() {
            @Override
            public Object invoke(Object continuation) {
                Continuation innerCompletion = (Continuation) continuation;
                Object outcome = CodeDaoImpl.this.upsertCodesInTransaction(codes, innerCompletion);
                return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
            }
        }, completion);
    }

    public Object upsertCodesInTransaction(List<Code> codes, Continuation<? super Unit> completion) {
        // This runs inside the transaction opened by upsertCodes, so the delete, insert and update
        // steps of one upsert share that transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1() {
            @Override
            public Object invoke(Object continuation) {
                Continuation innerCompletion = (Continuation) continuation;
                // This is the same upsertCodes that UpsertCodesContinuation calls on resume, there
                // with null arguments and its saved state.
                return UpsertCodesContinuation.upsertCodes(CodeDaoImpl.this, codes, innerCompletion);
            }
        }, completion);
    }
}
