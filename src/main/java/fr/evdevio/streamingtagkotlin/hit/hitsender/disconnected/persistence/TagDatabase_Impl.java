/*
 * Supplies the wiring for the tag database: an invalidation tracker over the single HitRequest
 * table, an open helper for the database file named tag-database, no automatic migrations, and one
 * TagDao shared by all callers. createOpenHelper passes this instance to a TagDatabaseDelegate, so
 * the open callback reports back to this object. The DAO is built on first request and then
 * reused.
 */
package fr.evdevio.streamingtagkotlin.hit.hitsender.disconnected.persistence;

import android.content.Context;

import com.bumptech.glide.d_2;

import dao.TagDao;

import database.DatabaseConfig;
import database.TableInvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperCallback;

import sqlite.SqliteOpenHelper;

import sqliteframework.FrameworkOpenHelper;

import tagstore.TagDatabaseDelegate;

public final class TagDatabase_Impl extends TagDatabase {
    /**
     * Volatile so that a thread reading it outside the lock sees a fully constructed TagDao and
     * never a partly built one.
     */
    public volatile TagDao _tagDao;

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Both maps are empty, so HitRequest is tracked directly, with no shadow tables or views
        // mapped onto it.
        return new TableInvalidationTracker(this, shadowTables, viewTables, "HitRequest");
    }

    @Override
    public SqliteOpenHelper createOpenHelper(DatabaseConfig configuration) {
        OpenHelperCallback callback = new OpenHelperCallback(configuration, new TagDatabaseDelegate(this));
        Context context = configuration.context;
        return new FrameworkOpenHelper(context, "tag-database", callback);
    }

    @Override
    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A zero-length array gives an empty list, so no automatic migration steps run whatever
        // specs are passed in.
        return Arrays.asList(new d_2[0]);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getTypeConverters() {
        HashMap converters = new HashMap();
        converters.put(TagDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public TagDao createAutoMigrations() {
        // Lazily creates the DAO once, using double-checked locking
        if (this._tagDao != null) {
            return this._tagDao;
        }
        TagDao tagDao;
        synchronized (this) {
            // Checked again under the lock because another thread may have set the field between
            // the first check and entering the block. Without this check two DAOs could be
            // created.
            if (this._tagDao == null) {
                this._tagDao = new TagDao(this);
            }
            tagDao = this._tagDao;
        }
        return tagDao;
    }
}
