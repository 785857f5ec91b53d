/*
 * Runs one of two parameterless delete statements held by a LocalDbDao inside a database
 * transaction, picking the statement by the id given at construction. call() delegates to
 * execute() and returns Unit, so the task can be handed to a Callable-based executor.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteTask implements Callable {
   public DeleteTask(LocalDbDao dao, int id) {
      this.queryId = id;
      this.dao = dao;
   }

   @Override
   public final Object call() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final Unit execute() {
      // Id 0 runs deleteHistoryStatement, and every other id, not only 1, falls through to
      // clearChatsStatement.
      switch (this.queryId) {
         case 0: {
            SharedSQLiteStatement query = this.dao.deleteHistoryStatement;
            SupportSQLiteStatement statement = query.acquire();
            RoomDatabase db = this.dao.database;
            db.beginTransaction();

            try {
               statement.executeUpdateDelete();
               db.setTransactionSuccessful();
            } finally {
               // endTransaction commits only if setTransactionSuccessful was reached, so a failing
               // delete rolls back; the shared statement is released afterwards either way so the
               // dao can reuse it.
               db.endTransaction();
               query.release(statement);
            }

            return Unit.INSTANCE;
         }
         default: {
            SharedSQLiteStatement query = this.dao.clearChatsStatement;
            SupportSQLiteStatement statement = query.acquire();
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
      }
   }

   public final int queryId;
   public final LocalDbDao dao;
}
