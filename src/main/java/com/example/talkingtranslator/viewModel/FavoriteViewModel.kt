/*
 * Exposes the repository's favourite and recent rows to screens as LiveData and forwards edits.
 * Single-row inserts and deletes run in viewModelScope coroutines, so they are cancelled with the
 * ViewModel. The bulk deletes, lookups and flag update call the repository directly on the
 * caller's thread and return its result.
 */
package com.example.talkingtranslator.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.talkingtranslator.data.local.repo.Repository
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import kotlinx.coroutines.launch

class FavoriteViewModel(private val repository: Repository) : ViewModel() {

    // every stored row, marked or not
    val allFav: LiveData<List<Favorite>> = repository.getAllFav()

    // the rows marked favourite
    val fav: LiveData<List<Favorite>> = repository.getFav()

    val recents: LiveData<List<Recent>> = repository.getRecents()

    fun addToFav(favorite: Favorite) {
        viewModelScope.launch { repository.addToFav(favorite) }
    }

    fun deleteFav(favorite: Favorite) {
        viewModelScope.launch { repository.deleteFav(favorite) }
    }

    fun addRecent(recent: Recent) {
        viewModelScope.launch { repository.addRecent(recent) }
    }

    fun deleteRecent(recent: Recent) {
        viewModelScope.launch { repository.deleteRecent(recent) }
    }

    fun deleteAllRecent() = repository.deleteAllRecent()

    fun deleteByFavoriteFlag(flag: Boolean): Int =
        repository.deleteByFavoriteFlag(flag)

    /**
     * Answers synchronously, so the caller waits on the repository's lookup.
     */
    fun isFavorite(id: Int): Boolean = repository.isFavorite(id)

    fun updateFavFlag(flag: Boolean, id: Int) = repository.updateFavFlag(flag, id)
}
