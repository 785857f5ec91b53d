/*
 * Declares the Room database of four entity tables, at schema version 4, with its single DAO
 * accessor.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.LocalDbDao;

/**
 * The app's Room database, file offline_translator_db (opened by app.di.DatabaseDefinition): the
 * languages, the translation history, the conversation and the AI chat. Room finds the
 * implementation, AppLocalDB_Impl, by name beside this class.
 */
@Database(entities = {Language.class, History.class, Chat.class, AIChat.class}, version = 4, exportSchema = false)
public abstract class AppLocalDB extends RoomDatabase {
    // The implementation returns one DAO per database instance, created on first call and cached.
    public abstract LocalDbDao localDbDao();
}
