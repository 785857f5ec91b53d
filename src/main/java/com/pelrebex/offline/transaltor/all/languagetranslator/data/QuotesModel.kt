package com.pelrebex.offline.transaltor.all.languagetranslator.data

import androidx.annotation.Keep

/** One quote of the quotes screen and of the home screen's quote of the day, with its author. */
@Keep
data class QuotesModel(
    val quote: String,
    val author: String
)
