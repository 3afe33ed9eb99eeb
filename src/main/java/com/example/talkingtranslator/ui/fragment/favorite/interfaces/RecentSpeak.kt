/*
 * Callbacks for Recent entries: one to speak an entry, one for long-clicks with the pressed view.
 */
package com.example.talkingtranslator.ui.fragment.favorite.interfaces

import android.view.View

import com.example.talkingtranslator.data.local.roomdb.entity.Recent

interface RecentSpeak {
    fun speak(position: Int, model: Recent)
    fun onItemLongClick(position: Int, model: Recent, view: View)
}
