/*
 * Tells Room's open helper how to build, drop, open and check the schema of four app tables:
 * languages_table, history_table, chat_tb and ai_chat. createAllTables and onValidateSchema
 * describe the same columns in two forms, SQL DDL and TableInfo objects, and the on-disk tables
 * are compared against the TableInfo side, so the two must be changed together. onOpen wires the
 * opened database into the AppLocalDB_Impl instance before it runs the registered open callbacks.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class LocalDbOpenHelperDelegate extends RoomOpenHelper.Delegate {
   public final AppLocalDB_Impl database;

   public LocalDbOpenHelperDelegate(AppLocalDB_Impl database) {
      // 4 is passed to Room as this delegate's schema version.
      super(4);
      this.database = database;
   }

   @Override
   public final void createAllTables(SupportSQLiteDatabase db) {
      // IF NOT EXISTS makes each statement a no-op for a table that is already present; each id
      // column is an AUTOINCREMENT primary key, which the nullif(?, 0) inserts rely on to get new
      // keys.
      db.execSQL("CREATE TABLE IF NOT EXISTS `languages_table` (`langName` TEXT, `langCode` TEXT, `speechLangCode` TEXT, `nativeLangName` TEXT, `langStatus` INTEGER, `langId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `history_table` (`translator_text` TEXT, `translated_text` TEXT, `input_language_name` TEXT, `result_language_name` TEXT, `input_language_code` TEXT, `result_language_code` TEXT, `input_language_flag` INTEGER NOT NULL, `result_language_flag` INTEGER NOT NULL, `bookmark_translation` INTEGER NOT NULL, `translation_time` INTEGER NOT NULL, `history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      // chat_tb and ai_chat make their text columns NOT NULL, while languages_table and
      // history_table leave text nullable; EntityInserter stores null getters as NULL, which only
      // the first two tables accept.
      db.execSQL("CREATE TABLE IF NOT EXISTS `chat_tb` (`sender_chat` TEXT NOT NULL, `receiver_chat` TEXT NOT NULL, `chat_time` INTEGER NOT NULL, `view_type` INTEGER NOT NULL, `chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS `ai_chat` (`ask_ai_question` TEXT NOT NULL, `ai_question_reply` TEXT NOT NULL, `ai_chat_time` INTEGER NOT NULL, `view_type` INTEGER NOT NULL, `ai_chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      // The identity hash stored here lets Room check on later opens that the file was built for
      // this schema; INSERT OR REPLACE keeps a single row for it.
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4557d98a2d80494d071eab475ecdd9e2')");
   }

   @Override
   public final void dropAllTables(SupportSQLiteDatabase db) {
      // Only the four entity tables are dropped; room_master_table is left in place.
      db.execSQL("DROP TABLE IF EXISTS `languages_table`");
      db.execSQL("DROP TABLE IF EXISTS `history_table`");
      db.execSQL("DROP TABLE IF EXISTS `chat_tb`");
      db.execSQL("DROP TABLE IF EXISTS `ai_chat`");
      RoomDatabase roomDatabase = this.database;
      // Callbacks are read from the AppLocalDB_Impl instance, and a null list skips the loop.
      List mCallbacks = this.database.getCallbacks();
      if (mCallbacks != null) {
         int size = mCallbacks.size();
         for (int i = 0; i < size; i++) {
            // each callback is only null-checked
            ((RoomDatabase.Callback) mCallbacks.get(i)).getClass();
         }
      }
   }

   @Override
   public final void onCreate(SupportSQLiteDatabase db) {
      RoomDatabase roomDatabase = this.database;
      // Room calls this after createAllTables on a new database; here it only walks the callback
      // list.
      List mCallbacks = this.database.getCallbacks();
      if (mCallbacks != null) {
         int size = mCallbacks.size();
         for (int i = 0; i < size; i++) {
            // each callback is only null-checked
            ((RoomDatabase.Callback) mCallbacks.get(i)).getClass();
         }
      }
   }

   @Override
   public final void onOpen(SupportSQLiteDatabase db) {
      // The database is stored and the invalidation tracker set up before any callback runs, so
      // callbacks receive a database the Room instance already holds as open.
      database.setOpenedDatabase(db);
      database.internalInitInvalidationTracker(db);
      List mCallbacks = database.getCallbacks();
      if (mCallbacks != null) {
         int size = mCallbacks.size();
         for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) mCallbacks.get(i)).onOpen(db);
         }
      }
   }

   @Override
   public final void onPreMigrate(SupportSQLiteDatabase db) {
   }

   @Override
   public final void onPostMigrate(SupportSQLiteDatabase db) {
      // Removes Room's FTS sync triggers from the database after migrations have run.
      DBUtil.dropFtsSyncTriggers(db);
   }

   @Override
   public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
      // Builds the expected shape of languages_table and compares it with what is on disk; the
      // first table that differs ends validation with a failure whose message shows both versions,
      // and tables after it are not checked.
      HashMap _columnsLanguagesTable = new HashMap(6);
      _columnsLanguagesTable.put("langName", new TableInfo.Column("langName", "TEXT", false, 0, null, 1));
      _columnsLanguagesTable.put("langCode", new TableInfo.Column("langCode", "TEXT", false, 0, null, 1));
      _columnsLanguagesTable.put("speechLangCode", new TableInfo.Column("speechLangCode", "TEXT", false, 0, null, 1));
      _columnsLanguagesTable.put("nativeLangName", new TableInfo.Column("nativeLangName", "TEXT", false, 0, null, 1));
      _columnsLanguagesTable.put("langStatus", new TableInfo.Column("langStatus", "INTEGER", false, 0, null, 1));
      // Column arguments are name, type, not-null, primary key position and default value: langId
      // is NOT NULL and the first and only primary key column, while the other five columns are
      // nullable with no default.
      _columnsLanguagesTable.put("langId", new TableInfo.Column("langId", "INTEGER", true, 1, null, 1));
      HashSet _foreignKeysLanguagesTable = new HashSet(0);
      HashSet _indicesLanguagesTable = new HashSet(0);
      TableInfo _infoLanguagesTable = new TableInfo("languages_table", _columnsLanguagesTable, _foreignKeysLanguagesTable, _indicesLanguagesTable);
      // TableInfo.read queries the live table's columns, foreign keys and indices from _db.
      TableInfo _existingLanguagesTable = TableInfo.read(_db, "languages_table");
      if (!_infoLanguagesTable.equals(_existingLanguagesTable)) {
         // The message names the table and entity class, followed by the expected and found
         // TableInfo dumps, so a schema mismatch shows both sides.
         return new RoomOpenHelper.ValidationResult(false, "languages_table(com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language).\n Expected:\n" + _infoLanguagesTable + "\n Found:\n" + _existingLanguagesTable);
      } else {
         HashMap _columnsHistoryTable = new HashMap(11);
         _columnsHistoryTable.put("translator_text", new TableInfo.Column("translator_text", "TEXT", false, 0, null, 1));
         _columnsHistoryTable.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
         _columnsHistoryTable.put("input_language_name", new TableInfo.Column("input_language_name", "TEXT", false, 0, null, 1));
         _columnsHistoryTable.put("result_language_name", new TableInfo.Column("result_language_name", "TEXT", false, 0, null, 1));
         _columnsHistoryTable.put("input_language_code", new TableInfo.Column("input_language_code", "TEXT", false, 0, null, 1));
         _columnsHistoryTable.put("result_language_code", new TableInfo.Column("result_language_code", "TEXT", false, 0, null, 1));
         // These four INTEGER columns are not null, matching the NOT NULL DDL in createAllTables;
         // a database where they allow NULL fails this check.
         _columnsHistoryTable.put("input_language_flag", new TableInfo.Column("input_language_flag", "INTEGER", true, 0, null, 1));
         _columnsHistoryTable.put("result_language_flag", new TableInfo.Column("result_language_flag", "INTEGER", true, 0, null, 1));
         _columnsHistoryTable.put("bookmark_translation", new TableInfo.Column("bookmark_translation", "INTEGER", true, 0, null, 1));
         _columnsHistoryTable.put("translation_time", new TableInfo.Column("translation_time", "INTEGER", true, 0, null, 1));
         _columnsHistoryTable.put("history_id", new TableInfo.Column("history_id", "INTEGER", true, 1, null, 1));
         HashSet _foreignKeysHistoryTable = new HashSet(0);
         HashSet _indicesHistoryTable = new HashSet(0);
         TableInfo _infoHistoryTable = new TableInfo("history_table", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
         TableInfo _existingHistoryTable = TableInfo.read(_db, "history_table");
         if (!_infoHistoryTable.equals(_existingHistoryTable)) {
            return new RoomOpenHelper.ValidationResult(false, "history_table(com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History).\n Expected:\n" + _infoHistoryTable + "\n Found:\n" + _existingHistoryTable);
         } else {
            HashMap _columnsChatTb = new HashMap(5);
            _columnsChatTb.put("sender_chat", new TableInfo.Column("sender_chat", "TEXT", true, 0, null, 1));
            _columnsChatTb.put("receiver_chat", new TableInfo.Column("receiver_chat", "TEXT", true, 0, null, 1));
            _columnsChatTb.put("chat_time", new TableInfo.Column("chat_time", "INTEGER", true, 0, null, 1));
            _columnsChatTb.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, 1));
            _columnsChatTb.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 1, null, 1));
            HashSet _foreignKeysChatTb = new HashSet(0);
            HashSet _indicesChatTb = new HashSet(0);
            TableInfo _infoChatTb = new TableInfo("chat_tb", _columnsChatTb, _foreignKeysChatTb, _indicesChatTb);
            TableInfo _existingChatTb = TableInfo.read(_db, "chat_tb");
            if (!_infoChatTb.equals(_existingChatTb)) {
               return new RoomOpenHelper.ValidationResult(false, "chat_tb(com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat).\n Expected:\n" + _infoChatTb + "\n Found:\n" + _existingChatTb);
            } else {
               // ai_chat mirrors chat_tb: two not-null text columns, a time, a view type and its
               // own autoincrement key.
               HashMap _columnsAiChat = new HashMap(5);
               _columnsAiChat.put("ask_ai_question", new TableInfo.Column("ask_ai_question", "TEXT", true, 0, null, 1));
               _columnsAiChat.put("ai_question_reply", new TableInfo.Column("ai_question_reply", "TEXT", true, 0, null, 1));
               _columnsAiChat.put("ai_chat_time", new TableInfo.Column("ai_chat_time", "INTEGER", true, 0, null, 1));
               _columnsAiChat.put("view_type", new TableInfo.Column("view_type", "INTEGER", true, 0, null, 1));
               _columnsAiChat.put("ai_chat_id", new TableInfo.Column("ai_chat_id", "INTEGER", true, 1, null, 1));
               HashSet _foreignKeysAiChat = new HashSet(0);
               HashSet _indicesAiChat = new HashSet(0);
               TableInfo _infoAiChat = new TableInfo("ai_chat", _columnsAiChat, _foreignKeysAiChat, _indicesAiChat);
               TableInfo _existingAiChat = TableInfo.read(_db, "ai_chat");
               if (!_infoAiChat.equals(_existingAiChat)) {
                  return new RoomOpenHelper.ValidationResult(false, "ai_chat(com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat).\n Expected:\n" + _infoAiChat + "\n Found:\n" + _existingAiChat);
               } else {
                  // Validation passes, with no message, only when all four tables match.
                  return new RoomOpenHelper.ValidationResult(true, null);
               }
            }
         }
      }
   }
}
