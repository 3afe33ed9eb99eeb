/*
 * Gives callers one object for both the favorite and the recent translation tables. Each method
 * passes its argument straight to one DAO call and returns that call's result unchanged. The
 * suspend methods must be called from a coroutine, while the others run on the calling thread.
 */
package com.example.talkingtranslator.data.local.repo

import androidx.lifecycle.LiveData
import com.example.talkingtranslator.data.local.roomdb.dao.FavDAO
import com.example.talkingtranslator.data.local.roomdb.dao.RecentDAO
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent

class Repository(private val favDao: FavDAO,private val recentDAO: RecentDAO) {


    // favDAO
    suspend fun addToFav(favorite: Favorite) {
        favDao.insertFav(favorite)
    }

    suspend fun deleteFav(favorite: Favorite) {
        favDao.deleteFav(favorite)
    }

    /**
     * Returns how many rows were removed. Passing true clears every flagged favorite, and passing
     * false clears the unflagged rows instead.
     */
    fun deleteByFavoriteFlag(flag: Boolean): Int {
        return favDao.deleteByFavoriteFlag(flag)
    }


    /**
     * Returns only the flagged rows, newest first. getAllFav below returns every row whatever its
     * flag.
     */
    fun getFav(): LiveData<List<Favorite>> {
        return favDao.getFav()
    }

    fun getAllFav(): LiveData<List<Favorite>> {
        return favDao.getAllFav()
    }



    // recentDAO
    suspend fun addRecent(recent: Recent) {
        recentDAO.insertRecent(recent)
    }

    fun getRecents(): LiveData<List<Recent>> {
        return recentDAO.getRecents()
    }

    suspend fun deleteRecent(recent: Recent) {
        recentDAO.deleteRecent(recent)
    }

    fun deleteAllRecent() {
        recentDAO.deleteAllRecents()
    }


    fun isFavorite(id:Int): Boolean {
        return favDao.isFavorite(id)
    }



    /**
     * Changes only the flag column of the row with this id and leaves its texts and languages
     * alone. An id with no row changes nothing.
     */
    fun updateFavFlag(flag:Boolean,id:Int){
        favDao.updateFav(flag,id)
    }

}
