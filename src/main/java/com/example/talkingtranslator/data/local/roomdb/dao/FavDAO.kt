/*
 * Declares the Room queries over favorite_table, and Room generates their implementation. The
 * favorite_item column divides the rows into flagged and unflagged ones.
 */
package com.example.talkingtranslator.data.local.roomdb.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite

@Dao
interface FavDAO {

    /**
     * With REPLACE, inserting a Favorite whose id already exists overwrites that row. An id of 0
     * lets the database assign a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFav(favorite: Favorite)

    /**
     * Matches the row by primary key, so the object passed in must carry its stored id.
     */
    @Delete
    suspend fun deleteFav(favorite: Favorite)

    /**
     * The Boolean binds as 1 or 0, which matches how favorite_item is stored. The return value is
     * the number of deleted rows.
     */
    @Query("DELETE FROM favorite_table WHERE favorite_item = :flag")
    fun deleteByFavoriteFlag(flag: Boolean): Int

    @Query("SELECT * FROM favorite_table WHERE favorite_item == 1 ORDER BY id DESC")
    fun getFav(): LiveData<List<Favorite>>

    @Query("SELECT * FROM favorite_table ORDER BY id DESC")
    fun getAllFav(): LiveData<List<Favorite>>


    // looks up the favorite flag of the row with the given id
    @Query("SELECT favorite_item FROM favorite_table WHERE id = :id")
    fun isFavorite(id:Int):Boolean


    @Query("UPDATE favorite_table SET favorite_item = :flag WHERE id = :id")
    fun updateFav(flag: Boolean, id: Int)



}
