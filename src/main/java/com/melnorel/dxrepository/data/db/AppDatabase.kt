/*
 * A Room database over the User and Account tables, built once per process and reached through
 * appDao.
 */
package com.melnorel.dxrepository.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AppConfig
import app.db.AppDao
import com.melnorel.dxrepository.data.db.entity.Account
import com.melnorel.dxrepository.data.db.entity.User

@Database(entities = [User::class, Account::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appDao(): AppDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The unlocked read skips the lock once the database is built, and the second check inside
         * synchronized stops two racing callers from building it twice.
         */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, AppConfig.databaseName)
                .build().also { instance = it }
        }
    }
}
