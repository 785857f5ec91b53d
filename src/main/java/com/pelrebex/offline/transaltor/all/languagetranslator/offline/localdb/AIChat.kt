package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One exchange of the AI screen (table ai_chat): the question asked, the answer (empty until it
 * arrives, then set by LocalDbDao.updateAiReply, found by its time), when it was asked, and the view
 * type the list shows it with (1 = question).
 */
@Keep
@Entity(tableName = "ai_chat")
data class AIChat(
    @ColumnInfo(name = "ask_ai_question")
    val askQuestion: String,
    @ColumnInfo(name = "ai_question_reply")
    val aiReply: String,
    @ColumnInfo(name = "ai_chat_time")
    val conversationTime: Long,
    @ColumnInfo(name = "view_type")
    val typeView: Int,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ai_chat_id")
    var aiChatID: Int = 0
) {
    /**
     * The shape of Kotlin's default-argument constructor, (all five values, defaults mask, marker),
     * for the Java caller (AiScreenClickListener): bit 4 of [defaults] (16) gives a new row id 0
     * instead of the value passed.
     */
    constructor(
        askQuestion: String, aiReply: String, conversationTime: Long, typeView: Int, aiChatID: Int,
        defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(askQuestion, aiReply, conversationTime, typeView, if (defaults and 16 != 0) 0 else aiChatID)
}
