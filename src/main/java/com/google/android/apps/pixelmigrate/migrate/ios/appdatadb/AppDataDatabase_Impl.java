/*
 * Concrete database that sets up an invalidation tracker over the Authorization table, the open
 * helper, empty auto-migration collections and the DAO registration. The DAO is created lazily,
 * once per database, on first request.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatadb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CalendarRegistry;
import unnamed.DatabaseOpenHelper;
import unnamed.AppDataDatabaseCallback;
import unnamed.AuthorizationDao;
import unnamed.AuthorizationDaoImpl;

public final class AppDataDatabase_Impl extends AppDataDatabase {
    /**
     * Volatile so that the unsynchronized fast-path read sees a fully built DAO.
     */
    private volatile AuthorizationDao authorizationDao;

    @Override
    protected final CalendarRegistry createInvalidationTracker() {
        return new CalendarRegistry(this, new HashMap(0), new HashMap(0), "Authorization");
    }

    @Override
    protected final DatabaseOpenHelper createOpenHelper() {
        return new AppDataDatabaseCallback(this);
    }

    @Override
    public final List getAutoMigrations() {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, so it needs no type converters.
        hashMap.put(AuthorizationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AuthorizationDao authorizationDao() {
        AuthorizationDao dao;
        if (this.authorizationDao != null) {
            return this.authorizationDao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO after
            // the first check.
            if (this.authorizationDao == null) {
                this.authorizationDao = new AuthorizationDaoImpl(this);
            }
            dao = this.authorizationDao;
        }
        return dao;
    }
}
