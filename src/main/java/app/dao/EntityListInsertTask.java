/*
 * Applies a list of entities to the database in a single transaction, using either the dao's
 * language insert adapter (id 0) or its chat delete adapter (any other id). One compiled statement
 * is acquired once, rebound and executed for each entity, then released before the transaction
 * ends.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class EntityListInsertTask implements Callable {

   public EntityListInsertTask(LocalDbDao dao, List entities, int id) {
      this.queryId = id;
      this.dao = dao;
      this.entities = entities;
   }

   @Override
   public final Object call() {
      this.execute();
      return Unit.INSTANCE;
   }

   public final Unit execute() {
      switch (this.queryId) {
         case 0: {
            RoomDatabase db = this.dao.database;
            // Because the loop runs inside one transaction, a failure on any entity skips
            // setTransactionSuccessful, and endTransaction rolls back every row written earlier in
            // the list; an empty list commits with no changes.
            db.beginTransaction();
            try {
               EntityInserter adapter = this.dao.languageInsertAdapter;
               SupportSQLiteStatement statement = adapter.acquire();
               try {
                  for (Object entity : this.entities) {
                     adapter.bind(statement, entity);
                     statement.executeInsert();
                  }
               } finally {
                  // The statement is released in its own finally so the adapter can hand it out
                  // again even when a bind or execute throws.
                  adapter.release(statement);
               }
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return Unit.INSTANCE;
         }
         default: {
            RoomDatabase db = this.dao.database;
            db.beginTransaction();
            try {
               ChatDeleteAdapter adapter = this.dao.chatDeleteAdapter;
               SupportSQLiteStatement statement = adapter.acquire();
               try {
                  for (Object entity : this.entities) {
                     adapter.bind(statement, entity);
                     statement.executeUpdateDelete();
                  }
               } finally {
                  adapter.release(statement);
               }
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return Unit.INSTANCE;
         }
      }
   }

   public final int queryId;
   public final LocalDbDao dao;
   public final List entities;
}
