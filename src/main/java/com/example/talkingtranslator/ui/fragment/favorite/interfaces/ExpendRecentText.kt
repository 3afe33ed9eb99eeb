/*
 * Callback for acting on a Recent entry at a list position.
 */
package com.example.talkingtranslator.ui.fragment.favorite.interfaces

import com.example.talkingtranslator.data.local.roomdb.entity.Recent

interface ExpendRecentText {
    fun expendRecentText(position: Int, model: Recent)
}
