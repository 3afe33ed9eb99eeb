/*
 * Declares the Room access to recent_table: replacing inserts, deleting one row by primary key, a
 * newest-first LiveData list and clearing the whole table.
 */
package com.example.talkingtranslator.data.local.roomdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.talkingtranslator.data.local.roomdb.entity.Recent

@Dao
interface RecentDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecent(recent: Recent)

    @Delete
    suspend fun deleteRecent(recent: Recent)

    @Query("SELECT * FROM recent_table ORDER BY id DESC")
    fun getRecents(): LiveData<List<Recent>>

    /**
     * Removes every row in one statement. It is not suspend, so it blocks whichever thread calls
     * it.
     */
    @Query("DELETE  FROM recent_table")
     fun deleteAllRecents()
}
