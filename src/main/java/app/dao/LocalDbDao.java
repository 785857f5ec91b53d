package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

import java.util.List;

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
    /** delete from chat_tb (statement 3): empties the conversation. */
    public final LocalDbQueryStatement clearConversationStatement;

    public LocalDbDao(AppLocalDB database) {
        this.database = database;
        // The number passed selects which variant each adapter is. Swapping two numbers would swap
        // what the two fields do.
        this.languageInsertAdapter = new EntityInserter(database, 0);
        this.historyInsertAdapter = new EntityInserter(database, 1);
        this.chatInsertAdapter = new EntityInserter(database, 2);
        this.aiChatInsertAdapter = new EntityInserter(database, 3);
        this.chatDeleteAdapter = new ChatDeleteAdapter(database);
        this.clearConversationStatement = new LocalDbQueryStatement(database, 3);
        this.deleteHistoryStatement = new LocalDbQueryStatement(database, 4);
        this.updateHistoryStatement = new LocalDbQueryStatement(database, 5);
        this.updateLanguageStatement = new LocalDbQueryStatement(database, 6);

        // The LocalDbQueryStatement numbers work the same way: 0 to 2 back the clear statements,
        // and 4 to 6 back the history and language ones.
        this.clearLanguagesStatement = new LocalDbQueryStatement(database, 0);
        this.clearHistoryStatement = new LocalDbQueryStatement(database, 1);
        this.clearChatsStatement = new LocalDbQueryStatement(database, 2);
    }

    // The DAO methods. Each blocks on the calling thread, which must not be the main thread (Room
    // refuses it there); the callers run them on Dispatchers.IO. The writes go through the
    // prebuilt adapters and statements above, the reads through QueryTask.

    /** Whether the languages table has a row yet; it is filled once, at the first start. */
    public final boolean hasLanguages() {
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM languages_table)", 0);
        Boolean result = (Boolean) new QueryTask(this, query, 0).call();
        return result != null && result;
    }

    /** Inserts the languages (LanguageCatalog's list) in one transaction. */
    public final void setListOfLanguages(List<Language> languages) {
        database.assertNotSuspendingTransaction();
        new EntityListInsertTask(this, languages, 0).call();
    }

    /** All languages, in table order. */
    @SuppressWarnings("unchecked")
    public final List<Language> getLanguages() {
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from languages_table", 0);
        return (List<Language>) new QueryTask(this, query, 1).call();
    }

    /** Sets a language's offline-model status (1 downloaded, 0 not, -1 not offered). */
    public final void updateLanguageStatus(int status, String languageCode) {
        database.assertNotSuspendingTransaction();
        new SetIntStringTask(this, status, languageCode).call();
    }

    /** Adds one translation to the history; an id of 0 gets the next free id. */
    public final void insertHistory(History history) {
        insertInTransaction(historyInsertAdapter, history);
    }

    /** The whole history, oldest first. */
    @SuppressWarnings("unchecked")
    public final List<History> getHistory() {
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from history_table order by history_id ASC", 0);
        return (List<History>) new QueryTask(this, query, 2).call();
    }

    /** Marks or unmarks the history entry with this id as a favourite. */
    public final void updateBookmark(boolean bookmarked, int historyId) {
        database.assertNotSuspendingTransaction();
        new SetBooleanIntTask(this, bookmarked, historyId).call();
    }

    /** Deletes the history entries whose favourite mark equals [bookmarked]. */
    public final void deleteBookmarked(boolean bookmarked) {
        database.assertNotSuspendingTransaction();
        new SetBooleanTask(this, bookmarked).call();
    }

    /** Deletes the whole history. */
    public final void clearHistory() {
        database.assertNotSuspendingTransaction();
        new DeleteTask(this, 0).call();
    }

    /** Adds one conversation message; an id of 0 gets the next free id. */
    public final void insertChat(Chat chat) {
        insertInTransaction(chatInsertAdapter, chat);
    }

    /** Deletes these conversation messages (matched by id) in one transaction. */
    public final void deleteChats(List<Chat> chats) {
        database.assertNotSuspendingTransaction();
        new EntityListInsertTask(this, chats, 1).call();
    }

    /** Deletes the whole conversation. */
    public final void clearChats() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearConversationStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearConversationStatement.release(statement);
        }
    }

    /** Adds one AI question (its reply still empty); an id of 0 gets the next free id. */
    public final void insertAIChat(AIChat chat) {
        insertInTransaction(aiChatInsertAdapter, chat);
    }

    /** Stores the answer and its view type on the AI chat row asked at [chatTime]. */
    public final void updateAiReply(String reply, int viewType, long chatTime) {
        database.assertNotSuspendingTransaction();
        new SetStringIntLongTask(this, reply, viewType, chatTime).call();
    }

    /** Deletes the whole AI chat. */
    public final void clearAiChats() {
        database.assertNotSuspendingTransaction();
        new DeleteTask(this, 1).call();
    }

    private void insertInTransaction(EntityInserter adapter, Object entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
