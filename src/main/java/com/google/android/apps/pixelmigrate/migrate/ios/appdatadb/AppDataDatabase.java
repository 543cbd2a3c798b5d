/*
 * Abstract Room database for app authorization data: the generated subclass supplies the DAO, and
 * MIGRATION is one shared migration instance.
 */
package com.google.android.apps.pixelmigrate.migrate.ios.appdatadb;

import unnamed.RoomDatabase;
import unnamed.DatabaseMigration;
import unnamed.AuthorizationMigration1To2;
import unnamed.AuthorizationDao;

/**
 * Data storage for iOS App data authorization
 */
public abstract class AppDataDatabase extends RoomDatabase {
    public static final DatabaseMigration MIGRATION = new AuthorizationMigration1To2();

    public abstract AuthorizationDao authorizationDao();
}
