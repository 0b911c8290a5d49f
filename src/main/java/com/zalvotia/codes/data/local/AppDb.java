/*
 * Room database type exposing a single CodeDao accessor.
 */
package com.zalvotia.codes.data.local;

import app.storage.dao.CodeDao;

import androidx.room.RoomDatabase;

public abstract class AppDb extends RoomDatabase {
	public abstract CodeDao codeDao();
}
