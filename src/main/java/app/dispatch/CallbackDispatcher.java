package app.dispatch;

import ui.adapter.FavoriteAdapter;
import ui.adapter.HistoryAdapter;
import ui.adapter.PhraseAdapter;

import androidctx.ContextModuleDeclaration;

import androidlog.PlatformLogger;

import androidx.activity.OnBackPressedCallback;

import attributes.AttributeStore;
import attributes.TypedKey;

import base.Unit;

import casting.CastHelper;

import checks.KotlinIntrinsics;

import collections.BaseCollection;
import collections.CollectionHelpers;
import collections.EmptyItemList;
import collections.IndexedIterable;

import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiLanguagesScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.aitranslation.AiTranslationScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.FavoriteFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.HistoryScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhraseCategoryFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.PhrasesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.QuotesFragment;
import com.pelrebex.offline.transaltor.all.languagetranslator.fragments.SplashScreen;
import com.pelrebex.offline.transaltor.all.languagetranslator.koin.KoinApplication;
import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.History;
import com.pelrebex.offline.transaltor.all.languagetranslator.onboarding.OnBoardingFragment;
import com.google.android.gms.tasks.CancellationTokenSource;

import app.core.KoinContext;

import coroutines.CancelableTask;
import coroutines.ContinuationHolder;
import coroutines.PendingContinuation;

import defaults.AttributesFactory;

import descriptors.ContextualKind;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;

import app.di.AppModules;

import app.flags.CollectionUtils;
import app.flags.ModuleSetBuilder;

import functions.FragmentBindingInflater;

import hex.HexChars;

import http.NetworkClient;
import http.NetworkClientConfig;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import koinsetup.KoinSetup;

import lambdas.AbstractLambda;
import lambdas.BooleanHolder;
import lambdas.ClassRef;

import locks.Releasable;

import logger.KoinLogger;
import logger.LogLevel;

import modules.KoinModule;

import okhttp3.Call;
import okhttp3.ResponseBody;

import plugins.ClientPlugin;
import plugins.DefaultResponseValidator;
import plugins.PluginRegistry;
import plugins.ValidatorConfig;

import polymorphic.PolySerializer;

import ranges.IndexRange;

import registry.ScopeRegistry;

import scope.ScopeDefinition;

import serializers.AnnotatedSerializer;
import serializers.StringSerializer;

import startup.ModuleLoadAction;

import strings.StringHelpers;

import app.ui.SplashConsentAction;

import app.util.AppUtils;

/** One-argument callback whose body is selected by {@code kind}. */
public final class CallbackDispatcher extends AbstractLambda implements FragmentBindingInflater {

    /**
     * Selects which body invoke, updateList, handleBackPressed, buildDescriptor and onCancel run;
     * target must have the type that body casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    /**
     * The 1 passed to super is the arity: every body takes exactly one argument.
     */
    public CallbackDispatcher(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 28 each have a case; 29 and any other value fall to the default and are treated
     * as a descriptor build for an AnnotatedSerializer target.
     */
    @Override // functions.FragmentBindingInflater
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                updateList((List) argument);
                return unit;
            case 1:
                handleBackPressed((OnBackPressedCallback) argument);
                return unit;
            case 2:
                updateList((List) argument);
                return unit;
            case 3:
                updateList((List) argument);
                return unit;
            case 4:
                updateList((List) argument);
                return unit;
            case 5:
                handleBackPressed((OnBackPressedCallback) argument);
                return unit;
            case 6:
                handleBackPressed((OnBackPressedCallback) argument);
                return unit;
            case 7:
                SplashScreen splashScreen = (SplashScreen) receiver;
                AppUtils.runIfAttached(splashScreen, new SplashConsentAction(splashScreen, (Boolean) argument));
                return unit;
            case 8:
                KoinSetup startKoin = (KoinSetup) argument;
                KotlinIntrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // The platform logger is installed before anything below logs, so the INFO checks
                // that follow read this logger.
                PlatformLogger platformLogger = new PlatformLogger(0);
                KoinContext koinContext = startKoin.koin;
                // getClass() only forces a NullPointerException here if the context is null.
                koinContext.getClass();
                koinContext.logger = platformLogger;
                KoinApplication androidContext = (KoinApplication) receiver;
                KotlinIntrinsics.checkNotNullParameter(androidContext, "androidContext");
                KoinLogger logger = (KoinLogger) koinContext.logger;
                LogLevel level = LogLevel.INFO;
                if (logger.isEnabled(level)) {
                    KoinLogger contextLogger = (KoinLogger) koinContext.logger;
                    contextLogger.getClass();
                    contextLogger.log("[init] declare Android Context", level);
                }
                // The context module is loaded first, on its own, so its definitions are already
                // registered when defaultConfig loads.
                ContextModuleDeclaration contextDeclaration = new ContextModuleDeclaration(androidContext, 0);
                KoinModule contextModule = new KoinModule(false, false);
                contextDeclaration.invoke(contextModule);
                KoinContext.loadModules(koinContext, CollectionUtils.listOf(contextModule));
                KoinModule defaultConfig = AppModules.defaultConfig;
                KotlinIntrinsics.checkNotNullParameter(defaultConfig, "modules");
                List modules = CollectionUtils.listOf(defaultConfig);
                // Only when INFO is enabled are the modules loaded through the timed action;
                // otherwise the else branch loads them with no timing and no summary.
                if (((KoinLogger) koinContext.logger).isEnabled(level)) {
                    // modules are loaded inside the timed action
                    double duration = com.google.firebase.remoteconfig.internal.a_2.j(new ModuleLoadAction(startKoin, 7, modules));
                    Collection collection = ((HashMap) ((ScopeRegistry) koinContext.scopeRegistry).scopeDefinitions).values();
                    KotlinIntrinsics.checkNotNullExpressionValue(collection, "_scopeDefinitions.values");
                    Iterable iterable = (Iterable) collection;
                    // The collection size is only a capacity hint; 10 is used when the size can't
                    // be read.
                    ArrayList sizes = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
                    for (ScopeDefinition definition : (Iterable<ScopeDefinition>) iterable) {
                        sizes.add(Integer.valueOf(definition.definitions.size()));
                    }
                    // Counts definitions across every registered scope, including the context
                    // module, e.g. scopes holding 3 and 12 definitions log "loaded 15
                    // definitions".
                    int total = 0;
                    for (Number number : (ArrayList<Number>) sizes) {
                        total += number.intValue();
                    }
                    KoinLogger summaryLogger = (KoinLogger) koinContext.logger;
                    String message = "loaded " + total + " definitions - " + duration + " ms";
                    summaryLogger.getClass();
                    KotlinIntrinsics.checkNotNullParameter(message, "msg");
                    summaryLogger.log(message, level);
                } else {
                    KoinContext.loadModules(koinContext, modules);
                }
                return unit;
            case 9:
                handleBackPressed((OnBackPressedCallback) argument);
                return unit;
            case 10:
                onCancel((Throwable) argument);
                return unit;
            case 11:
                NetworkClient scope = (NetworkClient) argument;
                KotlinIntrinsics.checkNotNullParameter(scope, "scope");
                TypedKey installedKey = PluginRegistry.installedKey;
                AttributesFactory attributesFactory = AttributesFactory.instance;
                // The attribute store is created by the first plugin installed and reused by later
                // ones.
                AttributeStore store = (AttributeStore) scope.attributes.computeIfAbsent(installedKey, attributesFactory);
                LinkedHashMap configurations = scope.config.pluginConfigurations;
                ClientPlugin plugin = (ClientPlugin) receiver;
                // A configuration must already be registered under the plugin's key; a missing one
                // fails the non-null check before anything is installed.
                Object configuration = configurations.get(plugin.getKey());
                KotlinIntrinsics.checkNotNull(configuration);
                Object prepared = plugin.prepare((FragmentBindingInflater) configuration);
                plugin.install(prepared, scope);
                // The prepared value is recorded only after install returns, so an install that
                // throws leaves no entry under the key.
                store.put(plugin.getKey(), prepared);
                return unit;
            case 12:
                onCancel((Throwable) argument);
                return unit;
            case 13:
                onCancel((Throwable) argument);
                return unit;
            case 14:
                ValidatorConfig HttpResponseValidator = (ValidatorConfig) argument;
                KotlinIntrinsics.checkNotNullParameter(HttpResponseValidator, "$this$HttpResponseValidator");
                // Copies expectSuccess from the client config into the validator settings.
                HttpResponseValidator.expectSuccess = ((NetworkClientConfig) receiver).expectSuccess;
                // The default validator is appended, not swapped in, so each call adds one more.
                HttpResponseValidator.responseValidators.add(new DefaultResponseValidator(null));
                return unit;
            case 15:
                onCancel((Throwable) argument);
                return unit;
            case 16:
                onCancel((Throwable) argument);
                return unit;
            case 17:
                ((StringBuilder) receiver).append(HexChars.toHex(((Number) argument).byteValue()));
                return unit;
            case 18:
                // The absolute get reads without moving the position, and throws
                // IndexOutOfBoundsException when no bytes remain.
                ByteBuffer buffer = (ByteBuffer) argument;
                KotlinIntrinsics.checkNotNullParameter(buffer, "it");
                // skip a line feed and remember that one was seen
                if (buffer.get(buffer.position()) == 10) {
                    ((Buffer) buffer).position(buffer.position() + 1);
                    ((BooleanHolder) receiver).value = true;
                }
                return unit;
            case 19:
                onCancel((Throwable) argument);
                return unit;
            case 20:
                onCancel((Throwable) argument);
                return unit;
            case 21:
                // Prints a collection that contains itself as a marker rather than recursing into
                // its own toString.
                return argument == ((BaseCollection) receiver) ? "(this Collection)" : String.valueOf(argument);
            case 22:
                CastHelper.verify(argument);
                KotlinIntrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 23:
                IndexRange range = (IndexRange) argument;
                KotlinIntrinsics.checkNotNullParameter(range, "it");
                // Returns the part of the receiver text that the range covers.
                return StringHelpers.substring((CharSequence) receiver, range);
            case 24:
                onCancel((Throwable) argument);
                return unit;
            case 25:
                onCancel((Throwable) argument);
                return unit;
            case 26:
                onCancel((Throwable) argument);
                return unit;
            case 27:
                buildDescriptor((DescriptorBuilder) argument);
                return unit;
            case 28:
                int index = ((Number) argument).intValue();
                DescriptorImpl descriptorImpl = (DescriptorImpl) receiver;
                // Yields "name: serialName" for element index; an index beyond the element arrays
                // throws ArrayIndexOutOfBoundsException.
                return descriptorImpl.elementNames[index] + ": " + descriptorImpl.elementDescriptors[index].getSerialName();
            default:
                buildDescriptor((DescriptorBuilder) argument);
                return unit;
        }
    }

    public final void updateList(List list) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                // A null list is ignored and the adapter keeps its previous contents.
                if (list != null) {
                    AiLanguageAdapter languageAdapter = ((AiLanguagesScreen) receiver).adapter;
                    languageAdapter.getClass();
                    ArrayList items = languageAdapter.items;
                    items.clear();
                    Collection collection = (Collection) list;
                    // Both item lists are refilled from the same input, so they start out equal.
                    items.addAll(collection);
                    ArrayList allItems = languageAdapter.allItems;
                    allItems.clear();
                    allItems.addAll(collection);
                    languageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                if (list != null) {
                    FavoriteAdapter favoriteAdapter = ((FavoriteFragment) receiver).adapter;
                    favoriteAdapter.getClass();
                    ArrayList favoriteItems = favoriteAdapter.items;
                    favoriteItems.clear();
                    favoriteItems.addAll((Collection) list);
                    favoriteAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                if (list != null) {
                    HistoryScreen historyScreen = (HistoryScreen) receiver;
                    // The list is rebuilt from scratch on every update, so earlier headers do not
                    // carry over.
                    historyScreen.historyItems.clear();
                    int index = 0;
                    // group entries under a date header
                    for (Object element : new IndexedIterable(list)) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, i.e. past
                        // Integer.MAX_VALUE elements.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        History history = (History) element;
                        long translationTime = history.getTranslationTime();
                        Calendar now = Calendar.getInstance();
                        Calendar translated = Calendar.getInstance();
                        translated.setTimeInMillis(translationTime);
                        String format;
                        String expression;
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Relative
                        // labels are used only within the same year and month; an entry from the
                        // 31st viewed on the 1st of the next month gets the plain date.
                        if (translated.get(1) == now.get(1)) {
                            if (translated.get(2) == now.get(2)) {
                                // A positive difference means the entry's day is later than today:
                                // 1 gives "Tomorrow", -1 "Yesterday", and any other gap the plain
                                // date.
                                int dayDifference = translated.get(5) - now.get(5);
                                if (dayDifference == 1) {
                                    format = "Tomorrow, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                } else if (now.get(5) == translated.get(5)) {
                                    format = "Today, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                } else {
                                    format = dayDifference == -1 ? "Yesterday, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime)) : new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                }
                            } else {
                                format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                            }
                            expression = "{\n        if (neededTime\u2026te(this))\n        }\n    }";
                        } else {
                            // Entries from other years pad the day to two digits, so the 5th
                            // prints as 05, while same-year entries print 5.
                            format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date(translationTime));
                            expression = "{\n        //here return \u2026.format(Date(this))\n    }";
                        }
                        KotlinIntrinsics.checkNotNullExpressionValue(format, expression);
                        ArrayList historyItems = historyScreen.historyItems;
                        // A header label is added only the first time it appears. Entries keep
                        // input order, so they sit under their own header only when the input is
                        // already grouped by day.
                        if (!historyItems.contains(format)) {
                            historyItems.add(format);
                        }
                        historyItems.add(history);
                        index = nextIndex;
                    }
                    HistoryAdapter historyAdapter = historyScreen.adapter;
                    List historyList = (List) historyScreen.historyItems;
                    historyAdapter.getClass();
                    KotlinIntrinsics.checkNotNullParameter(historyList, "list");
                    ArrayList adapterItems = historyAdapter.items;
                    adapterItems.clear();
                    // The adapter receives the mixed list of header strings and History entries.
                    adapterItems.addAll(historyList);
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Kind 4, and any other kind not listed above, lands here.
            default:
                if (list != null) {
                    PhraseCategoryFragment phraseCategoryFragment = (PhraseCategoryFragment) receiver;
                    int classFlags = PhraseCategoryFragment.CLASS_FLAGS;
                    PhraseAdapter phraseAdapter = (PhraseAdapter) phraseCategoryFragment.adapterDelegate.getValue();
                    phraseAdapter.getClass();
                    ArrayList phraseItems = phraseAdapter.items;
                    phraseItems.clear();
                    phraseItems.addAll((Collection) list);
                    phraseAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }

    /**
     * Each kind forwards the back press to its screen; kind 9 and any unlisted kind go to the
     * onboarding screen.
     */
    public final void handleBackPressed(OnBackPressedCallback onBackPressedCallback) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 1:
                KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                AiTranslationScreen translationScreen = (AiTranslationScreen) receiver;
                int translationFlags = AiTranslationScreen.CLASS_FLAGS;
                translationScreen.handleBackPress();
                return;
            case 5:
                KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                PhrasesFragment phrasesFragment = (PhrasesFragment) receiver;
                int phrasesFlags = PhrasesFragment.CLASS_FLAGS;
                phrasesFragment.navigateBack();
                return;
            case 6:
                KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                QuotesFragment quotesFragment = (QuotesFragment) receiver;
                int quotesFlags = QuotesFragment.CLASS_FLAGS;
                quotesFragment.navigateBack();
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) receiver;
                int initialPosition = OnBoardingFragment.INITIAL_POSITION;
                onBoardingFragment.navigateToNextScreen();
                return;
        }
    }

    public final void buildDescriptor(DescriptorBuilder descriptorBuilder) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 27:
                KotlinIntrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // The descriptor always has a "type" string element followed by a "value" element.
                DescriptorBuilder.element(descriptorBuilder, "type", StringSerializer.descriptor);
                PolySerializer polySerializer = (PolySerializer) receiver;
                // The value's name includes the base class's simple name, e.g. a base class Shape
                // gives "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(descriptorBuilder, "value", ModuleSetBuilder.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef) polySerializer.baseClass).getSimpleName() + ">", ContextualKind.instance, new Descriptor[0]));
                EmptyItemList annotations = polySerializer.annotations;
                KotlinIntrinsics.checkNotNullParameter(annotations, "<set-?>");
                descriptorBuilder.annotations = annotations;
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                List annotationList = (List) ((AnnotatedSerializer) receiver).annotations;
                KotlinIntrinsics.checkNotNullParameter(annotationList, "<set-?>");
                descriptorBuilder.annotations = annotationList;
                return;
        }
    }

    /**
     * Runs when the watched work ends; a null throwable means it ended normally. Some kinds act
     * only on failure, the others act either way.
     */
    public final void onCancel(Throwable throwable) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 10:
                // Normal completion leaves the client's coroutine context untouched.
                if (throwable != null) {
                    ModuleSetBuilder.cancel(((NetworkClient) receiver).coroutineContext, null);
                    return;
                }
                return;
            case 12:
                ResponseBody responseBody = (ResponseBody) receiver;
                // A null response body is allowed and means there is nothing to close.
                if (responseBody != null) {
                    responseBody.close();
                    return;
                }
                return;
            case 13:
                ((Call) receiver).cancel();
                return;
            case 15:
                ((CancelableTask) receiver).cancel();
                return;
            case 16:
                ((ContinuationHolder) receiver).cancel(null);
                return;
            case 19:
                ((io.ktor.utils.io.r_2) receiver).i(throwable);
                return;
            case 20:
                // Only a failure is forwarded; normal completion resumes nothing.
                if (throwable != null) {
                    ((io.ktor.utils.io.jvm.javaio.c) receiver).b.resumeWith(com.google.firebase.remoteconfig.internal.a_2.g(throwable));
                    return;
                }
                return;
            case 24:
                ((PendingContinuation) receiver).resumeWith(Unit.INSTANCE);
                return;
            case 25:
                ((Releasable) receiver).release();
                return;
            default:
                ((CancellationTokenSource) receiver).cancel();
                return;
        }
    }
}
