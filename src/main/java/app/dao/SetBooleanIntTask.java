/*
 * Runs the dao's updateLanguageStatement inside a transaction with a boolean and an int as its two
 * parameters, returning Unit so it fits a Callable-based executor.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SetBooleanIntTask implements Callable {

   public SetBooleanIntTask(LocalDbDao dao, boolean first, int second) {
      this.dao = dao;
      this.flag = first;
      this.intValue = second;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement query = this.dao.updateLanguageStatement;
      SupportSQLiteStatement statement = query.acquire();
      // The boolean goes into the first placeholder as 1 or 0, and the int into the second as a
      // long, so the statement has to take its parameters in that order.
      statement.bindLong(1, this.flag ? 1 : 0);
      statement.bindLong(2, (long) this.intValue);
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
   public final boolean flag;
   public final int intValue;
}
