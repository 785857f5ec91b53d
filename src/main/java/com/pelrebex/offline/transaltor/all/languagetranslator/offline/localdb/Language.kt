package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class Language(
    @ColumnInfo
    val languageName: String? = null,
    @ColumnInfo
    val languageCode: String? = null,
    @ColumnInfo
    val speechLangCode: String? = null,
    @ColumnInfo
    val languageFlag: String? = null,
    @ColumnInfo
    val languageStatus: Int? = 0,
    @PrimaryKey
    @ColumnInfo
    var languageId: Int = 0
)
