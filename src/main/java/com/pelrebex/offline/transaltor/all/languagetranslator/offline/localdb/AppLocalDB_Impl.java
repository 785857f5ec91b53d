/*
 * Supplies Room with what it needs to open and watch the database. It provides an open helper that
 * runs the schema delegate under the identity hash, an invalidation tracker over the four tables,
 * and a lazily created DAO. Room calls createOpenHelper and createInvalidationTracker itself
 * during initialisation. The public getCallbacks, setOpenedDatabase and
 * internalInitInvalidationTracker let LocalDbOpenHelperDelegate, which lives in another package,
 * reach protected RoomDatabase members while the database opens.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.LocalDbDao;
import app.dao.LocalDbOpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppLocalDB that Room's annotation processor would generate (Room.databaseBuilder
 * loads it by the name AppLocalDB_Impl). The schema itself (CREATE statements, identity hash,
 * validation) is in app.dao.LocalDbOpenHelperDelegate.
 */
public final class AppLocalDB_Impl extends AppLocalDB {
    /**
     * The schema's identity hash, also written into room_master_table by createAllTables. Room
     * checks it on every open; the legacy hash (for databases of older Room versions) is the same.
     */
    public static final String IDENTITY_HASH = "4557d98a2d80494d071eab475ecdd9e2";

    /**
     * volatile, so the unsynchronised first read in localDbDao sees a fully built instance
     * published by another thread.
     */
    private volatile LocalDbDao localDbDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Both hash arguments are the same constant, so a database stamped with either the current
        // or the legacy hash is accepted.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new LocalDbOpenHelperDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build();
        // The helper factory comes from the builder's configuration, and it produces the helper
        // under the configured file name.
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must match the entity tables. Observable queries on them are refreshed when
        // writes touch these tables. There are no shadow tables or views, hence the empty maps.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "languages_table", "history_table", "chat_tb", "ai_chat");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction, so either every table is emptied or none
            // is.
            beginTransaction();
            db.execSQL("DELETE FROM `languages_table`");
            db.execSQL("DELETE FROM `history_table`");
            db.execSQL("DELETE FROM `chat_tb`");
            db.execSQL("DELETE FROM `ai_chat`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint moves committed pages into the
            // main file. VACUUM, which SQLite rejects inside a transaction, then compacts it, and
            // the inTransaction check skips VACUUM while an outer transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // LocalDbDao needs no type converters, and the empty list records that.
        typeConverters.put(LocalDbDao.class, Collections.<Class<?>>emptyList());
        return typeConverters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The schema declares no auto-migration specs, and getAutoMigrations likewise returns an
        // empty list.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public LocalDbDao localDbDao() {
        // Double-checked creation: once the DAO exists, the fast path skips the lock. The second
        // check inside synchronized stops two threads from each creating one.
        if (localDbDao != null) {
            return localDbDao;
        }
        synchronized (this) {
            if (localDbDao == null) {
                localDbDao = new LocalDbDao(this);
            }
            return localDbDao;
        }
    }

    // For the open-helper delegate, which Room would generate inside this class: the members of
    // RoomDatabase it uses are protected.

    /** The callbacks added to the builder (none in this app), or null. */
    public List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    /** Records the database just opened, as RoomDatabase expects before the tracker starts. */
    public void setOpenedDatabase(SupportSQLiteDatabase db) {
        // mDatabase is the protected RoomDatabase field that later operations read, so it must be
        // set once the database is open.
        mDatabase = db;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        // Overridden only to make the method public, so the delegate can start the tracker on the
        // opened database.
        super.internalInitInvalidationTracker(db);
    }
}
