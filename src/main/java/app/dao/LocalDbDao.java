package app.dao;

import androidx.room.RoomDatabase;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

/**
 * Holds the database and its prebuilt write statements. QueryTask reads the public database field
 * to run its queries.
 */
public final class LocalDbDao {
    public final RoomDatabase database;
    public final EntityInserter languageInsertAdapter;
    public final EntityInserter historyInsertAdapter;
    public final EntityInserter chatInsertAdapter;
    public final EntityInserter aiChatInsertAdapter;
    public final ChatDeleteAdapter chatDeleteAdapter;

    public final LocalDbQueryStatement updateLanguageStatement;
    public final LocalDbQueryStatement deleteHistoryStatement;
    public final LocalDbQueryStatement updateHistoryStatement;
    public final LocalDbQueryStatement clearChatsStatement;
    public final LocalDbQueryStatement clearHistoryStatement;
    public final LocalDbQueryStatement clearLanguagesStatement;

    public LocalDbDao(AppLocalDB database) {
        this.database = database;
        // The number passed selects which variant each adapter is. Swapping two numbers would swap
        // what the two fields do.
        this.languageInsertAdapter = new EntityInserter(database, 0);
        this.historyInsertAdapter = new EntityInserter(database, 1);
        this.chatInsertAdapter = new EntityInserter(database, 2);
        this.aiChatInsertAdapter = new EntityInserter(database, 3);
        this.chatDeleteAdapter = new ChatDeleteAdapter(database);
        new LocalDbQueryStatement(database, 3);
        this.deleteHistoryStatement = new LocalDbQueryStatement(database, 4);
        this.updateHistoryStatement = new LocalDbQueryStatement(database, 5);
        this.updateLanguageStatement = new LocalDbQueryStatement(database, 6);

        // The LocalDbQueryStatement numbers work the same way: 0 to 2 back the clear statements,
        // and 4 to 6 back the history and language ones.
        this.clearLanguagesStatement = new LocalDbQueryStatement(database, 0);
        this.clearHistoryStatement = new LocalDbQueryStatement(database, 1);
        this.clearChatsStatement = new LocalDbQueryStatement(database, 2);
    }

}
