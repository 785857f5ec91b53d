/*
 * Holds the SQL for one of seven shared statements, chosen by the id given at construction;
 * callers acquire the statement, bind the ? placeholders in order, and then release it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

public final class LocalDbQueryStatement extends SharedSQLiteStatement {

   public LocalDbQueryStatement(AppLocalDB db, int id) {
      super(db);
      this.queryId = id;
   }

   @Override
   public final String createQuery() {
      // Ids 2, 3 and 4 take no parameters; any id above 5, or a negative one, falls through to the
      // history bookmark update.
      switch (this.queryId) {
         case 0: return "delete  from history_table where bookmark_translation=?";
         case 1: return "UPDATE ai_chat SET ai_question_reply = ?, view_type = ? WHERE ai_chat_time = ?";
         case 2: return "delete  from ai_chat";
         case 3: return "delete  from chat_tb";
         case 4: return "delete  from history_table";
         case 5: return "update languages_table set langStatus=? where langCode=?";
         default: return "update history_table set bookmark_translation=? where history_id=?";
      }
   }

   public final int queryId;
}
