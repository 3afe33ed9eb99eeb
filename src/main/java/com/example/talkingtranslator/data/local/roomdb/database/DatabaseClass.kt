/*
 * Defines the Room database that holds both tables and hands out one shared instance, built on the
 * first request. Room generates the two DAO accessors.
 */
package com.example.talkingtranslator.data.local.roomdb.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.example.talkingtranslator.data.local.roomdb.dao.FavDAO
import com.example.talkingtranslator.data.local.roomdb.dao.RecentDAO
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent

/**
 * Raising the version without a migration wipes both tables, because of
 * fallbackToDestructiveMigration below.
 */
@Database(entities = [Favorite::class, Recent::class], version = 6, exportSchema = false)
abstract class DatabaseClass : RoomDatabase() {
    abstract fun favDao(): FavDAO
    abstract fun recentDao(): RecentDAO

    companion object {
        @Volatile
        var INSTANCE: DatabaseClass? = null
        fun getDatabase(context: Context): DatabaseClass {
            if (INSTANCE == null) {
                synchronized(this) {
                    // applicationContext keeps the singleton from holding on to an Activity.
                    // allowMainThreadQueries lets the non-suspend DAO methods run on the main
                    // thread.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        DatabaseClass::class.java,
                        "favorites"
                    )
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }
}
