/*
 * Row type for favorite_table. It holds a translation's two language names, its two codes and its
 * two texts, plus a flag stored as 0 or 1.
 */
package com.example.talkingtranslator.data.local.roomdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_table")
data class Favorite(

    @ColumnInfo(name = "input_lang")
    val inputLangName: String,

    @ColumnInfo(name = "output_lang")
    val outputLangName: String,

    @ColumnInfo(name = "input_code")
    val inputLangCode: String,

    @ColumnInfo(name = "output_code")
    val outputLangCode: String,

    @ColumnInfo(name = "input_text")
    val inputLangText: String,

    @ColumnInfo(name = "output_text")
    val outputLangText: String,

    @ColumnInfo(name = "favorite_item", defaultValue = "0")
    val favorite_item: Boolean = false
    )

{
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString. The
     * value 0 makes insert assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
