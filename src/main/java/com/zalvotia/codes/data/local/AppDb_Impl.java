package com.zalvotia.codes.data.local;

import android.content.Context;

import app.storage.dao.CodeDao;
import app.storage.dao.CodeDaoImpl;

import h.r.i_2;
import h.r.k_2;
import h.r.r;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppDb_Impl extends AppDb {
	public volatile CodeDao _codeDao;

	@Override
	public h.t.a.c f(h.r.c config) {
		r _openCallback = new r(config, new r.a(1) {
			// Creates the codes table keyed by code, then records the identity hash in the master
			// table.
			@Override
			public void a(h.t.a.b _db) {
				((h.t.a.f.a) _db).e.execSQL(
					"CREATE TABLE IF NOT EXISTS `codes` (`code` TEXT NOT NULL, `description` TEXT NOT NULL, `free` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`code`))"
				);
				h.t.a.f.a database = (h.t.a.f.a) _db;
				database.e.execSQL(
					"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
				);
				// This hash must stay identical to the first hash passed to r below; INSERT OR
				// REPLACE keeps a single row with id 42.
				database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccb5be69f2a67d350e7664fa5fce5a96')");
			}

			// Drops codes first, then throws NullPointerException if any registered callback is
			// null.
			@Override
			public void b(h.t.a.b _db) {
				((h.t.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `codes`");
				List<k_2.b> callbacks = AppDb_Impl.this.h_3;
				if (callbacks != null) {
					int size = callbacks.size();
					// Registered callbacks must not be null.
					for (int i = 0; i < size; i++) {
						if ((k_2.b) AppDb_Impl.this.h_3.get(i) == null) {
							throw null;
						}
					}
				}
			}

			@Override
			public void c(h.t.a.b _db) {
				List<k_2.b> callbacks = AppDb_Impl.this.h_3;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						if ((k_2.b) AppDb_Impl.this.h_3.get(i) == null) {
							throw null;
						}
					}
				}
			}

			// a_3 is set before i() and the callbacks run, so they see this database; callbacks
			// run in list order.
			@Override
			public void d(h.t.a.b _db) {
				AppDb_Impl.this.a_3 = _db;
				AppDb_Impl.this.i(_db);
				List<k_2.b> callbacks = AppDb_Impl.this.h_3;
				if (callbacks != null) {
					int size = callbacks.size();
					for (int i = 0; i < size; i++) {
						AppDb_Impl.this.h_3.get(i).a(_db);
					}
				}
			}

			@Override
			public void f(h.t.a.b _db) {
				h.r.z.b.a(_db);
			}

			@Override
			public void e(h.t.a.b _db) {}

			// Compares the expected schema with the table read from the database; a mismatch
			// returns false with both in the message.
			@Override
			public r.b g(h.t.a.b _db) {
				// These columns must stay in step with the CREATE TABLE in a(); code alone carries
				// 1 in the fourth argument, matching its PRIMARY KEY.
				HashMap<String, h.r.z.c.a> _columnsCodes = new HashMap<>(4);
				h.r.z.c.a _column_code = new h.r.z.c.a("code", "TEXT", true, 1, null, 1);
				_columnsCodes.put("code", _column_code);
				h.r.z.c.a _column_description = new h.r.z.c.a(
					"description",
					"TEXT",
					true,
					0,
					null,
					1
				);
				_columnsCodes.put("description", _column_description);
				h.r.z.c.a _column_free = new h.r.z.c.a("free", "INTEGER", true, 0, null, 1);
				_columnsCodes.put("free", _column_free);
				h.r.z.c.a _column_unlocked =
					new h.r.z.c.a("unlocked", "INTEGER", true, 0, null, 1);
				_columnsCodes.put("unlocked", _column_unlocked);
				HashSet<h.r.z.c.b> _foreignKeysCodes = new HashSet<>(0);
				HashSet<h.r.z.c.d> _indicesCodes = new HashSet<>(0);
				h.r.z.c _infoCodes = new h.r.z.c(
					"codes",
					_columnsCodes,
					_foreignKeysCodes,
					_indicesCodes
				);
				h.r.z.c _existingCodes = h.r.z.c.a(_db, "codes");
				if (!_infoCodes.equals(_existingCodes)) {
					return new r.b(
						false,
						"codes(com.zalvotia.codes.data.local.entity.Code).\n Expected:\n" + _infoCodes + "\n Found:\n" + _existingCodes
					);
				}
				return new r.b(true, null);
			}
		},
			"ccb5be69f2a67d350e7664fa5fce5a96",
			"1f39b06eecc9f238750e5036db4a3453"
		);
		Context context = config.b;
		String name = config.c;
		if (context == null) {
			throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
		}
		h.t.a.c.b _sqliteConfig = new h.t.a.c.b(context, name, _openCallback);
		return config.a.a(_sqliteConfig);
	}

	@Override
	public i_2 e() {
		HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
		HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
		// Only the codes table is tracked; there are no shadow tables or views.
		return new i_2(
			this, _shadowTablesMap, _viewTables,
			"codes"
		);
	}

	@Override
	public CodeDao codeDao() {
		// Double-checked locking: the volatile field lets the unsynchronized read see a fully
		// built DAO, and the lock ensures only one CodeDaoImpl is created per instance.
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
