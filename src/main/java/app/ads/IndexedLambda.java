// The app's lambdas of this R8-merged class: index 0, the remote-config settings block, and index
// 1, the body of the Koin module (AppModules). The library lambdas R8 had merged in (every other
// index) are kept apart in IndexedLambdaLibraryCases, out of the build.
package app.ads;

import app.billing.BillingManager;
import app.billing.SubscriptionViewModel;
import app.dao.LocalDbDao;
import app.di.DatabaseDefinition;
import app.di.ModuleDefinition;
import app.json.LanguageCatalog;
import app.json.NestedJsonJoiner;
import app.json.OfflineTranslator;
import app.locale.LocaleLanguages;
import app.phrase.PhraseCatalog;
import app.phrase.QuotesData;
import app.translator.TranslatorRepository;
import app.util.PreferenceStore;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

// Many small function bodies share this class; index selects which body runs.
public final class IndexedLambda extends Lambda implements Function1 {
    /**
     * Shared instance with index 0, for the block that configures a
     * FirebaseRemoteConfigSettings.Builder; assigned once in the static initializer.
     */
    public static final IndexedLambda REMOTE_CONFIG_SETTINGS;
    /**
     * Shared instance with index 1, whose body registers every definition of the app's Koin module
     * when invoked with that Module.
     */
    public static final IndexedLambda KOIN_MODULE;
    /**
     * Fixed at construction and read on every invoke call to pick the body; it never changes
     * afterwards.
     */
    public final int index;

    public IndexedLambda(int index) {
        // Arity 1 matches Function1: each body takes exactly one receiver object, passed as p0.
        super(1);
        this.index = index;
    }

    /**
     * Configuration bodies return Unit.INSTANCE, mapping bodies return their result, and the
     * error bodies return null. Passing an argument of the wrong type for the index throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        // Both bodies here finish by returning this singleton, since a Kotlin block with no result
        // still has to hand back an object through Function1.
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        // Only 0 and 1 have bodies here; any other value falls to the default branch.
        switch (index) {
            case 0: {
                // p0 is the receiver of the settings block, so the builder is changed in place
                // rather than replaced.
                FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings = (FirebaseRemoteConfigSettings.Builder) p0;
                // A null receiver is rejected here with an exception, before any setting is
                // written.
                Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
                // 3600 seconds is one hour, the minimum gap Remote Config keeps between network
                // fetches; a fetch requested sooner is answered from the values it already holds.
                $this$remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
                // No other setting is touched, so the fetch timeout and the rest keep the
                // builder's defaults.
                return unit;
            }
            case 1: {
                // p0 is the Module being filled; every definition below is appended to its
                // definition set.
                Module $this$module = (Module) p0;
                Intrinsics.checkNotNullParameter($this$module, "$this$module");
                // Every entry in this block uses the module's own scopeQualifier and
                // makeOptions(false, false). Adding a class means repeating that pattern and choosing
                // Single or Factory.
                ModuleDefinition moduleDefinition = ModuleDefinition.contextDefinition;
                // In Koin's makeOptions the first flag is override and the second createdAtStart,
                // so this entry is not marked as an override and is built lazily on first request
                // rather than when Koin starts.
                Options single = $this$module.makeOptions(false, false);
                // The root-scope qualifier places the definition in Koin's root scope, so it is
                // not tied to a narrower scope.
                Qualifier qualifier = $this$module.getRootScope();
                // Arguments in order: scope qualifier, primary type, no named qualifier (lookup by
                // type alone), the object Koin calls to build the instance, Single (one instance
                // reused for every request), no secondary types (so it resolves only as
                // LanguageCatalog), options, and a fresh empty Properties.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(LanguageCatalog.class), null, moduleDefinition, Kind.Single, CollectionsKt.emptyList(), single, new Properties()));
                // AppLocalDB alone takes its definition object from DatabaseDefinition; every
                // other entry uses a ModuleDefinition field.
                DatabaseDefinition databaseDefinition = DatabaseDefinition.instance;
                Options single2 = $this$module.makeOptions(false, false);
                Qualifier qualifier2 = $this$module.getRootScope();
                // As a single, one AppLocalDB instance is built on first request and reused by
                // everything that resolves it.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppLocalDB.class), null, databaseDefinition, Kind.Single, CollectionsKt.emptyList(), single2, new Properties()));
                ModuleDefinition moduleDefinition2 = ModuleDefinition.databaseDefinition;
                Options single3 = $this$module.makeOptions(false, false);
                Qualifier qualifier3 = $this$module.getRootScope();
                // PreferenceStore, LocalDbDao, OfflineTranslator and TranslatorRepository repeat
                // the LanguageCatalog pattern exactly, each with its own ModuleDefinition field.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, moduleDefinition2, Kind.Single, CollectionsKt.emptyList(), single3, new Properties()));
                ModuleDefinition moduleDefinition3 = ModuleDefinition.dao;
                Options single4 = $this$module.makeOptions(false, false);
                Qualifier qualifier4 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(LocalDbDao.class), null, moduleDefinition3, Kind.Single, CollectionsKt.emptyList(), single4, new Properties()));
                ModuleDefinition moduleDefinition4 = ModuleDefinition.languageDefinition;
                Options single5 = $this$module.makeOptions(false, false);
                Qualifier qualifier5 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(OfflineTranslator.class), null, moduleDefinition4, Kind.Single, CollectionsKt.emptyList(), single5, new Properties()));
                ModuleDefinition moduleDefinition5 = ModuleDefinition.repositoryDefinition;
                Options single6 = $this$module.makeOptions(false, false);
                Qualifier qualifier6 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(TranslatorRepository.class), null, moduleDefinition5, Kind.Single, CollectionsKt.emptyList(), single6, new Properties()));
                ModuleDefinition moduleDefinition6 = ModuleDefinition.historyViewModel;
                // The four view-model entries are registered as Factory rather than Single. Each
                // one must also be passed to ModuleExtKt.setIsViewModel after it is added.
                Options factory = $this$module.makeOptions(false, false);
                Qualifier qualifier7 = $this$module.getRootScope();
                // The definition is held in a local because setIsViewModel must receive the same
                // object that was added to the module.
                BeanDefinition definition = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(TranslatorViewModel.class), null, moduleDefinition6, Kind.Factory, CollectionsKt.emptyList(), factory, new Properties());
                ModuleKt.addDefinition($this$module.getDefinitions(), definition);
                // Marking the definition as a view model lets Koin's view-model lookups resolve
                // it; as a factory, each request gets a new TranslatorViewModel.
                ModuleExtKt.setIsViewModel(definition);
                ModuleDefinition moduleDefinition7 = ModuleDefinition.favoritesViewModel;
                Options factory2 = $this$module.makeOptions(false, false);
                Qualifier qualifier8 = $this$module.getRootScope();
                // Second view-model factory, registering SettingsViewModel with
                // ModuleDefinition.favoritesViewModel as its definition object.
                BeanDefinition definition2 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, moduleDefinition7, Kind.Factory, CollectionsKt.emptyList(), factory2, new Properties());
                ModuleKt.addDefinition($this$module.getDefinitions(), definition2);
                ModuleExtKt.setIsViewModel(definition2);
                ModuleDefinition moduleDefinition8 = ModuleDefinition.settingsViewModel;
                Options factory3 = $this$module.makeOptions(false, false);
                Qualifier qualifier9 = $this$module.getRootScope();
                // Third view-model factory, registering SubscriptionViewModel with
                // ModuleDefinition.settingsViewModel as its definition object.
                BeanDefinition definition3 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), null, moduleDefinition8, Kind.Factory, CollectionsKt.emptyList(), factory3, new Properties());
                ModuleKt.addDefinition($this$module.getDefinitions(), definition3);
                ModuleExtKt.setIsViewModel(definition3);
                ModuleDefinition moduleDefinition9 = ModuleDefinition.viewModelFactory;
                Options factory4 = $this$module.makeOptions(false, false);
                Qualifier qualifier10 = $this$module.getRootScope();
                // AdsViewModel is the fourth factory, so each request builds a new one; its
                // constructor needs a FirebaseRemoteConfig, which this module registers as a
                // single further down. That order is harmless because nothing is built until it is
                // requested.
                BeanDefinition definition4 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(AdsViewModel.class), null, moduleDefinition9, Kind.Factory, CollectionsKt.emptyList(), factory4, new Properties());
                ModuleKt.addDefinition($this$module.getDefinitions(), definition4);
                ModuleExtKt.setIsViewModel(definition4);
                ModuleDefinition moduleDefinition10 = ModuleDefinition.chatDefinition;
                Options single7 = $this$module.makeOptions(false, false);
                Qualifier qualifier11 = $this$module.getRootScope();
                // The entries from here on use Kind.Single again, each built lazily on first
                // request.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(NestedJsonJoiner.class), null, moduleDefinition10, Kind.Single, CollectionsKt.emptyList(), single7, new Properties()));
                ModuleDefinition moduleDefinition11 = ModuleDefinition.serviceDefinition;
                Options single8 = $this$module.makeOptions(false, false);
                Qualifier qualifier12 = $this$module.getRootScope();
                // FirebaseRemoteConfig is registered as one shared instance per Koin container,
                // like the other singles.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, moduleDefinition11, Kind.Single, CollectionsKt.emptyList(), single8, new Properties()));
                ModuleDefinition moduleDefinition12 = ModuleDefinition.translatorDefinition;
                Options single9 = $this$module.makeOptions(false, false);
                Qualifier qualifier13 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(PhraseCatalog.class), null, moduleDefinition12, Kind.Single, CollectionsKt.emptyList(), single9, new Properties()));
                ModuleDefinition moduleDefinition13 = ModuleDefinition.proxyDefinition;
                Options single10 = $this$module.makeOptions(false, false);
                Qualifier qualifier14 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(QuotesData.class), null, moduleDefinition13, Kind.Single, CollectionsKt.emptyList(), single10, new Properties()));
                ModuleDefinition moduleDefinition14 = ModuleDefinition.ttsDefinition;
                Options single11 = $this$module.makeOptions(false, false);
                Qualifier qualifier15 = $this$module.getRootScope();
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(BillingManager.class), null, moduleDefinition14, Kind.Single, CollectionsKt.emptyList(), single11, new Properties()));
                ModuleDefinition moduleDefinition15 = ModuleDefinition.logDefinition;
                Options single12 = $this$module.makeOptions(false, false);
                Qualifier qualifier16 = $this$module.getRootScope();
                // LocaleLanguages is the last of 15 definitions in this body: 11 singles and 4
                // view-model factories.
                ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(LocaleLanguages.class), null, moduleDefinition15, Kind.Single, CollectionsKt.emptyList(), single12, new Properties()));
                // Returning Unit ends the module body; the definitions already added to the module
                // are what Koin reads from it.
                return unit;
            }
            // The exception message carries the index, so an instance built with index 5 fails
            // with "not an app lambda: 5".
            default:
                // Every other index is library code (IndexedLambdaLibraryCases).
                throw new IllegalStateException("not an app lambda: " + index);
        }
    }

    static {
        // The static initializer creates both shared instances once when the class is loaded,
        // before either field can be read.
        REMOTE_CONFIG_SETTINGS = new IndexedLambda(0);
        KOIN_MODULE = new IndexedLambda(1);
    }
}
