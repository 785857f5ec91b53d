package com.pelrebex.offline.transaltor.all.languagetranslator.data

import androidx.annotation.Keep

/** One English phrase of the phrase book, in the category whose id is [categoryId]. */
@Keep
data class Phrase(
    val categoryId: Int,
    val text: String
)
