/*
 * Base for a tag database whose subclasses supply the open helper, change tracker and DAO factory,
 * while this class guards and runs queries through the open helper. Every query first rejects the
 * main thread and a stray suspending-transaction marker. endTransaction closes a transaction and,
 * once no transaction remains open, queues a single change-tracker refresh on the query executor.
 * internalOpenHelper and internalQueryExecutor are lateinit, so they must be assigned before query
 * or endTransaction runs.
 */
package fr.evdevio.streamingtagkotlin.hit.hitsender.disconnected.persistence

import android.database.Cursor
import android.os.Looper

import dao.TagDao

import database.SqlDatabase

import executor.QueryExecutor

import room.ChangeTracker
import room.DatabaseConfig
import room.OpenHelperWrapper

import sqlite.OpenHelper
import sqlite.SqlQuery

import java.util.Collections
import java.util.concurrent.locks.ReentrantReadWriteLock

abstract class TagDatabase {
    /**
     * Volatile, so a handle assigned on one thread is seen by other threads without locking.
     */
    @Volatile
    var _db: SqlDatabase? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, as with
     * internalOpenHelper below.
     */
    lateinit var internalQueryExecutor: QueryExecutor

    lateinit var internalOpenHelper: OpenHelper

    var autoMigrations: ArrayList<Any>? = null

    /**
     * Created once, while this base class is being constructed, by calling the subclass's
     * createInvalidationTracker.
     */
    val invalidationTracker: ChangeTracker = createInvalidationTracker()

    val autoMigrationSpecs = LinkedHashMap<Class<*>, Any>()

    val readWriteLock = ReentrantReadWriteLock()

    /**
     * A non-null value on the current thread marks it as tied to a suspending transaction, which
     * assertNotSuspendingTransaction checks.
     */
    val suspendingTransactionId = ThreadLocal<Any>()

    /**
     * Wrapped with Collections.synchronizedMap so individual get and put calls from different
     * threads do not corrupt the map.
     */
    val backingFieldMap: MutableMap<String, Any> = Collections.synchronizedMap(mutableMapOf())

    val typeConverterInstances = LinkedHashMap<Class<*>, Any>()

    abstract fun createOpenHelper(config: DatabaseConfig): OpenHelper

    abstract fun createInvalidationTracker(): ChangeTracker

    abstract fun createAutoMigrations(): TagDao

    /**
     * Returns the list of auto migrations.
     *
     * @param autoMigrationSpecs A map of auto migration specs that were provided to the builder.
     *
     * @return A list of auto migrations.
     */
    open fun getAutoMigrations(
        autoMigrationSpecs: LinkedHashMap<Class<*>, Any>
    ): List<Any> = emptyList()

    /**
     * Gets the SQLite open helper used by this database.
     */
    val openHelper: OpenHelper
        get() = internalOpenHelper

    open fun getTypeConverters(): Map<Class<*>, List<Class<*>>> {
        return emptyMap()
    }

    open fun getRequiredAutoMigrationSpecs(): Set<Class<*>> = emptySet()

    fun assertNotMainThread() {
        // Compares thread identity with the main looper's thread, so any call from the UI thread
        // throws, whatever the query.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            throw IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.")
        }
    }

    fun assertNotSuspendingTransaction() {
        // Throws only when both hold: the writable database has no open transaction and this
        // thread still carries a suspending-transaction marker; inside an open transaction the
        // marker is tolerated.
        if (!openHelper.getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        }
    }

    fun endTransaction() {
        openHelper.getWritableDatabase().endTransaction()
        // While inTransaction still reports true, nothing is scheduled; the refresh waits until
        // this check finds no transaction open.
        if (!openHelper.getWritableDatabase().inTransaction()) {
            // Schedule a single refresh of the change tracker once the outermost transaction ends
            val tracker = invalidationTracker
            // Only the caller that flips the flag from false to true queues the runnable, so
            // several transactions ending together produce one refresh; while the flag stays true,
            // further ends queue nothing.
            if (tracker.pendingRefresh.compareAndSet(false, true)) {
                tracker.database.internalQueryExecutor.execute(tracker.refreshRunnable)
            }
        }
    }

    /**
     * Runs on the writable database even for reads, after both thread checks have passed.
     */
    fun query(query: SqlQuery): Cursor {
        assertNotMainThread()
        assertNotSuspendingTransaction()
        return openHelper.getWritableDatabase().query(query)
    }

    companion object {
        /**
         * Follows the chain of wrapping open helpers until one of the requested type is found.
         */
        fun unwrapOpenHelper(clazz: Class<*>, openHelper: OpenHelper): Any? {
            // Example: for a wrapper around a wrapper around the requested type, the third call
            // returns the inner helper; a chain ending in a non-wrapper of another type yields
            // null.
            if (clazz.isInstance(openHelper)) {
                return openHelper
            }
            return if (openHelper is OpenHelperWrapper) unwrapOpenHelper(clazz, openHelper.getDelegate()) else null
        }
    }
}
