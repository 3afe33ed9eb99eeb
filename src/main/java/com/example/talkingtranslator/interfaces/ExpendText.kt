/*
 * Callback that takes a Favorite and its list position to expand its text.
 */
package com.example.talkingtranslator.interfaces

import com.example.talkingtranslator.data.local.roomdb.entity.Favorite

interface ExpendText {
    fun expendText(position:Int, model: Favorite)
}
