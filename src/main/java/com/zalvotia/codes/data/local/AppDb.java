package com.zalvotia.codes.data.local;

import app.storage.dao.CodeDao;

import h.r.k_2;

/**
 * AppDb_Impl supplies codeDao, creating one CodeDao per database instance on first call.
 */
public abstract class AppDb extends k_2 {
	public abstract CodeDao codeDao();
}
