/*
 * Room implementation of AppDatabase backed by the single table callModel. It builds the SQLite
 * open helper through RoomOpenHelper and hands out one lazily created CallDao. It declares no
 * auto-migrations and registers no type converter instances for the DAO. clearAllTables empties
 * the table inside one transaction.
 */
package com.lanvetra.pranksounds.funnyjoke.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.work.OpenDelegate
import dao.CallDao

class AppDatabase_Impl : AppDatabase() {

  /**
   * Kotlin's default lazy is synchronized, so callDao() builds one CallDao on its first call and
   * returns that same instance afterwards.
   */
  private val _callDao: Lazy<CallDao> = lazy {
    CallDao(this)
  }

  /**
   * Only callModel is watched; the two empty maps mean there are no shadow tables and no views to
   * track.
   */
  override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap(0), HashMap(0), "callModel")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate carries the schema callbacks used by RoomOpenHelper
    val _openCallback = RoomOpenHelper(config, OpenDelegate(this), "033370e372915f1fe856d7cadd47bb5f", "3195a96f2414160de09c4999f5d64bff")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // If config.name is null, the helper opens an in-memory database instead of a file.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // CallDao is listed with an empty list, so Room requires no converter instances for it.
    _typeConvertersMap.put(CallDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun callDao(): CallDao = _callDao.value

  override fun clearAllTables() {
    // Throws when called on the main thread, unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `callModel`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction is ended in finally even if the DELETE throws; without
      // setTransactionSuccessful the delete is rolled back.
      super.endTransaction()
    }
  }
}
