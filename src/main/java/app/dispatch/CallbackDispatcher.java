/*
 * Routes one-argument callbacks from several screens to the right work using an integer kind fixed
 * at construction, with the receiving object held in target. invoke casts its argument according
 * to kind, then does one of four things: hands a list to updateList, hands a back-press callback
 * to handleBackPressed, starts a splash consent action, or configures a Koin container that is
 * starting up. updateList and handleBackPressed switch on the same kind again, so a dispatcher
 * must be built with a target that matches its kind. List updates empty an adapter's backing list,
 * copy the new items in and redraw, and the history screen also inserts date headers. Every call
 * that does not throw returns Unit.
 */
package app.dispatch;

import ui.adapter.FavoriteAdapter;
import ui.adapter.HistoryAdapter;
import ui.adapter.PhraseAdapter;
import dispatch.AiLanguagesAdapter;

import android.app.Application;
import android.content.Context;

import org.koin.android.logger.AndroidLogger;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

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

import org.koin.core.Koin;

import app.di.AppModules;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.logger.Logger;
import org.koin.core.logger.Level;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.dsl.DefinitionBindingKt;

import org.koin.core.scope.ScopeDefinition;

import app.ui.SplashConsentAction;

import app.util.AppUtils;

/** One-argument callback whose body is selected by {@code kind}. */
public final class CallbackDispatcher extends Lambda implements Function1 {

    /**
     * Selects which body invoke, updateList and handleBackPressed run;
     * target must have the type that body casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * The object the selected body acts on: a screen or fragment for kinds 0 to 7 and 9, and the
     * app's own KoinApplication, used as the Android context, for kind 8. It is never reassigned.
     */
    public final Object target;

    /**
     * Neither value is checked here, so a wrong pairing shows up only when the callback first
     * runs.
     */
    public CallbackDispatcher(Object target, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 9 each have a case; any other kind throws IllegalStateException.
     */
    @Override // Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        // Kinds 0, 2, 3 and 4 forward a List to updateList, kinds 1, 5, 6 and 9 forward an
        // OnBackPressedCallback to handleBackPressed, and kinds 7 and 8 run here. An argument of
        // another type makes the cast throw ClassCastException, while a null argument passes the
        // cast.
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
                // The argument must be a Boolean. It and the screen are captured in a
                // SplashConsentAction, which is handed to AppUtils.runIfAttached rather than run
                // directly.
                SplashScreen splashScreen = (SplashScreen) receiver;
                AppUtils.runIfAttached(splashScreen, new SplashConsentAction(splashScreen, (Boolean) argument));
                return unit;
            case 8:
                // Here the argument is the Koin library's KoinApplication being started, while
                // target is the app's class of the same simple name, hence the fully qualified
                // type.
                org.koin.core.KoinApplication startKoin = (org.koin.core.KoinApplication) argument;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // Installs an Android logger at INFO before anything is loaded, so the INFO checks
                // and log lines below go through it.
                AndroidLogger platformLogger = new AndroidLogger(Level.INFO);
                Koin koinContext = startKoin.getKoin();
                // Calling getClass() here throws NullPointerException if getKoin() returned null.
                koinContext.getClass();
                koinContext.setupLogger(platformLogger);
                KoinApplication androidContext = (KoinApplication) receiver;
                Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                Logger logger = koinContext.getLogger();
                Level level = Level.INFO;
                // The context line is logged only when the logger accepts INFO.
                if (logger.isAt(level)) {
                    Logger contextLogger = koinContext.getLogger();
                    contextLogger.getClass();
                    contextLogger.log(level, "[init] declare Android Context");
                }
                // The context module is loaded first, on its own, so its definitions are already
                // registered when defaultConfig loads.
                // koin-android's context module: single<Context> { androidContext } bind Application::class
                Function1<Module, Unit> contextDeclaration = module -> {
                    // The factory ignores scope and parameters and returns the same target object
                    // every time.
                    Function2<Scope, DefinitionParameters, Context> contextFactory = (scope, parameters) -> androidContext;
                    // Kind.Single gives one shared instance in the module's root scope, with a
                    // null qualifier, an empty list of secondary types and options from the
                    // module.
                    BeanDefinition contextDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(Context.class), null, contextFactory, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties());
                    ModuleKt.addDefinition(module.getDefinitions(), contextDefinition);
                    // Adds Application as a second type, so a lookup of either Context or
                    // Application resolves to target.
                    DefinitionBindingKt.bind(contextDefinition, Reflection.getOrCreateKotlinClass(Application.class));
                    return Unit.INSTANCE;
                };
                Module contextModule = new Module(false, false);
                contextDeclaration.invoke(contextModule);
                // The context module is loaded as a list of its own and before defaultConfig.
                koinContext.loadModules(CollectionsKt.listOf(contextModule), false);
                // AppModules.defaultConfig must be non-null, or checkNotNullParameter throws, and
                // it is wrapped in a one-element list.
                Module defaultConfig = AppModules.defaultConfig;
                Intrinsics.checkNotNullParameter(defaultConfig, "modules");
                List modules = CollectionsKt.listOf(defaultConfig);
                // Both branches load the same modules; only the INFO branch times the load and
                // logs a summary.
                if (koinContext.getLogger().isAt(level)) {
                    // modules are loaded inside the timed action
                    // Timed here, as Koin's measureDuration does (that helper of Koin 3.0.1 needs the
                    // kotlin.time classes of Kotlin 1.4, which later Kotlin turned into interfaces).
                    long start = System.nanoTime();
                    koinContext.loadModules(modules, false);
                    // Converts nanoseconds to milliseconds as a double; for example, a load taking
                    // 2,500,000 ns gives 2.5.
                    double duration = (System.nanoTime() - start) / 1000000.0;
                    // Counts definitions across every scope definition in the registry after the
                    // load, which includes the context module and not only defaultConfig; for
                    // example, scopes holding 12 and 3 definitions give 15.
                    Collection collection = koinContext.getScopeRegistry().getScopeDefinitions().values();
                    Intrinsics.checkNotNullExpressionValue(collection, "_scopeDefinitions.values");
                    Iterable iterable = (Iterable) collection;
                    // The initial capacity equals the number of scopes, because the values view is
                    // a Collection.
                    ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ScopeDefinition definition : (Iterable<ScopeDefinition>) iterable) {
                        sizes.add(Integer.valueOf(definition.getDefinitions().size()));
                    }
                    int total = 0;
                    for (Number number : (ArrayList<Number>) sizes) {
                        total += number.intValue();
                    }
                    Logger summaryLogger = koinContext.getLogger();
                    // With the numbers above, the message reads "loaded 15 definitions - 2.5 ms".
                    String message = "loaded " + total + " definitions - " + duration + " ms";
                    summaryLogger.getClass();
                    Intrinsics.checkNotNullParameter(message, "msg");
                    summaryLogger.log(level, message);
                } else {
                    // The same load, without timing, when INFO is not logged.
                    koinContext.loadModules(modules, false);
                }
                return unit;
            case 9:
                handleBackPressed((OnBackPressedCallback) argument);
                return unit;
            default:
                // Kinds 10 to 29 are library code (CallbackDispatcherLibraryCases).
                throw new IllegalStateException("not an app callback: " + kind);
        }
    }

    /**
     * Replaces what the target's adapter shows, for kinds 0, 2 and 3 and for every other kind; a
     * null list changes nothing. Any kind other than 0, 2 and 3, including kind 4 from invoke, is
     * treated as a PhraseCategoryFragment.
     */
    public final void updateList(List list) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                if (list != null) {
                    AiLanguagesAdapter languageAdapter = ((AiLanguagesScreen) receiver).adapter;
                    // Calling getClass() throws NullPointerException if the screen has no adapter
                    // yet.
                    languageAdapter.getClass();
                    // The languages adapter keeps two lists, items and allItems. Both are emptied
                    // and refilled from the same elements before a single redraw, so neither keeps
                    // entries from an earlier list.
                    ArrayList items = languageAdapter.items;
                    items.clear();
                    Collection collection = (Collection) list;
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
                    // The favorites adapter has only items refilled.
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
                    // Rebuilds historyItems from scratch as a mixed list of String date labels and
                    // History entries, kept in the order the list arrives.
                    HistoryScreen historyScreen = (HistoryScreen) receiver;
                    historyScreen.historyItems.clear();
                    int index = 0;
                    // group entries under a date header
                    for (Object element : list) {
                        int nextIndex = index + 1;
                        // Guards the element counter: it throws once more than Integer.MAX_VALUE
                        // elements have been counted.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        History history = (History) element;
                        long translationTime = history.getTranslationTime();
                        // Both Calendars use the device's default time zone, so the labels follow
                        // local dates.
                        Calendar now = Calendar.getInstance();
                        Calendar translated = Calendar.getInstance();
                        translated.setTimeInMillis(translationTime);
                        String format;
                        String expression;
                        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so relative
                        // labels are chosen only within the current year and month.
                        if (translated.get(1) == now.get(1)) {
                            if (translated.get(2) == now.get(2)) {
                                // Example: a translation on the 14th seen on the 15th gives -1 and
                                // the label "Yesterday, " followed by the full date. The same day
                                // gives "Today, ", and a day one later than today gives "Tomorrow,
                                // ".
                                int dayDifference = translated.get(5) - now.get(5);
                                if (dayDifference == 1) {
                                    format = "Tomorrow, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                } else if (now.get(5) == translated.get(5)) {
                                    format = "Today, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                } else {
                                    format = dayDifference == -1 ? "Yesterday, " + new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime)) : new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                                }
                            } else {
                                // Other months of this year get only the date, using pattern MMMM
                                // d, yyyy in the default locale.
                                format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(translationTime));
                            }
                            expression = "{\n        if (neededTime\u2026te(this))\n        }\n    }";
                        } else {
                            // Other years use MMMM dd, yyyy, which pads the day to two digits, so
                            // day 5 prints as 05 here but as 5 for this year.
                            format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(new Date(translationTime));
                            expression = "{\n        //here return \u2026.format(Date(this))\n    }";
                        }
                        // Throws NullPointerException if format were null; the second string
                        // serves only as the exception message.
                        Intrinsics.checkNotNullExpressionValue(format, expression);
                        ArrayList historyItems = historyScreen.historyItems;
                        // contains scans the whole list, so a label is inserted once, before the
                        // first entry that produces it. Later entries with the same label, whether
                        // adjacent or not, get no second header.
                        if (!historyItems.contains(format)) {
                            historyItems.add(format);
                        }
                        historyItems.add(history);
                        index = nextIndex;
                    }
                    // After the loop, the adapter's items are emptied, refilled from historyItems
                    // and redrawn once, not once per entry.
                    HistoryAdapter historyAdapter = historyScreen.adapter;
                    List historyList = (List) historyScreen.historyItems;
                    historyAdapter.getClass();
                    Intrinsics.checkNotNullParameter(historyList, "list");
                    ArrayList adapterItems = historyAdapter.items;
                    adapterItems.clear();
                    adapterItems.addAll(historyList);
                    historyAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                if (list != null) {
                    PhraseCategoryFragment phraseCategoryFragment = (PhraseCategoryFragment) receiver;
                    int classFlags = PhraseCategoryFragment.CLASS_FLAGS;
                    // getAdapterLazy supplies the phrase adapter, and only its items list is
                    // refilled.
                    PhraseAdapter phraseAdapter = phraseCategoryFragment.getAdapterLazy();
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
     * Runs the back action for the target chosen by kind. Every other kind, including 9 from
     * invoke, is treated as an OnBoardingFragment that moves to its next screen. Each branch first
     * requires a non-null callback.
     */
    public final void handleBackPressed(OnBackPressedCallback onBackPressedCallback) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                AiTranslationScreen translationScreen = (AiTranslationScreen) receiver;
                int translationFlags = AiTranslationScreen.CLASS_FLAGS;
                // The callback is not disabled or removed here, so it stays registered for later
                // back presses.
                translationScreen.handleBackPress();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                PhrasesFragment phrasesFragment = (PhrasesFragment) receiver;
                int phrasesFlags = PhrasesFragment.CLASS_FLAGS;
                phrasesFragment.navigateBack();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                QuotesFragment quotesFragment = (QuotesFragment) receiver;
                int quotesFlags = QuotesFragment.CLASS_FLAGS;
                quotesFragment.navigateBack();
                return;
            default:
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) receiver;
                int initialPosition = OnBoardingFragment.INITIAL_POSITION;
                onBoardingFragment.navigateToNextScreen();
                return;
        }
    }
}
