package com.lanvetra.pranksounds.funnyjoke.data.local

import androidx.room.RoomDatabase
import dao.CallDao

/**
 * Only declares the DAO; AppDatabase_Impl supplies the instance.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun callDao():CallDao
}
