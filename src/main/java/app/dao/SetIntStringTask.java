/*
 * Runs the dao's updateHistoryStatement in a transaction, binding an int first and a nullable
 * string second.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SetIntStringTask implements Callable {
   public SetIntStringTask(LocalDbDao dao, int value, String str) {
      this.dao = dao;
      this.intValue = value;
      this.stringValue = str;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement query = this.dao.updateHistoryStatement;
      SupportSQLiteStatement statement = query.acquire();
      statement.bindLong(1, (long) this.intValue);
      String str = this.stringValue;
      // A null string is bound as SQL NULL instead of being passed to bindString.
      if (str == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, str);
      }

      RoomDatabase db = this.dao.database;
      db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         // Release happens after endTransaction in the finally block, so a failed update still
         // rolls back and frees the shared statement for the next caller.
         db.endTransaction();
         query.release(statement);
      }

      return Unit.INSTANCE;
   }

   public final LocalDbDao dao;
   public final int intValue;
   public final String stringValue;
}
