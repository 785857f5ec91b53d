/*
 * Runs one Room query for LocalDbDao and turns the cursor into entities, with queryType choosing
 * how rows are read. LocalDbDao acquires a RoomSQLiteQuery, wraps it here and calls call()
 * directly, so the query runs on the caller's thread. call answers types 0 (an EXISTS check as a
 * Boolean) and 5 (one History or null) itself and passes every other type to queryList, which
 * builds an ArrayList of Language, History, Chat, String or AIChat objects. Types 0, 5 and 7
 * return their query to Room's pool once the cursor is closed; types 1, 2, 3, 4, 6 and 8 do so in
 * finalize.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object and each caller casts the result to the type its
 * queryType produces, as LocalDbDao does with Boolean and List.
 */
public final class QueryTask implements Callable {
    /**
     * Selects both the result mapping in call and queryList and whether finalize releases the
     * query; LocalDbDao passes 0 for the languages EXISTS check, 1 for the language list and 2 for
     * the history list.
     */
    public final int queryType;
    /**
     * Source of the RoomDatabase the cursor is opened on; only its database field is read.
     */
    public final LocalDbDao dao;
    /**
     * Acquired from Room's shared pool by the caller and owned by this task from then on; it must
     * not be used once it has been released, either in call's finally blocks or in finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores its arguments; no query runs until call().
     */
    public QueryTask(LocalDbDao dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    // Runs the queries that return a list of rows.
    public final ArrayList queryList() {
        // No case 0 or 5 here: call handles those itself and routes every other type, including
        // unknown ones, to this switch, where anything unlisted is read as AIChat rows.
        switch (queryType) {
            case 1: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                // Each case opens the cursor the same way and closes it in finally, so an
                // exception while mapping a row still frees the cursor; the query itself stays
                // acquired until finalize for this type.
                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    // Column indexes are looked up once before the loop; getColumnIndexOrThrow
                    // throws if the result has no such column, so a mismatched schema fails before
                    // any row is built.
                    int columnLangName = CursorUtil.getColumnIndexOrThrow(cursor, "langName");
                    int columnLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "langCode");
                    int columnSpeechLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "speechLangCode");
                    int columnNativeLangName = CursorUtil.getColumnIndexOrThrow(cursor, "nativeLangName");
                    int columnLangStatus = CursorUtil.getColumnIndexOrThrow(cursor, "langStatus");
                    int columnLangId = CursorUtil.getColumnIndexOrThrow(cursor, "langId");
                    // Capacity is presized to the row count, so an empty table yields an empty
                    // list, never null.
                    ArrayList<Language> result = new ArrayList<Language>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // Text columns are checked with isNull first so a SQL NULL becomes a Java
                        // null field on the entity.
                        String langName = cursor.isNull(columnLangName) ? null : cursor.getString(columnLangName);
                        String langCode = cursor.isNull(columnLangCode) ? null : cursor.getString(columnLangCode);
                        String speechLangCode = cursor.isNull(columnSpeechLangCode) ? null : cursor.getString(columnSpeechLangCode);
                        String nativeLangName = cursor.isNull(columnNativeLangName) ? null : cursor.getString(columnNativeLangName);
                        // langStatus is an Integer and checked for NULL because getInt would read
                        // NULL as 0, which the DAO uses for a language that is not downloaded; a
                        // NULL row stays null instead.
                        Integer langStatus = cursor.isNull(columnLangStatus) ? null : cursor.getInt(columnLangStatus);
                        // langId is read with getInt directly, so a NULL id would come back as 0.
                        int langId = cursor.getInt(columnLangId);
                        // Arguments are passed positionally in Language's parameter order; four of
                        // them are Strings, so swapping two would not be caught by the compiler.
                        result.add(new Language(langName, langCode, speechLangCode, nativeLangName, langStatus, langId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Type 2, the history list: rows arrive in whatever order the SQL gives, which for
            // getHistory is history_id ascending.
            case 2: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    int columnTranslatorText = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int columnTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int columnInputLangName = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_name");
                    int columnResultLangName = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_name");
                    int columnInputLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_code");
                    int columnResultLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_code");
                    int columnInputLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_flag");
                    int columnResultLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_flag");
                    int columnBookmarkTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_translation");
                    int columnTranslationTime = CursorUtil.getColumnIndexOrThrow(cursor, "translation_time");
                    int columnHistoryId = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
                    ArrayList<History> result = new ArrayList<History>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String translatorText = cursor.isNull(columnTranslatorText) ? null : cursor.getString(columnTranslatorText);
                        String translatedText = cursor.isNull(columnTranslatedText) ? null : cursor.getString(columnTranslatedText);
                        String inputLangName = cursor.isNull(columnInputLangName) ? null : cursor.getString(columnInputLangName);
                        String resultLangName = cursor.isNull(columnResultLangName) ? null : cursor.getString(columnResultLangName);
                        String inputLangCode = cursor.isNull(columnInputLangCode) ? null : cursor.getString(columnInputLangCode);
                        String resultLangCode = cursor.isNull(columnResultLangCode) ? null : cursor.getString(columnResultLangCode);
                        // The flag columns are plain ints, so a NULL reads as 0 rather than null.
                        int inputLangFlag = cursor.getInt(columnInputLangFlag);
                        int resultLangFlag = cursor.getInt(columnResultLangFlag);
                        // SQLite has no boolean type, so the bookmark is stored as an integer: 1
                        // reads as true, 0 as false, and any other non-zero value also as true.
                        boolean isBookmarked = cursor.getInt(columnBookmarkTranslation) != 0;
                        long translationTime = cursor.getLong(columnTranslationTime);
                        int historyId = cursor.getInt(columnHistoryId);
                        // History takes eleven positional arguments; the two language codes and
                        // the two names are all Strings, so a swapped pair would compile and
                        // silently mix them up.
                        result.add(new History(translatorText, translatedText, inputLangName, resultLangName, inputLangCode, resultLangCode, inputLangFlag, resultLangFlag, isBookmarked, translationTime, historyId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Type 3 maps chat_tb rows; each Chat keeps its chat_id, which ChatDeleteAdapter later
            // binds to delete exactly that row.
            case 3: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    int columnSenderChat = CursorUtil.getColumnIndexOrThrow(cursor, "sender_chat");
                    int columnReceiverChat = CursorUtil.getColumnIndexOrThrow(cursor, "receiver_chat");
                    int columnChatTime = CursorUtil.getColumnIndexOrThrow(cursor, "chat_time");
                    int columnViewType = CursorUtil.getColumnIndexOrThrow(cursor, "view_type");
                    int columnChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chat_id");
                    // Presized like the others; an empty conversation gives an empty list.
                    ArrayList<Chat> result = new ArrayList<Chat>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String senderChat = cursor.isNull(columnSenderChat) ? null : cursor.getString(columnSenderChat);
                        String receiverChat = cursor.isNull(columnReceiverChat) ? null : cursor.getString(columnReceiverChat);
                        // chat_time, view_type and chat_id are primitives, so NULLs in them read
                        // as 0.
                        long chatTime = cursor.getLong(columnChatTime);
                        int viewType = cursor.getInt(columnViewType);
                        int chatId = cursor.getInt(columnChatId);
                        result.add(new Chat(senderChat, receiverChat, chatTime, viewType, chatId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Type 4 reads Language rows with the same mapping as type 1, so the caller's SQL must
            // select the same six columns.
            case 4: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    int columnLangName = CursorUtil.getColumnIndexOrThrow(cursor, "langName");
                    int columnLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "langCode");
                    int columnSpeechLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "speechLangCode");
                    int columnNativeLangName = CursorUtil.getColumnIndexOrThrow(cursor, "nativeLangName");
                    int columnLangStatus = CursorUtil.getColumnIndexOrThrow(cursor, "langStatus");
                    int columnLangId = CursorUtil.getColumnIndexOrThrow(cursor, "langId");
                    ArrayList<Language> result = new ArrayList<Language>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String langName = cursor.isNull(columnLangName) ? null : cursor.getString(columnLangName);
                        String langCode = cursor.isNull(columnLangCode) ? null : cursor.getString(columnLangCode);
                        String speechLangCode = cursor.isNull(columnSpeechLangCode) ? null : cursor.getString(columnSpeechLangCode);
                        String nativeLangName = cursor.isNull(columnNativeLangName) ? null : cursor.getString(columnNativeLangName);
                        Integer langStatus = cursor.isNull(columnLangStatus) ? null : cursor.getInt(columnLangStatus);
                        int langId = cursor.getInt(columnLangId);
                        result.add(new Language(langName, langCode, speechLangCode, nativeLangName, langStatus, langId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Type 6 builds History objects with the same mapping as type 2 and, like it, leaves
            // the query for finalize to release.
            case 6: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    int columnTranslatorText = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int columnTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int columnInputLangName = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_name");
                    int columnResultLangName = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_name");
                    int columnInputLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_code");
                    int columnResultLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_code");
                    int columnInputLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_flag");
                    int columnResultLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_flag");
                    int columnBookmarkTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_translation");
                    int columnTranslationTime = CursorUtil.getColumnIndexOrThrow(cursor, "translation_time");
                    int columnHistoryId = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
                    ArrayList<History> result = new ArrayList<History>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String translatorText = cursor.isNull(columnTranslatorText) ? null : cursor.getString(columnTranslatorText);
                        String translatedText = cursor.isNull(columnTranslatedText) ? null : cursor.getString(columnTranslatedText);
                        String inputLangName = cursor.isNull(columnInputLangName) ? null : cursor.getString(columnInputLangName);
                        String resultLangName = cursor.isNull(columnResultLangName) ? null : cursor.getString(columnResultLangName);
                        String inputLangCode = cursor.isNull(columnInputLangCode) ? null : cursor.getString(columnInputLangCode);
                        String resultLangCode = cursor.isNull(columnResultLangCode) ? null : cursor.getString(columnResultLangCode);
                        int inputLangFlag = cursor.getInt(columnInputLangFlag);
                        int resultLangFlag = cursor.getInt(columnResultLangFlag);
                        boolean isBookmarked = cursor.getInt(columnBookmarkTranslation) != 0;
                        long translationTime = cursor.getLong(columnTranslationTime);
                        int historyId = cursor.getInt(columnHistoryId);
                        result.add(new History(translatorText, translatedText, inputLangName, resultLangName, inputLangCode, resultLangCode, inputLangFlag, resultLangFlag, isBookmarked, translationTime, historyId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            case 7: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                // Type 7 reads only the first column by position, so any further selected columns
                // are ignored; unlike the other list types it releases the query in finally.
                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    ArrayList<String> result = new ArrayList<String>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        // Each row adds one element, null included, so the list size equals the
                        // row count.
                        String value = cursor.isNull(0) ? null : cursor.getString(0);
                        result.add(value);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The query is released only after the cursor built from it has been closed.
                    statement.release();
                }
            }

            // Every type not named above, including 8, maps AI chat rows into AIChat objects.
            default: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    int columnAskAiQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "ask_ai_question");
                    int columnAiQuestionReply = CursorUtil.getColumnIndexOrThrow(cursor, "ai_question_reply");
                    int columnAiChatTime = CursorUtil.getColumnIndexOrThrow(cursor, "ai_chat_time");
                    int columnViewType = CursorUtil.getColumnIndexOrThrow(cursor, "view_type");
                    int columnAiChatId = CursorUtil.getColumnIndexOrThrow(cursor, "ai_chat_id");
                    ArrayList<AIChat> result = new ArrayList<AIChat>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        String askAiQuestion = cursor.isNull(columnAskAiQuestion) ? null : cursor.getString(columnAskAiQuestion);
                        // A NULL reply comes back as null, not as an empty string.
                        String aiQuestionReply = cursor.isNull(columnAiQuestionReply) ? null : cursor.getString(columnAiQuestionReply);
                        // Read as a full long, since updateAiReply locates rows by this time
                        // value.
                        long aiChatTime = cursor.getLong(columnAiChatTime);
                        int viewType = cursor.getInt(columnViewType);
                        int aiChatId = cursor.getInt(columnAiChatId);
                        result.add(new AIChat(askAiQuestion, aiQuestionReply, aiChatTime, viewType, aiChatId));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (queryType) {
            case 0: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                // For type 0 the SQL is SELECT EXISTS(...), which yields a single row with 0 or 1
                // in column 0.
                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    // An empty result gives null rather than false; hasLanguages turns that null
                    // into false.
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        // For example EXISTS returning 1 gives TRUE and 0 gives FALSE; a NULL in
                        // column 0 stays null.
                        return value != null ? value != 0 : null;
                    }
                    return null;
                } finally {
                    cursor.close();
                    // Releasing here returns the query to Room's pool right after use, which is
                    // why finalize skips type 0.
                    statement.release();
                }
            }

            // Type 5 reads at most one History: only the first row is mapped even if the query
            // matches several, and no row gives null.
            case 5: {
                LocalDbDao sourceDao = dao;
                RoomSQLiteQuery statement = query;

                Cursor cursor = DBUtil.query(sourceDao.database, statement, false);
                try {
                    // Uses the same column set as the history list types, so the SQL for type 5
                    // must select all eleven columns.
                    int columnTranslatorText = CursorUtil.getColumnIndexOrThrow(cursor, "translator_text");
                    int columnTranslatedText = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int columnInputLangName = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_name");
                    int columnResultLangName = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_name");
                    int columnInputLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_code");
                    int columnResultLangCode = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_code");
                    int columnInputLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "input_language_flag");
                    int columnResultLangFlag = CursorUtil.getColumnIndexOrThrow(cursor, "result_language_flag");
                    int columnBookmarkTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark_translation");
                    int columnTranslationTime = CursorUtil.getColumnIndexOrThrow(cursor, "translation_time");
                    int columnHistoryId = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
                    History result = null;

                    if (cursor.moveToFirst()) {
                        String translatorText = cursor.isNull(columnTranslatorText) ? null : cursor.getString(columnTranslatorText);
                        String translatedText = cursor.isNull(columnTranslatedText) ? null : cursor.getString(columnTranslatedText);
                        String inputLangName = cursor.isNull(columnInputLangName) ? null : cursor.getString(columnInputLangName);
                        String resultLangName = cursor.isNull(columnResultLangName) ? null : cursor.getString(columnResultLangName);
                        String inputLangCode = cursor.isNull(columnInputLangCode) ? null : cursor.getString(columnInputLangCode);
                        String resultLangCode = cursor.isNull(columnResultLangCode) ? null : cursor.getString(columnResultLangCode);
                        int inputLangFlag = cursor.getInt(columnInputLangFlag);
                        int resultLangFlag = cursor.getInt(columnResultLangFlag);
                        boolean isBookmarked = cursor.getInt(columnBookmarkTranslation) != 0;
                        long translationTime = cursor.getLong(columnTranslationTime);
                        int historyId = cursor.getInt(columnHistoryId);
                        result = new History(translatorText, translatedText, inputLangName, resultLangName, inputLangCode, resultLangCode, inputLangFlag, resultLangFlag, isBookmarked, translationTime, historyId);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Released here like type 0, so finalize leaves type 5 alone.
                    statement.release();
                }
            }

            // Every list type, and any unknown type, goes to queryList.
            default:
                return queryList();
        }
    }

    // Queries that are not released right after reading are released here.
    @Override
    public final void finalize() throws Throwable {
        // Types whose query is not released in call are released here when the garbage collector
        // finalizes the task; that timing is up to the collector, so the query stays out of Room's
        // pool until then.
        switch (queryType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
                query.release();
                break;
            // Types 0, 5 and 7 already released their query in call, so only Object's finalize
            // runs for them.
            default:
                super.finalize();
                break;
        }
    }
}
