/*
 * Callback that receives a row position and its Favorite entry.
 */
package com.example.talkingtranslator.ui.fragment.conversational.interfaces

import com.example.talkingtranslator.data.local.roomdb.entity.Favorite

interface AddToFavorites {
    fun addToFav(position: Int, model: Favorite)
}
