/*
 * Runs the dao's clearHistoryStatement in a transaction with three parameters: a nullable string,
 * an int and a long, bound in that order.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SetStringIntLongTask implements Callable {
   public SetStringIntLongTask(LocalDbDao dao, String str, int range, long time) {
      this.dao = dao;
      this.stringValue = str;
      this.intValue = range;
      this.longValue = time;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement query = this.dao.clearHistoryStatement;
      SupportSQLiteStatement statement = query.acquire();
      String str = this.stringValue;
      // A null string is bound as NULL rather than being handed to bindString.
      if (str == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, str);
      }

      // The int is widened to long for bindLong, and the long time is bound as it is, so the
      // statement's second and third placeholders receive integer values.
      statement.bindLong(2, (long) this.intValue);
      statement.bindLong(3, this.longValue);
      RoomDatabase db = this.dao.database;
      db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
         query.release(statement);
      }

      return Unit.INSTANCE;
   }

   public final LocalDbDao dao;
   public final String stringValue;
   public final int intValue;
   public final long longValue;
}
