package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class History(
    @ColumnInfo
    val inputText: String? = null,
    @ColumnInfo
    val resultText: String? = null,
    @ColumnInfo
    val inputLanguageName: String? = null,
    @ColumnInfo
    val resultLanguageName: String? = null,
    @ColumnInfo
    val inputLanguageCode: String? = null,
    @ColumnInfo
    val resultLanguageCode: String? = null,
    @ColumnInfo
    val inputLanguageFlag: Int,
    @ColumnInfo
    val resultLanguageFlag: Int,
    @ColumnInfo
    val translationBookmark: Boolean,
    @ColumnInfo
    val translationTime: Long,
    @PrimaryKey
    @ColumnInfo
    var historyID: Int = 0
)
