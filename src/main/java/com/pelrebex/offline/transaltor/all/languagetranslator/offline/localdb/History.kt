/*
 * Describes one saved translation as a Room row in history_table: the input and translated text,
 * each side's language name, code and Int flag, a bookmark Boolean and a Long time. Room maps each
 * property to the column named in its ColumnInfo, so those names, not the property names, fix the
 * schema. The secondary constructor resolves a defaults mask, then delegates to the primary one.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * historyID defaults to 0 because, with autoGenerate, Room treats 0 as unset and assigns the next
 * id on insert, so new rows keep 0. The flags, bookmark and time have no defaults, and the mask
 * constructor passes them through unchanged, reading only bits 0–5 and 10; e.g. a mask of 33 nulls
 * inputText and resultLanguageCode.
 */
@Keep
@Entity(tableName = "history_table")
data class History(
    @ColumnInfo(name = "translator_text")
    val inputText: String? = null,
    @ColumnInfo(name = "translated_text")
    val resultText: String? = null,
    @ColumnInfo(name = "input_language_name")
    val inputLanguageName: String? = null,
    @ColumnInfo(name = "result_language_name")
    val resultLanguageName: String? = null,
    @ColumnInfo(name = "input_language_code")
    val inputLanguageCode: String? = null,
    @ColumnInfo(name = "result_language_code")
    val resultLanguageCode: String? = null,
    @ColumnInfo(name = "input_language_flag")
    val inputLanguageFlag: Int,
    @ColumnInfo(name = "result_language_flag")
    val resultLanguageFlag: Int,
    @ColumnInfo(name = "bookmark_translation")
    val translationBookmark: Boolean,
    @ColumnInfo(name = "translation_time")
    val translationTime: Long,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "history_id")
    var historyID: Int = 0
) {
    /**
     * The shape of Kotlin's default-argument constructor, (all eleven values, defaults mask,
     * marker), for the Java callers (TranslatorViewModel.saveHistory): each set bit of [defaults]
     * takes that parameter's default instead of the value passed, e.g. 1024 (bit 10) gives a new
     * row id 0.
     */
    constructor(
        inputText: String?, resultText: String?, inputLanguageName: String?, resultLanguageName: String?,
        inputLanguageCode: String?, resultLanguageCode: String?, inputLanguageFlag: Int, resultLanguageFlag: Int,
        translationBookmark: Boolean, translationTime: Long, historyID: Int, defaults: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (defaults and 1 != 0) null else inputText,
        if (defaults and 2 != 0) null else resultText,
        if (defaults and 4 != 0) null else inputLanguageName,
        if (defaults and 8 != 0) null else resultLanguageName,
        if (defaults and 16 != 0) null else inputLanguageCode,
        if (defaults and 32 != 0) null else resultLanguageCode,
        inputLanguageFlag,
        resultLanguageFlag,
        translationBookmark,
        translationTime,
        if (defaults and 1024 != 0) 0 else historyID
    )
}
