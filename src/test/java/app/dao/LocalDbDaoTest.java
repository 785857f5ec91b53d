/*
 * Takes the AppLocalDB that Koin's global container holds, the instance the app's start created,
 * and runs every DAO call on one worker thread through onIo, blocking until it returns. The tests
 * check the schema (tables, version, identity hash) and the seeding of languages from
 * LanguageCatalog. They also check insert, read, update and delete for history, chat and AI chat
 * rows. Chat and AI chat lists are read back through QueryTask with the same SQL the screens
 * observe. Each test starts on empty tables; the database is closed and the app stopped
 * afterwards.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.json.LanguageCatalog;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AIChat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * The Room database as the app opens it (the AppLocalDB single of the app's Koin module, which the
 * Application starts) and the DAO methods the screens and view models call; the conversation and
 * the AI chat are read through the app's own queries. Room refuses queries on the main thread, so
 * every DAO call runs on a worker thread, as the app runs them on Dispatchers.IO.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDbDaoTest {
    /**
     * A single thread, so DAO calls run in submission order and never on the test thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppLocalDB database;
    private LocalDbDao dao;

    @Before
    public void openDatabase() {
        // The Java form of a Koin get for AppLocalDB, with no qualifier and no parameters.
        database = (AppLocalDB) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppLocalDB.class), null, null);
        dao = database.localDbDao();
    }

    @After
    public void closeDatabase() {
        database.close();
        StartedApp.stop();
        // Nothing is left queued, since every onIo waited for its task.
        io.shutdown();
    }

    /**
     * get() blocks until the task ends and rethrows its failure inside an ExecutionException, so a
     * DAO exception fails the calling test.
     */
    private <T> T onIo(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    /**
     * For work with no result; a lambda whose body is a void call can only match this overload.
     */
    private void onIo(Runnable work) throws Exception {
        io.submit(work).get();
    }

    @Test
    public void databaseOpensWithTheFourTablesAtVersion4() throws Exception {
        SupportSQLiteDatabase db = onIo(() -> database.getOpenHelper().getWritableDatabase());
        List<String> tables = new ArrayList<>();
        // Lists user tables in name order, skipping SQLite's own tables and android_metadata;
        // room_master_table, which Room creates itself, stays in the list.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name != 'android_metadata' ORDER BY name")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        assertEquals(Arrays.asList("ai_chat", "chat_tb", "history_table", "languages_table", "room_master_table"), tables);
        assertEquals(4, db.getVersion());
        // Room keeps the schema's identity hash in the row with id 42; a changed entity or table
        // definition makes it differ from the expected value.
        try (Cursor cursor = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("4557d98a2d80494d071eab475ecdd9e2", cursor.getString(0));
        }
    }

    @Test
    public void seedingStoresTheCatalogsLanguagesOnce() throws Exception {
        LanguageCatalog catalog = new LanguageCatalog();
        // The seeding path of LanguageTableCheck, run as at two starts: only the first one inserts.
        Runnable seed = () -> {
            if (!dao.hasLanguages()) {
                dao.setListOfLanguages(catalog.getLanguages());
            }
        };
        // Empty before seeding, so the first seed run is the one that inserts.
        assertFalse(onIo(() -> dao.hasLanguages()));
        onIo(seed);
        // The second run must find hasLanguages true and insert nothing, so the count stays at the
        // catalog's 107.
        onIo(seed);
        List<Language> languages = onIo(() -> dao.getLanguages());
        assertEquals(107, languages.size());
        // The copies reset the ids the table assigned to 0, so only the other fields are compared
        // with the catalog.
        assertEquals(catalog.getLanguages(), copiesWithoutIds(languages));
        assertEquals("en", languages.get(0).getLanguageCode());
        assertEquals(Integer.valueOf(1), languages.get(0).getLanguageStatus());
    }

    @Test
    public void languageStatusIsUpdatedByCode() throws Exception {
        onIo(() -> dao.setListOfLanguages(new LanguageCatalog().getLanguages()));
        // Arguments are the new status, then the language code; only the row with code "fr"
        // changes.
        onIo(() -> dao.updateLanguageStatus(1, "fr"));
        for (Language language : onIo(() -> dao.getLanguages())) {
            String code = language.getLanguageCode();
            // English keeps the status 1 it was seeded with, French now has 1, and every other
            // language stays below 1.
            if (code.equals("fr") || code.equals("en")) {
                assertEquals(code, Integer.valueOf(1), language.getLanguageStatus());
            } else {
                assertTrue(code, language.getLanguageStatus() < 1);
            }
        }
    }

    @Test
    public void historyIsInsertedReadAndCleared() throws Exception {
        History first = new History("hello", "hola", "English", "Spanish", "en", "es", 0, 0, false, 1000L, 0, 1024, null);
        History second = new History("cat", "chat", "English", "French", "en", "fr", 0, 0, false, 2000L, 0, 1024, null);
        onIo(() -> dao.insertHistory(first));
        onIo(() -> dao.insertHistory(second));
        List<History> rows = onIo(() -> dao.getHistory());
        assertEquals(2, rows.size());
        // Rows come back in insertion order, and the generated id grows, so the second row has the
        // larger id.
        assertEquals("hola", rows.get(0).getResultText());
        assertEquals("chat", rows.get(1).getResultText());
        int secondId = rows.get(1).getHistoryID();
        assertEquals("cat", rows.get(1).getInputText());
        assertTrue(secondId > rows.get(0).getHistoryID());
        onIo(() -> dao.clearHistory());
        assertTrue(onIo(() -> dao.getHistory()).isEmpty());
    }

    @Test
    public void bookmarkIsSetAndBookmarkedHistoryDeleted() throws Exception {
        onIo(() -> dao.insertHistory(new History("one", "uno", "English", "Spanish", "en", "es", 0, 0, false, 1L, 0, 1024, null)));
        onIo(() -> dao.insertHistory(new History("two", "dos", "English", "Spanish", "en", "es", 0, 0, false, 2L, 0, 1024, null)));
        int firstId = onIo(() -> dao.getHistory()).get(0).getHistoryID();
        // Arguments are the flag, then the history id; only the first row is marked.
        onIo(() -> dao.updateBookmark(true, firstId));
        assertTrue(onIo(() -> dao.getHistory()).get(0).getTranslationBookmark());
        // Removes every row whose bookmark equals true, here only "one".
        onIo(() -> dao.deleteBookmarked(true));
        List<History> rows = onIo(() -> dao.getHistory());
        assertEquals(1, rows.size());
        assertEquals("two", rows.get(0).getInputText());
    }

    @Test
    public void chatIsInsertedReadAndDeleted() throws Exception {
        onIo(() -> dao.insertChat(new Chat("good morning", "buenos días", 10L, 0, 0, 16, null)));
        onIo(() -> dao.insertChat(new Chat("thank you", "gracias", 20L, 1, 0, 16, null)));
        onIo(() -> dao.insertChat(new Chat("bye", "adiós", 30L, 0, 0, 16, null)));
        List<Chat> chats = onIo(this::chats);
        assertEquals(3, chats.size());
        assertEquals("gracias", chats.get(1).getReceiverChat());
        // Passes the first two rows as read back, ids included, leaving only "bye".
        onIo(() -> dao.deleteChats(chats.subList(0, 2)));
        List<Chat> left = onIo(this::chats);
        assertEquals(1, left.size());
        assertEquals("bye", left.get(0).getSenderChat());
        onIo(() -> dao.clearChats());
        assertTrue(onIo(this::chats).isEmpty());
    }

    @Test
    public void aiReplyIsStoredOnItsQuestionAndAiChatCleared() throws Exception {
        onIo(() -> dao.insertAIChat(new AIChat("What is hello in Spanish?", "", 500L, 1, 0, 16, null)));
        onIo(() -> dao.insertAIChat(new AIChat("And goodbye?", "", 600L, 1, 0, 16, null)));
        // Arguments are the reply, the new type view and the question's time; only the row at time
        // 500 changes, and the one at 600 keeps its empty reply.
        onIo(() -> dao.updateAiReply("Hola", 2, 500L));
        List<AIChat> chats = onIo(this::aiChats);
        assertEquals(2, chats.size());
        assertEquals("Hola", chats.get(0).getAiReply());
        assertEquals(2, chats.get(0).getTypeView());
        assertEquals("", chats.get(1).getAiReply());
        onIo(() -> dao.clearAiChats());
        assertTrue(onIo(this::aiChats).isEmpty());
    }

    /** The conversation, read with the query that ConversationScreen observes. */
    @SuppressWarnings("unchecked")
    private List<Chat> chats() {
        // acquire takes the SQL and its number of bind arguments, here 0; call() runs on the
        // current thread, which is why chats() is invoked only inside onIo.
        return (List<Chat>) new QueryTask(dao, RoomSQLiteQuery.acquire("select * from chat_tb order by chat_id ASC", 0), 3).call();
    }

    /** The AI chat, read with the query that TranslatorViewModel.aiChats observes. */
    @SuppressWarnings("unchecked")
    private List<AIChat> aiChats() {
        // Ordered by time, so the question at 500 comes before the one at 600.
        return (List<AIChat>) new QueryTask(dao, RoomSQLiteQuery.acquire("select * from ai_chat order by ai_chat_time", 0), 8).call();
    }

    private static List<Language> copiesWithoutIds(List<Language> languages) {
        List<Language> copies = new ArrayList<>();
        for (Language language : languages) {
            copies.add(new Language(language.getLanguageName(), language.getLanguageCode(), language.getSpeechLangCode(),
                    language.getLanguageFlag(), language.getLanguageStatus(), 0));
        }
        return copies;
    }
}
