package com.lanvetra.pranksounds.funnyjoke.data.local

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import dao.CallDao

/**
 * Only declares the DAO; AppDatabase_Impl supplies the instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun callDao():CallDao

    /** The database is open: queries go to it and its tables are watched for changes. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
    }
}
