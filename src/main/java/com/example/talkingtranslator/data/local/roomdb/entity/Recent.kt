/*
 * Row type for recent_table, with the same language and text columns as Favorite but no flag.
 */
package com.example.talkingtranslator.data.local.roomdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_table")
data class Recent(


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
)
{
    /**
     * Kept outside the constructor, so two Recents with equal fields compare equal whatever their
     * ids. The value 0 makes insert assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int = 0
}
