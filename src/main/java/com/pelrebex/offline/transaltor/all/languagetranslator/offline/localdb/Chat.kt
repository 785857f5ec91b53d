package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of the conversation screen (table chat_tb): the text as spoken or typed, its
 * translation, when it was said, and which side said it (the view type the list shows it with).
 */
@Keep
@Entity(tableName = "chat_tb")
data class Chat(
    @ColumnInfo(name = "sender_chat")
    val senderChat: String,
    @ColumnInfo(name = "receiver_chat")
    val receiverChat: String,
    @ColumnInfo(name = "chat_time")
    val conversationTime: Long,
    @ColumnInfo(name = "view_type")
    val typeView: Int,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "chat_id")
    var chatID: Int = 0
) {
    /**
     * The shape of Kotlin's default-argument constructor, (all five values, defaults mask, marker),
     * for the Java callers (SaveChatJob, TranslateTextCallback): bit 4 of [defaults] (16) gives a
     * new row id 0 instead of the value passed.
     */
    constructor(
        senderChat: String, receiverChat: String, conversationTime: Long, typeView: Int, chatID: Int,
        defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(senderChat, receiverChat, conversationTime, typeView, if (defaults and 16 != 0) 0 else chatID)
}
