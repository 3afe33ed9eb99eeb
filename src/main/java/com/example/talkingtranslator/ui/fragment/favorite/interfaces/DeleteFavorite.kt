/*
 * Callback for removing a Favorite, passed with its list position.
 */
package com.example.talkingtranslator.ui.fragment.favorite.interfaces

import com.example.talkingtranslator.data.local.roomdb.entity.Favorite

interface DeleteFavorite {
    fun deleteFav(position: Int, model: Favorite)
}
