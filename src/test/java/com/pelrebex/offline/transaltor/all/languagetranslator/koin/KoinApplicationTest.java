/*
 * Reads the Koin instance set up when Robolectric created the manifest's Application, without
 * opening any screen, and resolves types from it by class. It checks that the Context binding is
 * that Application, that each view model resolves, and that the repository, the DAO binding and
 * the database's DAO are one object.
 */
package com.pelrebex.offline.transaltor.all.languagetranslator.koin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.ads.AdsViewModel;
import app.billing.SubscriptionViewModel;
import app.dao.LocalDbDao;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;
import app.translator.TranslatorRepository;

import com.pelrebex.offline.transaltor.all.languagetranslator.activities.StartedApp;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Application named in the manifest starts Koin with the app's module: everything the screens
 * ask Koin for resolves, wired to one database.
 */
@RunWith(RobolectricTestRunner.class)
public class KoinApplicationTest {

    @After
    public void tearDown() {
        StartedApp.stop();
    }

    /**
     * Turns the Java class into a Kotlin KClass for Koin's get; the null qualifier and null
     * parameters ask for the default, unnamed definition.
     */
    private static Object get(Koin koin, Class<?> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void theViewModelsResolveOverOneDatabase() {
        Koin koin = GlobalContext.INSTANCE.get();
        assertSame(RuntimeEnvironment.getApplication(), get(koin, Context.class));
        assertNotNull(get(koin, TranslatorViewModel.class));
        assertNotNull(get(koin, SettingsViewModel.class));
        assertNotNull(get(koin, SubscriptionViewModel.class));
        assertNotNull(get(koin, AdsViewModel.class));
        TranslatorRepository repository = (TranslatorRepository) get(koin, TranslatorRepository.class);
        // assertSame checks identity, so a second DAO or database built elsewhere would fail these
        // two lines.
        assertSame(get(koin, LocalDbDao.class), repository.languageDAO);
        assertSame(((AppLocalDB) get(koin, AppLocalDB.class)).localDbDao(), repository.languageDAO);
    }
}
