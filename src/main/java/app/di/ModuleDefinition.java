// The app's Koin definitions (indices 0 to 14); R8 had merged library lambdas into this class too,
// and those (indices 15 to 25) are kept apart in ModuleDefinitionLibraryCases, out of the build.
package app.di;

import android.content.Context;

import app.ads.AdsViewModel;
import app.ads.IndexedLambda;
import app.billing.BillingManager;
import app.billing.SubscriptionViewModel;
import app.dao.LocalDbDao;
import app.json.LanguageCatalog;
import app.json.NestedJsonJoiner;
import app.json.OfflineTranslator;
import app.locale.LocaleLanguages;
import app.phrase.PhraseCatalog;
import app.phrase.QuotesData;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;
import app.translator.TranslatorRepository;
import app.util.PreferenceStore;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

/**
 * One Function2 class that stands for fifteen Koin definition lambdas; each shared instance
 * carries an index, and invoke switches on it to build the matching object from the scope it is
 * handed.
 */
public final class ModuleDefinition extends Lambda implements Function2 {
    /**
     * The fifteen shared instances cover indices 0 to 14 once each, but names do not always match
     * what their case builds: chatDefinition (1) returns NestedJsonJoiner and databaseDefinition
     * (8) a PreferenceStore.
     */
    public static final ModuleDefinition viewModelFactory = new ModuleDefinition(0);
    public static final ModuleDefinition chatDefinition = new ModuleDefinition(1);
    public static final ModuleDefinition serviceDefinition = new ModuleDefinition(2);
    public static final ModuleDefinition translatorDefinition = new ModuleDefinition(3);
    public static final ModuleDefinition proxyDefinition = new ModuleDefinition(4);
    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final int index;
    /**
     * Index 6 builds a LocaleLanguages; the case in invoke, not the field name or its place in
     * this list, decides what is built.
     */
    public static final ModuleDefinition logDefinition = new ModuleDefinition(6);
    public static final ModuleDefinition ttsDefinition = new ModuleDefinition(5);
    public static final ModuleDefinition favoritesViewModel = new ModuleDefinition(13);
    public static final ModuleDefinition contextDefinition = new ModuleDefinition(7);
    public static final ModuleDefinition databaseDefinition = new ModuleDefinition(8);
    public static final ModuleDefinition dao = new ModuleDefinition(9);
    public static final ModuleDefinition historyViewModel = new ModuleDefinition(12);
    public static final ModuleDefinition repositoryDefinition = new ModuleDefinition(11);
    public static final ModuleDefinition languageDefinition = new ModuleDefinition(10);
    public static final ModuleDefinition settingsViewModel = new ModuleDefinition(14);

    /**
     * Arity 2 is passed to Lambda to match Function2's two arguments.
     */
    public ModuleDefinition(int i) {
        super(2);
        this.index = i;
    }

    /**
     * Koin passes the resolving Scope first and the DefinitionParameters second; every case
     * null-checks both, ignores the parameters, and resolves its dependencies without a qualifier
     * from that scope, so each type it asks for must be bound in the same Koin setup.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextIndex = 1;
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
                // The label strings only name the argument in the error raised on null.
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The FirebaseRemoteConfig comes from the scope, so some definition supplying that
                // type must be registered.
                return new AdsViewModel((FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null));
            case 1:
                Scope scope2 = (Scope) obj;
                DefinitionParameters parametersHolder2 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // Returns the existing NestedJsonJoiner.INSTANCE object rather than a new one, so
                // every resolution gets the same object.
                return NestedJsonJoiner.INSTANCE;
            case 2:
                Scope scope3 = (Scope) obj;
                DefinitionParameters parametersHolder3 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // Resolved through the global FirebaseRemoteConfig instance rather than the scope passed
                // in.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // The settings built by IndexedLambda.REMOTE_CONFIG_SETTINGS are applied through
                // an asynchronous Task that is not awaited, so the instance is returned before
                // they may have taken effect.
                remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(IndexedLambda.REMOTE_CONFIG_SETTINGS));
                return remoteConfig;
            case 3:
                Scope scope4 = (Scope) obj;
                DefinitionParameters parametersHolder4 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Cases 3, 4, 6, 7 and 10 build their objects with no dependencies, so they cannot
                // fail on a missing binding.
                return new PhraseCatalog();
            case 4:
                Scope scope5 = (Scope) obj;
                DefinitionParameters parametersHolder5 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                return new QuotesData();
            case 5:
                Scope scope6 = (Scope) obj;
                DefinitionParameters parametersHolder6 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // BillingManager needs a PreferenceStore; case 8 is the case that constructs one,
                // from a Context.
                return new BillingManager((PreferenceStore) scope6.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            case 6:
                Scope scope7 = (Scope) obj;
                DefinitionParameters parametersHolder7 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                return new LocaleLanguages();
            case 7:
                Scope scope8 = (Scope) obj;
                DefinitionParameters parametersHolder8 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new LanguageCatalog();
            case 8:
                Scope scope9 = (Scope) obj;
                DefinitionParameters parametersHolder9 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // Unlike DatabaseDefinition, a failed Context lookup here is not turned into
                // MissingAndroidContextException and propagates as the scope throws it.
                return new PreferenceStore((Context) scope9.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 9:
                Scope scope10 = (Scope) obj;
                DefinitionParameters parametersHolder10 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                // The DAO is taken from the AppLocalDB resolved from the scope, so it belongs to
                // that database object; DatabaseDefinition is what builds an AppLocalDB.
                return ((AppLocalDB) scope10.get(Reflection.getOrCreateKotlinClass(AppLocalDB.class), null, null)).localDbDao();
            case 10:
                Scope scope11 = (Scope) obj;
                DefinitionParameters parametersHolder11 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                return new OfflineTranslator();
            case 11:
                Scope scope12 = (Scope) obj;
                DefinitionParameters parametersHolder12 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // Eight lookups run in argument order, and a missing binding for any one throws
                // before TranslatorRepository is created. Traced chain: LocalDbDao needs
                // AppLocalDB (case 9), which needs a Context; PreferenceStore needs a Context
                // (case 8); the other six need nothing further.
                return new TranslatorRepository((LocalDbDao) scope12.get(Reflection.getOrCreateKotlinClass(LocalDbDao.class), null, null),
                        (LanguageCatalog) scope12.get(Reflection.getOrCreateKotlinClass(LanguageCatalog.class), null, null),
                        (PreferenceStore) scope12.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                        (OfflineTranslator) scope12.get(Reflection.getOrCreateKotlinClass(OfflineTranslator.class), null, null),
                        (NestedJsonJoiner) scope12.get(Reflection.getOrCreateKotlinClass(NestedJsonJoiner.class), null, null),
                        (PhraseCatalog) scope12.get(Reflection.getOrCreateKotlinClass(PhraseCatalog.class), null, null),
                        (QuotesData) scope12.get(Reflection.getOrCreateKotlinClass(QuotesData.class), null, null),
                        (LocaleLanguages) scope12.get(Reflection.getOrCreateKotlinClass(LocaleLanguages.class), null, null));
            case 12:
                Scope scope13 = (Scope) obj;
                DefinitionParameters parametersHolder13 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // Cases 12 and 13 take TranslatorRepository from the scope rather than building
                // it, so both view models depend on the full chain of case 11.
                return new TranslatorViewModel((TranslatorRepository) scope13.get(Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, null));
            case 13:
                Scope scope14 = (Scope) obj;
                DefinitionParameters parametersHolder14 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                return new SettingsViewModel((TranslatorRepository) scope14.get(Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, null));
            case 14:
                Scope scope15 = (Scope) obj;
                DefinitionParameters parametersHolder15 = (DefinitionParameters) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // SubscriptionViewModel takes BillingManager from the scope, which in turn needs a
                // PreferenceStore and so a Context.
                return new SubscriptionViewModel((BillingManager) scope15.get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null));
            default:
                // Indices 15 to 25 are library code (ModuleDefinitionLibraryCases), not definitions.
                throw new IllegalStateException("not a definition: " + this.index);
        }
    }
}
