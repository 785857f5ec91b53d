package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * langId 0 counts as unset under autoGenerate, so Room assigns the next id on insert. The status
 * default is 0, not null; e.g. a mask of 48 yields status 0 and id 0.
 */
@Keep
@Entity(tableName = "languages_table")
data class Language(
    @ColumnInfo(name = "langName")
    val languageName: String? = null,
    @ColumnInfo(name = "langCode")
    val languageCode: String? = null,
    @ColumnInfo(name = "speechLangCode")
    val speechLangCode: String? = null,
    @ColumnInfo(name = "nativeLangName")
    val languageFlag: String? = null,
    @ColumnInfo(name = "langStatus")
    val languageStatus: Int? = 0,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "langId")
    var languageId: Int = 0
) {
    /**
     * The shape of Kotlin's default-argument constructor, (all six values, defaults mask, marker),
     * for the Java callers (LanguageCatalog): each set bit of [defaults] takes that parameter's
     * default instead of the value passed, e.g. 32 (bit 5) gives a new row id 0.
     */
    constructor(
        languageName: String?, languageCode: String?, speechLangCode: String?, languageFlag: String?,
        languageStatus: Int?, languageId: Int, defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if (defaults and 1 != 0) null else languageName,
        if (defaults and 2 != 0) null else languageCode,
        if (defaults and 4 != 0) null else speechLangCode,
        if (defaults and 8 != 0) null else languageFlag,
        if (defaults and 16 != 0) 0 else languageStatus,
        if (defaults and 32 != 0) 0 else languageId
    )
}
