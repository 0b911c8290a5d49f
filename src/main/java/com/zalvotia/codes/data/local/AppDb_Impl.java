/*
 * Implements the Room database with one table, codes, keyed by the code text and holding
 * description, free and unlocked columns. createOpenHelper wires a version-1 delegate that creates
 * the tables, records an identity hash and validates the on-disk schema. The invalidation tracker
 * watches codes, clearAllTables empties it, and codeDao lazily builds one shared CodeDaoImpl.
 */
package com.zalvotia.codes.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.CodeDao;
import app.storage.dao.CodeDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
	/**
	 * Volatile so the unlocked first check in codeDao sees a fully built instance published by
	 * another thread.
	 */
	public volatile CodeDao _codeDao;

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 1 is the schema version; the two strings after the delegate are the identity and
		// legacy hashes that Room checks against room_master_table.
		RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL(
					"CREATE TABLE IF NOT EXISTS `codes` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `free` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`code`))"
				);
				SupportSQLiteDatabase database = _db;
				database.execSQL(
					"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
				);
				// Row 42 stores the identity hash; it must match the hash passed to RoomOpenHelper
				// or Room rejects the database on open.
				database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccb5be69f2a67d350e7664fa5fce5a96')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase _db) {
				_db.execSQL("DROP TABLE IF EXISTS `codes`");
				List<RoomDatabase.Callback> callbacks = AppDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					// Registered callbacks must not be null.
					for (int i = 0; i < size; i++) {
						if ((RoomDatabase.Callback) AppDb_Impl.this.mCallbacks.get(i) == null) {
							throw null;
						}
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase _db) {
				List<RoomDatabase.Callback> callbacks = AppDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						if ((RoomDatabase.Callback) AppDb_Impl.this.mCallbacks.get(i) == null) {
							throw null;
						}
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase _db) {
				// The database is stored before the invalidation tracker is initialized with it,
				// then each registered callback gets the open event in list order.
				AppDb_Impl.this.mDatabase = _db;
				AppDb_Impl.this.internalInitInvalidationTracker(_db);
				List<RoomDatabase.Callback> callbacks = AppDb_Impl.this.mCallbacks;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						AppDb_Impl.this.mCallbacks.get(i).onOpen(_db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase _db) {
				// Removes full-text-search sync triggers before any migration runs.
				DBUtil.dropFtsSyncTriggers(_db);
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase _db) {}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
				HashMap<String, TableInfo.Column> _columnsCodes = new HashMap<>(4);
				// Arguments are name, type, not-null, primary-key position (1 only for code),
				// default value and creation source.
				TableInfo.Column _column_code = new TableInfo.Column("code", "TEXT", true, 1, null, 1);
				_columnsCodes.put("code", _column_code);
				TableInfo.Column _column_description = new TableInfo.Column(
					"description",
					"TEXT",
					true,
					0,
					null,
					1
				);
				_columnsCodes.put("description", _column_description);
				TableInfo.Column _column_free = new TableInfo.Column("free", "INTEGER", true, 0, null, 1);
				_columnsCodes.put("free", _column_free);
				TableInfo.Column _column_unlocked =
					new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1);
				_columnsCodes.put("unlocked", _column_unlocked);
				HashSet<TableInfo.ForeignKey> _foreignKeysCodes = new HashSet<>(0);
				HashSet<TableInfo.Index> _indicesCodes = new HashSet<>(0);
				TableInfo _infoCodes = new TableInfo(
					"codes",
					_columnsCodes,
					_foreignKeysCodes,
					_indicesCodes
				);
				TableInfo _existingCodes = TableInfo.read(_db, "codes");
				// Any difference in columns, foreign keys or indices fails validation with a
				// message showing the expected and found tables.
				if (!_infoCodes.equals(_existingCodes)) {
					return new RoomOpenHelper.ValidationResult(
						false,
						"codes(com.zalvotia.codes.data.local.entity.Code).\n Expected:\n" + _infoCodes + "\n Found:\n" + _existingCodes
					);
				}
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		},
			"ccb5be69f2a67d350e7664fa5fce5a96",
			"1f39b06eecc9f238750e5036db4a3453"
		);
		Context context = config.context;
		String name = config.name;
		// A null context fails here, before any SQLite helper is created.
		if (context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
		return config.sqliteOpenHelperFactory.create(_sqliteConfig);
	}

	@Override
	public InvalidationTracker createInvalidationTracker() {
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		return new InvalidationTracker(
			this, _shadowTablesMap, _viewTables,
			"codes"
		);
	}

	@Override
	public void clearAllTables() {
		// Throws on the main thread because the delete runs synchronously.
		super.assertNotMainThread();
		SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
		try {
			super.beginTransaction();
			// The delete commits only if setTransactionSuccessful is reached; otherwise
			// endTransaction in finally rolls it back.
			_db.execSQL("DELETE FROM `codes`");
			super.setTransactionSuccessful();
		} finally {
			super.endTransaction();
		}
	}

	@Override
	public CodeDao codeDao() {
		// Double-checked locking: once set, the lock is skipped; the second check under the lock
		// keeps two threads from each building a DAO.
		if (_codeDao != null) {
			return _codeDao;
		} else {
			synchronized (this) {
				if (_codeDao == null) {
					_codeDao = new CodeDaoImpl(this);
				}
				return _codeDao;
			}
		}
	}
}
