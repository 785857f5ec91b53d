/*
 * Runs the dao's clearLanguagesStatement in a transaction, with one boolean parameter bound as 1
 * or 0.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class SetBooleanTask implements Callable {
   public SetBooleanTask(LocalDbDao dao, boolean flag) {
      this.dao = dao;
      this.flag = flag;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement query = this.dao.clearLanguagesStatement;
      SupportSQLiteStatement statement = query.acquire();
      int status = this.flag ? 1 : 0;
      statement.bindLong(1, status);
      RoomDatabase db = this.dao.database;
      db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         db.setTransactionSuccessful();
      } finally {
         // If the update throws, endTransaction rolls back because setTransactionSuccessful was
         // skipped, and the shared statement is still released for the next caller.
         db.endTransaction();
         query.release(statement);
      }

      return Unit.INSTANCE;
   }

   public final LocalDbDao dao;
   public final boolean flag;
}
