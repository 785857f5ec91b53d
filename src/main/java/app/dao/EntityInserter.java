/*
 * Supplies Room with the INSERT SQL and the parameter binding for one of four entity tables,
 * picked by the id passed at construction: 0 languages, 1 history, 2 chat, and anything else AI
 * chat. createQuery and bind switch on the same id, so the placeholder order in each SQL string
 * must match the bind indexes in the matching case. Callers such as EntityListInsertTask acquire
 * the compiled statement once, then call bind and execute it for each entity.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

public final class EntityInserter extends EntityInsertionAdapter {
   public EntityInserter(AppLocalDB db, int id) {
      super(db);
      this.queryId = id;
   }

   @Override
   public final String createQuery() {
      switch (this.queryId) {
         // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement key;
         // any other id is stored as given, and INSERT OR ABORT fails the insert if that key
         // already exists. For example, langId 0 yields a new row id, while langId 7 writes row 7.
         case 0: return "INSERT OR ABORT INTO `languages_table` (`langName`,`langCode`,`speechLangCode`,`nativeLangName`,`langStatus`,`langId`) VALUES (?,?,?,?,?,nullif(?, 0))";
         case 1: return "INSERT OR ABORT INTO `history_table` (`translator_text`,`translated_text`,`input_language_name`,`result_language_name`,`input_language_code`,`result_language_code`,`input_language_flag`,`result_language_flag`,`bookmark_translation`,`translation_time`,`history_id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
         case 2: return "INSERT OR ABORT INTO `chat_tb` (`sender_chat`,`receiver_chat`,`chat_time`,`view_type`,`chat_id`) VALUES (?,?,?,?,nullif(?, 0))";
         default: return "INSERT OR ABORT INTO `ai_chat` (`ask_ai_question`,`ai_question_reply`,`ai_chat_time`,`view_type`,`ai_chat_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object value) {
      // value is cast to the entity type for the current id, so passing another type throws
      // ClassCastException before anything is bound.
      switch (this.queryId) {
         case 0:
            Language entity0 = (Language) value;
            if (entity0.getLanguageName() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity0.getLanguageName());
            }
            if (entity0.getLanguageCode() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity0.getLanguageCode());
            }
            if (entity0.getSpeechLangCode() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity0.getSpeechLangCode());
            }
            // The language flag getter fills the fourth placeholder, which createQuery maps to the
            // nativeLangName column.
            if (entity0.getLanguageFlag() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity0.getLanguageFlag());
            }
            // langStatus is checked for null and stored as SQL NULL, so a missing status never
            // reaches the long conversion.
            if (entity0.getLanguageStatus() == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long) entity0.getLanguageStatus());
            }
            statement.bindLong(6, (long) entity0.getLanguageId());
            break;
         case 1:
            History entity1 = (History) value;
            if (entity1.getInputText() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity1.getInputText());
            }
            if (entity1.getResultText() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity1.getResultText());
            }
            if (entity1.getInputLanguageName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity1.getInputLanguageName());
            }
            if (entity1.getResultLanguageName() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity1.getResultLanguageName());
            }
            if (entity1.getInputLanguageCode() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity1.getInputLanguageCode());
            }
            if (entity1.getResultLanguageCode() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity1.getResultLanguageCode());
            }
            // Flags, bookmark, time and id are bound without a null check; the bookmark boolean is
            // stored as 1 or 0, which suits the INTEGER NOT NULL column.
            statement.bindLong(7, (long) entity1.getInputLanguageFlag());
            statement.bindLong(8, (long) entity1.getResultLanguageFlag());
            statement.bindLong(9, entity1.getTranslationBookmark() ? 1L : 0L);
            statement.bindLong(10, entity1.getTranslationTime());
            statement.bindLong(11, entity1.getHistoryID());
            break;
         case 2:
            Chat t = (Chat) value;
            // Null sender or receiver text is bound as NULL, but chat_tb declares both columns NOT
            // NULL, so such a row makes the insert abort with a constraint error.
            if (t.getSenderChat() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, t.getSenderChat());
            }
            if (t.getReceiverChat() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, t.getReceiverChat());
            }
            statement.bindLong(3, t.getConversationTime());
            statement.bindLong(4, (long) t.getTypeView());
            statement.bindLong(5, (long) t.getChatID());
            break;
         // Every id other than 0, 1 and 2 lands here and treats value as an AIChat.
         default:
            AIChat entity3 = (AIChat) value;
            if (entity3.getAskQuestion() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity3.getAskQuestion());
            }
            if (entity3.getAiReply() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity3.getAiReply());
            }
            statement.bindLong(3, entity3.getConversationTime());
            statement.bindLong(4, (long) entity3.getTypeView());
            statement.bindLong(5, (long) entity3.getAiChatID());
            break;
      }
   }

   /**
    * Selects both the SQL text and the binding branch; it is fixed at construction, so one
    * instance serves one table.
    */
   public final int queryId;
}
