package app.di;

import android.content.Context;

import app.ads.AdsViewModel;
import app.billing.BillingManager;
import app.billing.SubscriptionViewModel;
import app.dao.LocalDbDao;
import app.flags.ErrorConverter;
import app.flags.ExceptionMapper;
import app.json.LanguageCatalog;
import app.json.NestedJsonJoiner;
import app.json.OfflineTranslator;
import app.locale.LocaleLanguages;
import app.phrase.PhraseCatalog;
import app.phrase.QuotesData;
import reflect.ContextBuffer;
import reflect.ContextElement;
import app.translate.viewmodel.SettingsViewModel;
import app.translate.viewmodel.TranslatorViewModel;
import app.translator.TranslatorRepository;
import app.util.PreferenceStore;

import com.pelrebex.offline.transaltor.all.languagetranslator.offline.localdb.AppLocalDB;
import com.google.android.gms.internal.measurement.q0_2;

import registry.KoinRegistry;

import scope.Scope;

import parameter.ParametersHolder;

import coroutine.CombinedContext;
import coroutine.CoroutineContext;
import coroutine.CoroutineElement;
import coroutine.EmptyContext;
import coroutine.Interceptor;

import model.ResultModel;
import model.TypeArgsLambda;

import java.util.List;

import intrinsics.KotlinIntrinsics;

import function.SuspendFunction2;

import runtime.AbstractLambda;
import runtime.ReflectionHelper;

import config.RemoteConfig;
import config.SessionProvider;

import serializer.SerialModules;

import types.Payload;

import threading.ReferenceElement;

/**
 * Each instance runs one fixed behaviour chosen by index. Indices 0 to 14 are dependency factories
 * taking (Scope, ParametersHolder), 15 to 23 are fold steps over coroutine elements, and 24 and 25
 * build types.
 */
public final class ModuleDefinition extends AbstractLambda implements SuspendFunction2 {
    public static final ModuleDefinition viewModelFactory = new ModuleDefinition(0);
    public static final ModuleDefinition chatDefinition = new ModuleDefinition(1);
    public static final ModuleDefinition serviceDefinition = new ModuleDefinition(2);
    public static final ModuleDefinition translatorDefinition = new ModuleDefinition(3);
    public static final ModuleDefinition proxyDefinition = new ModuleDefinition(4);
    /**
     * Selects the branch in invoke, fold and createType, so two instances with the same index
     * behave the same.
     */
    public final int index;
    public static final ModuleDefinition utilityDefinition = new ModuleDefinition(22);
    public static final ModuleDefinition storageDefinition = new ModuleDefinition(16);
    public static final ModuleDefinition logDefinition = new ModuleDefinition(6);
    public static final ModuleDefinition reserveDefinition = new ModuleDefinition(23);
    public static final ModuleDefinition ttsDefinition = new ModuleDefinition(5);
    public static final ModuleDefinition favoritesViewModel = new ModuleDefinition(13);
    public static final ModuleDefinition networkDefinition = new ModuleDefinition(17);
    public static final ModuleDefinition contextDefinition = new ModuleDefinition(7);
    public static final ModuleDefinition databaseDefinition = new ModuleDefinition(8);
    public static final ModuleDefinition parserDefinition = new ModuleDefinition(18);
    public static final ModuleDefinition dao = new ModuleDefinition(9);
    public static final ModuleDefinition cacheDefinition = new ModuleDefinition(19);
    public static final ModuleDefinition fallbackDefinition = new ModuleDefinition(15);
    public static final ModuleDefinition auxDefinition = new ModuleDefinition(24);
    public static final ModuleDefinition lastDefinition = new ModuleDefinition(25);
    /**
     * Index 12 builds TranslatorViewModel, 13 builds SettingsViewModel and 14 builds
     * SubscriptionViewModel, whatever the field names say.
     */
    public static final ModuleDefinition historyViewModel = new ModuleDefinition(12);
    public static final ModuleDefinition sessionDefinition = new ModuleDefinition(20);
    public static final ModuleDefinition extraDefinition = new ModuleDefinition(21);
    public static final ModuleDefinition repositoryDefinition = new ModuleDefinition(11);
    public static final ModuleDefinition languageDefinition = new ModuleDefinition(10);
    public static final ModuleDefinition settingsViewModel = new ModuleDefinition(14);

    public ModuleDefinition(int i) {
        super(2);
        this.index = i;
    }

    // Adds element to combined, keeping the element stored under q0_2.k outermost.
    public final CoroutineContext fold(CoroutineElement element, CoroutineContext combined) {
        // Only index 16 gets the special ordering. Every other index, including 17, falls through
        // to plain combined.plus.
        switch (this.index) {
            case 16:
                KotlinIntrinsics.checkParameter(combined, "acc");
                KotlinIntrinsics.checkParameter(element, "element");
                // The element's own key is removed first, so adding an element whose key is
                // already present replaces the old one instead of keeping both.
                CoroutineContext minusKey = combined.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If nothing else remains, the element alone is the result and no CombinedContext
                // is built.
                if (minusKey == empty) {
                    return element;
                }
                Interceptor interceptor = (Interceptor) minusKey.get(q0_2.k);
                if (interceptor == null) {
                    return new CombinedContext(element, minusKey);
                }
                // The q0_2.k element is pulled out and wrapped back on the outside, so it stays
                // outermost however many elements are added after it.
                CoroutineContext minusKey2 = minusKey.minusKey(q0_2.k);
                // With only the q0_2.k element left, the result is just that element followed by
                // the new one.
                return minusKey2 == empty ? new CombinedContext(interceptor, element) : new CombinedContext(interceptor, new CombinedContext(element, minusKey2));
            default:
                return combined.plus(element);
        }
    }

    public final ResultModel createType(Payload payload, List list) {
        ResultModel result;
        switch (this.index) {
            // Index 24 returns the forClass result directly. The default branch passes a non-null
            // result through ErrorConverter.wrap and keeps null as null.
            case 24:
                KotlinIntrinsics.checkParameter(payload, "clazz");
                KotlinIntrinsics.checkParameter(list, "types");
                List resolvedTypes = ExceptionMapper.forTypes(SerialModules.DEFAULT, list, true);
                KotlinIntrinsics.checkNotNull(resolvedTypes);
                // The TypeArgsLambda tag 0 or 1 follows the branch, so the two paths must not
                // share a lambda.
                return ExceptionMapper.forClass(payload, resolvedTypes, new TypeArgsLambda(0, list));
            default:
                KotlinIntrinsics.checkParameter(payload, "clazz");
                KotlinIntrinsics.checkParameter(list, "types");
                List resolvedTypes2 = ExceptionMapper.forTypes(SerialModules.DEFAULT, list, true);
                KotlinIntrinsics.checkNotNull(resolvedTypes2);
                ResultModel resolved = ExceptionMapper.forClass(payload, resolvedTypes2, new TypeArgsLambda(1, list));
                if (resolved != null) {
                    result = ErrorConverter.wrap(resolved);
                } else {
                    result = null;
                }
                return result;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used only by case 15 as a flag: it stays 1 only while the accumulated string is empty.
        int nextIndex = 1;
        switch (this.index) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope, "$this$viewModel");
                KotlinIntrinsics.checkParameter(parametersHolder, "it");
                return new AdsViewModel((RemoteConfig) scope.get(null, ReflectionHelper.kotlinClass(RemoteConfig.class), null));
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope2, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder2, "it");
                return new NestedJsonJoiner();
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope3, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder3, "it");
                // Resolved through the global KoinRegistry instance rather than the scope passed
                // in.
                return ((SessionProvider) KoinRegistry.getInstance().get(SessionProvider.class)).provide();
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope4, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder4, "it");
                return new PhraseCatalog();
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope5, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder5, "it");
                return new QuotesData();
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope6, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder6, "it");
                return new BillingManager((PreferenceStore) scope6.get(null, ReflectionHelper.kotlinClass(PreferenceStore.class), null));
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope7, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder7, "it");
                return new LocaleLanguages();
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope8, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder8, "it");
                return new LanguageCatalog();
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope9, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder9, "it");
                return new PreferenceStore((Context) scope9.get(null, ReflectionHelper.kotlinClass(Context.class), null));
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope10, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder10, "it");
                // The DAO comes from the AppLocalDB singleton in the scope, so every DAO user
                // shares one database instance.
                return ((AppLocalDB) scope10.get(null, ReflectionHelper.kotlinClass(AppLocalDB.class), null)).localDbDao();
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope11, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder11, "it");
                return new OfflineTranslator();
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope12, "$this$single");
                KotlinIntrinsics.checkParameter(parametersHolder12, "it");
                // All eight dependencies are resolved from the same scope, in constructor
                // parameter order.
                return new TranslatorRepository((LocalDbDao) scope12.get(null, ReflectionHelper.kotlinClass(LocalDbDao.class), null),
                        (LanguageCatalog) scope12.get(null, ReflectionHelper.kotlinClass(LanguageCatalog.class), null),
                        (PreferenceStore) scope12.get(null, ReflectionHelper.kotlinClass(PreferenceStore.class), null),
                        (OfflineTranslator) scope12.get(null, ReflectionHelper.kotlinClass(OfflineTranslator.class), null),
                        (NestedJsonJoiner) scope12.get(null, ReflectionHelper.kotlinClass(NestedJsonJoiner.class), null),
                        (PhraseCatalog) scope12.get(null, ReflectionHelper.kotlinClass(PhraseCatalog.class), null),
                        (QuotesData) scope12.get(null, ReflectionHelper.kotlinClass(QuotesData.class), null),
                        (LocaleLanguages) scope12.get(null, ReflectionHelper.kotlinClass(LocaleLanguages.class), null));
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope13, "$this$viewModel");
                KotlinIntrinsics.checkParameter(parametersHolder13, "it");
                // Cases 12 and 13 both take the TranslatorRepository from the scope.
                return new TranslatorViewModel((TranslatorRepository) scope13.get(null, ReflectionHelper.kotlinClass(TranslatorRepository.class), null));
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope14, "$this$viewModel");
                KotlinIntrinsics.checkParameter(parametersHolder14, "it");
                return new SettingsViewModel((TranslatorRepository) scope14.get(null, ReflectionHelper.kotlinClass(TranslatorRepository.class), null));
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                KotlinIntrinsics.checkParameter(scope15, "$this$viewModel");
                KotlinIntrinsics.checkParameter(parametersHolder15, "it");
                return new SubscriptionViewModel((BillingManager) scope15.get(null, ReflectionHelper.kotlinClass(BillingManager.class), null));
            case 15:
                String str = (String) obj;
                CoroutineElement coroutineElement = (CoroutineElement) obj2;
                KotlinIntrinsics.checkParameter(str, "acc");
                KotlinIntrinsics.checkParameter(coroutineElement, "element");
                // Joins element strings with ", ". For example, "" and A gives "A", then "A" and B
                // gives "A, B", with no leading separator.
                if (str.length() != 0) {
                    nextIndex = 0;
                }
                if (nextIndex != 0) {
                    return coroutineElement.toString();
                }
                return str + ", " + coroutineElement;
            case 16:
                // Index 16 reaches the ordering branch of fold.
                return fold((CoroutineElement) obj2, (CoroutineContext) obj);
            case 17:
                // Index 17 hits fold's default branch, so the result is just
                // combined.plus(element).
                return fold((CoroutineElement) obj2, (CoroutineContext) obj);
            case 18:
                // Returns the first argument and ignores the second. A non-Boolean throws
                // ClassCastException, and null throws NullPointerException on unboxing.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 19:
                return Boolean.valueOf(KotlinIntrinsics.areEqual(obj, obj2));
            case 20:
                // Counts fold steps and ignores the element. For example, 3 becomes 4.
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 21:
                CoroutineElement coroutineElement2 = (CoroutineElement) obj2;
                // Non-ReferenceElement elements leave the accumulator untouched.
                if (coroutineElement2 instanceof ReferenceElement) {
                    // A non-Integer accumulator, such as an element returned earlier, counts as 1.
                    // So a second ReferenceElement after an element gives 2.
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int count;
                    if (num != null) {
                        count = num.intValue();
                    } else {
                        count = 1;
                    }
                    // A start value of 0 with a ReferenceElement returns that element itself
                    // instead of a number. A start value of 2 gives 3.
                    if (count == 0) {
                        return coroutineElement2;
                    }
                    return Integer.valueOf(count + 1);
                }
                return obj;
            case 22:
                ReferenceElement referenceElement = (ReferenceElement) obj;
                CoroutineElement coroutineElement3 = (CoroutineElement) obj2;
                // Keeps the first ReferenceElement seen. Later ones are ignored once the
                // accumulator is non-null.
                if (referenceElement == null) {
                    if (coroutineElement3 instanceof ReferenceElement) {
                        return (ReferenceElement) coroutineElement3;
                    }
                    return null;
                }
                return referenceElement;
            case 23:
                ContextBuffer contextBuffer = (ContextBuffer) obj;
                CoroutineElement coroutineElement4 = (CoroutineElement) obj2;
                if (coroutineElement4 instanceof ReferenceElement) {
                    ReferenceElement referenceElement2 = (ReferenceElement) coroutineElement4;
                    CoroutineContext bufferContext = contextBuffer.context;
                    // Every ReferenceElement folded here must also be a ContextElement, or the
                    // cast throws ClassCastException.
                    ContextElement contextElement = (ContextElement) referenceElement2;
                    // updateContext receives the buffer's context, and its return value is stored
                    // beside the element at the same position.
                    Object value = contextElement.updateContext(bufferContext);
                    int position = contextBuffer.index;
                    // values and elements share one position, and the index moves once per
                    // ReferenceElement. Both arrays need a slot for each one, or the write throws
                    // ArrayIndexOutOfBoundsException.
                    contextBuffer.values[position] = value;
                    contextBuffer.index = position + 1;
                    contextBuffer.elements[position] = contextElement;
                }
                return contextBuffer;
            case 24:
                // Both remaining branches go through createType, which branches on index itself.
                return createType((Payload) obj, (List) obj2);
            default:
                return createType((Payload) obj, (List) obj2);
        }
    }
}
