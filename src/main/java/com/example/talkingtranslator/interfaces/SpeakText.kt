/*
 * Callback that takes a Favorite and its list position to speak it.
 */
package com.example.talkingtranslator.interfaces

import com.example.talkingtranslator.data.local.roomdb.entity.Favorite

interface SpeakText{
     fun speak(position : Int,model: Favorite)
}
