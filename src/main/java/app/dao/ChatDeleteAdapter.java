/*
 * Deletes one chat_tb row per Chat entity given to Room: the query has one placeholder, which bind
 * fills with that entity's chat id.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.Chat;

public final class ChatDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final String createQuery() {
        return "DELETE FROM `chat_tb` WHERE `chat_id` = ?";
    }

    protected ChatDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Chat savedItem = (Chat) entity;
        // SQLite placeholders are 1-based, so index 1 is the only ? in the query.
        statement.bindLong(1, savedItem.getChatID());
    }
}
