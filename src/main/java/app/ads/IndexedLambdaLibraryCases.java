// Library lambdas that R8 merged into IndexedLambda (every index but 0 and 1: Ktor client plugins
// and request blocks, kotlinx.serialization Json settings, the AI client's message formatting, the
// Firebase sessions DataStore corruption handlers and more), kept as the decompiler gave them, with the fields R8
// made for them. Library internals: out of the build (app/pom.xml); the real libraries hold this
// code. IndexedLambda keeps the app's lambdas, index 0 (the remote-config settings) and 1 (the body
// of the Koin module).
package app.ads;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import attributes.CaseInsensitiveKey;
import app.attributes.PairEntry;
import client.RequestConfig;
import client.ResponseTransformer;
import context.ContextEntry;
import app.flags.ErrorConverter;
import app.flags.ExceptionMapper;
import app.flags.KeyUtils;
import app.flags.ProcessNameProvider;
import flags.StringConcat;
import functions.FragmentBindingInflater;
import handlers.ClickHandler;
import headers.HeaderSettings;
import holders.ValueHolder;
import http.NetworkClient;
import httplog.LogTag;
import intrinsics.KotlinIntrinsics;
import jsonconfig.JsonSettings;
import lambdas.AbstractLambda;
import lambdas.ReflectionHelper;
import lang.KeyValuePair;
import lang.UnitValue;
import message.CodeBlockMessage;
import message.MessagePart;
import message.QuoteMessage;
import message.TextMessage;
import payload.Payload;
import phases.Phase;
import pipeline.InterceptorChain;
import request.RequestPhases;
import response.ResponsePhases;
import results.ResultModel;
import scope.BuilderScope;
import sinks.LogSink;
import wrappers.ContextElement;
import wrappers.NativeAdWrapper;


import okhttp3.OkHttpClient;

import java.util.Locale;
import java.util.Map;

/**
 * One class serves many one-argument functions. The index picks the body that invoke and each
 * helper method runs, and the static fields share one instance per index, so an instance carries
 * no other state.
 */
final class IndexedLambdaLibraryCases extends AbstractLambda implements FragmentBindingInflater {
    /**
     * Index 2 turns a MessagePart into text, wrapping code blocks and quotes in fences.
     */
    public static final IndexedLambda MESSAGE_FORMATTER;
    /**
     * Index 3 logs a CorruptionException under the sessions store tag and returns new preferences.
     */
    public static final IndexedLambda SESSION_CORRUPTION_HANDLER;
    /**
     * Index 4 does the same as index 3, but logs under the settings store tag.
     */
    public static final IndexedLambda SETTINGS_CORRUPTION_HANDLER;
    /**
     * Index 5 adds interceptors to a NetworkClient's request and response pipelines.
     */
    public static final IndexedLambda HTTP_CLIENT_PLUGIN;
    /**
     * Index 7 accepts any object and returns UnitValue.INSTANCE.
     */
    public static final IndexedLambda EMPTY_BLOCK;
    /**
     * Index 8 formats a String pair as a header-style line.
     */
    public static final IndexedLambda PAIR_FORMATTER;
    /**
     * Index 9 checks a RequestConfig and leaves it unchanged.
     */
    public static final IndexedLambda EMPTY_RECEIVER_BLOCK;
    /**
     * Index 10 checks an OkHttpClient and leaves it unchanged.
     */
    public static final IndexedLambda OKHTTP_CLIENT_CONFIG;
    /**
     * Index 11 gives the string form of a ValueHolder's value.
     */
    public static final IndexedLambda MESSAGE_TO_STRING;
    /**
     * Index 12 formats a pair as key=value, or as the key alone.
     */
    public static final IndexedLambda PAIR_TO_STRING;
    /**
     * Index 13 checks a HeaderSettings and leaves it unchanged.
     */
    public static final IndexedLambda CONFIG_BLOCK;
    /**
     * Index 14 sets the JsonSettings flags.
     */
    public static final IndexedLambda JSON_CONFIG;
    /**
     * Index 15 maps an entry with a CaseInsensitiveKey key to a PairEntry.
     */
    public static final IndexedLambda ENTRY_MAPPER_KEYED;
    /**
     * Index 16 maps an entry with a String key to a PairEntry, converting the key with
     * KeyUtils.toKey.
     */
    public static final IndexedLambda ENTRY_MAPPER;
    /**
     * Index 17 returns the content of a CaseInsensitiveKey.
     */
    public static final IndexedLambda KEY_SELECTOR;
    /**
     * Index 18 passes a String through KeyUtils.toKey.
     */
    public static final IndexedLambda KEY_SANITIZER;
    /**
     * Indices 19, 20 and 26 all discard a Throwable and return null.
     */
    public static final IndexedLambda IGNORE_ERROR_A;
    public static final IndexedLambda IGNORE_ERROR_B;
    /**
     * Index 21 tests its argument for null.
     */
    public static final IndexedLambda NULL_CHECK;
    /**
     * Index 22 returns a String line unchanged.
     */
    public static final IndexedLambda LINE_IDENTITY;
    /**
     * Indices 23 and 24 narrow a ContextEntry to a subtype, or return null.
     */
    public static final IndexedLambda CAST_TO_CONTEXT_ELEMENT;
    public static final IndexedLambda CAST_TO_NATIVE_AD_WRAPPER;
    /**
     * Index 25 returns its argument unchanged.
     */
    public static final IndexedLambda IDENTITY;
    public static final IndexedLambda IGNORE_ERROR_C;
    /**
     * Indices 27 and 28 resolve a Payload; only 28 converts the result.
     */
    public static final IndexedLambda PAYLOAD_MAPPER_DIRECT;
    public static final IndexedLambda PAYLOAD_MAPPER_CONVERTED;
    /**
     * Index 29 runs invoke's default body, which expects a BuilderScope.
     */
    public static final IndexedLambda SCOPE_BLOCK;
    /**
     * Fixed at construction; selects which case body invoke runs and which branch the helper
     * methods below take.
     */
    public final int index;

    /**
     * Any int is accepted here; an index with no case in invoke runs the default body.
     */
    IndexedLambdaLibraryCases(int index) {
        super(1);
        this.index = index;
    }

    /**
     * Configuration bodies return UnitValue.INSTANCE, mapping bodies return their result, and the
     * error bodies return null. Passing an argument of the wrong type for the index throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object p0) {
        UnitValue unit = UnitValue.INSTANCE;
        // Only case 21 sets this flag, and it is autoboxed to a Boolean when returned.
        boolean z = false;
        // Indices 0 and 1 have no case here, so they fall to the default body and need a
        // BuilderScope argument.
        switch (index) {
            case 2: {
                // The cast runs before any type test, so an argument that is not a MessagePart
                // throws ClassCastException here.
                MessagePart message = (MessagePart) p0;
                KotlinIntrinsics.checkParameter(message, "it");
                // Text is returned with no newline added; only the fenced forms start with one.
                if (message instanceof TextMessage) {
                    return ((TextMessage) message).text;
                } else if (message instanceof CodeBlockMessage) {
                    CodeBlockMessage codeBlockMessage = (CodeBlockMessage) message;
                    // Locale.ROOT keeps the lowercase form the same on every device locale; a
                    // Turkish locale, for example, would turn "I" into a dotless i.
                    String lowerCase = codeBlockMessage.language.toLowerCase(Locale.ROOT);
                    KotlinIntrinsics.checkValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // For example, language "Kotlin" and code "x" give "\n```kotlin\nx\n```". The
                    // fence starts on a new line, so it stays separate from any preceding text.
                    return StringConcat.build(new StringBuilder("\n```").append(lowerCase).append("\n"), codeBlockMessage.code, "\n```");
                } else if (!(message instanceof QuoteMessage)) {
                    // Only TextMessage, CodeBlockMessage and QuoteMessage are handled. Any other
                    // MessagePart subtype throws here.
                    throw new RuntimeException("unreachable");
                } else {
                    QuoteMessage quoteMessage = (QuoteMessage) message;
                    // A quote gets a fence with no language tag, e.g. "\n```\nhi\n```" for content
                    // "hi".
                    return StringConcat.build(new StringBuilder("\n```\n"), quoteMessage.content, "\n```");
                }
            }
            // Cases 3 and 4 share handleCorruption, which uses the index to choose the log tag and
            // message text.
            case 3:
                // Index 3 selects the sessions branch of handleCorruption.
                return handleCorruption((CorruptionException) p0);
            case 4:
                // Index 4 reaches the default branch of handleCorruption, which logs under the
                // settings store tag.
                return handleCorruption((CorruptionException) p0);
            case 5: {
                // The receiver must be a NetworkClient, or the cast throws.
                NetworkClient $this$install = (NetworkClient) p0;
                KotlinIntrinsics.checkParameter($this$install, "$this$install");
                LogSink logger = LogTag.logger;
                Phase requestPhase = RequestPhases.transformPhase;
                // The request transform phase gets ClickHandler(3). The response transform phase
                // gets ResponseTransformer first and then ClickHandler(4), so both response
                // interceptors are on the same phase in that order.
                ClickHandler clickHandler = new ClickHandler(3, null);
                $this$install.requestPipeline.intercept(requestPhase, clickHandler);
                Phase responsePhase = ResponsePhases.transformPhase;
                ResponseTransformer transformer = new ResponseTransformer(null);
                InterceptorChain pipeline = $this$install.responsePipeline;
                // Swapping this line with the next would reverse the order in which the two
                // response interceptors run within the phase.
                pipeline.intercept(responsePhase, transformer);
                pipeline.intercept(responsePhase, new ClickHandler(4, null));
                return unit;
            }
            case 6: {
                // The RequestConfig is only checked and left unchanged; case 9 runs the same body.
                RequestConfig $this$null = (RequestConfig) p0;
                KotlinIntrinsics.checkParameter($this$null, "$this$null");
                return unit;
            }
            // Only checks the argument; unlike the neighbouring blocks it casts to no type, so any
            // object is accepted.
            case 7:
                KotlinIntrinsics.checkParameter(p0, "$this$null");
                return unit;
            case 8: {
                // Both halves of the pair are cast to String below, so a null value appears as
                // "null", and any other type throws.
                KeyValuePair keyValuePair = (KeyValuePair) p0;
                KotlinIntrinsics.checkParameter(keyValuePair, "<name for destructuring parameter 0>");
                // Both halves must be Strings; for ("Host", "x") this yields "Host: x\n" with a
                // trailing newline.
                return ((String) keyValuePair.first) + ": " + ((String) keyValuePair.second) + "\n";
            }
            case 9: {
                // Same body as case 6.
                RequestConfig $this$null2 = (RequestConfig) p0;
                KotlinIntrinsics.checkParameter($this$null2, "$this$null");
                return unit;
            }
            case 10:
                // The client is only checked, and nothing on it is changed.
                KotlinIntrinsics.checkParameter((OkHttpClient) p0, "it");
                return unit;
            case 11: {
                // The argument must be a ValueHolder, or the cast throws ClassCastException.
                ValueHolder it = (ValueHolder) p0;
                KotlinIntrinsics.checkParameter(it, "it");
                // Throws NullPointerException when the held value is null.
                return it.value.toString();
            }
            case 12: {
                KeyValuePair keyValuePair2 = (KeyValuePair) p0;
                KotlinIntrinsics.checkParameter(keyValuePair2, "it");
                // The key must be a String even when the value is null; any other type throws
                // here.
                String key_ = (String) keyValuePair2.first;
                Object obj = keyValuePair2.second;
                // A null value drops the separator: ("lang", "en") gives "lang=en", and ("flag",
                // null) gives just "flag".
                return obj != null ? key_ + "=" + obj : key_;
            }
            case 13:
                KotlinIntrinsics.checkParameter((HeaderSettings) p0, "$this$null");
                return unit;
            case 14: {
                // The settings object is changed in place, and the caller builds its Json from it.
                JsonSettings $this$json = (JsonSettings) p0;
                KotlinIntrinsics.checkParameter($this$json, "$this$Json");
                // Input parsing is relaxed: lenient, unknown keys ignored, values coerced. Output
                // is compact, keeps default values and omits explicit nulls.
                $this$json.isLenient = true;
                $this$json.ignoreUnknownKeys = true;
                $this$json.coerceInputValues = true;
                $this$json.encodeDefaults = true;
                $this$json.prettyPrint = false;
                $this$json.explicitNulls = false;
                return unit;
            }
            case 15: {
                // Cases 15 and 16 both return a new PairEntry and leave the source entry
                // untouched.
                KotlinIntrinsics.checkParameter((Map.Entry) p0, "$this$$receiver");
                // The key must be a CaseInsensitiveKey; its content becomes the plain key of the
                // new PairEntry.
                CaseInsensitiveKey key$receiver = (CaseInsensitiveKey) ((Map.Entry) p0).getKey();
                return new PairEntry(key$receiver.content, ((Map.Entry) p0).getValue());
            }
            case 16:
                KotlinIntrinsics.checkParameter((Map.Entry) p0, "$this$$receiver");
                // The key must be a String and is passed through KeyUtils.toKey before pairing.
                // Cases 15 and 16 are mirror directions of the same mapping.
                return new PairEntry(KeyUtils.toKey((String) ((Map.Entry) p0).getKey()), ((Map.Entry) p0).getValue());
            case 17: {
                // The content is returned directly; case 15 does the same to an entry's key.
                CaseInsensitiveKey $this$receiver = (CaseInsensitiveKey) p0;
                KotlinIntrinsics.checkParameter($this$receiver, "$this$$receiver");
                return $this$receiver.content;
            }
            case 18: {
                // Same conversion that case 16 applies to an entry's key.
                String $this$receiver2 = (String) p0;
                KotlinIntrinsics.checkParameter($this$receiver2, "$this$$receiver");
                return KeyUtils.toKey($this$receiver2);
            }
            case 19:
                // Cases 19, 20 and 26 discard the throwable and return null. Only 19 and 20 check
                // it in ignoreError, so 26 accepts null.
                ignoreError((Throwable) p0);
                return null;
            case 20:
                ignoreError((Throwable) p0);
                return null;
            case 21:
                // True only for a null argument; any other value gives false.
                if (p0 == null) {
                    z = true;
                }
                // For example, invoke(null) gives true, and invoke("") gives false.
                return z;
            case 22: {
                // The cast makes an argument that is not a String throw; otherwise the line comes
                // back unchanged.
                String it2 = (String) p0;
                KotlinIntrinsics.checkParameter(it2, "line");
                return it2;
            }
            case 23: {
                // The cast to ContextEntry runs first, so a non-null argument of another type
                // throws instead of returning null.
                ContextEntry it3 = (ContextEntry) p0;
                // Narrows to ContextElement or returns null. A null argument also returns null,
                // because instanceof is false for null.
                return it3 instanceof ContextElement ? (ContextElement) it3 : null;
            }
            case 24: {
                // Same narrowing as case 23, here to NativeAdWrapper.
                ContextEntry it4 = (ContextEntry) p0;
                return it4 instanceof NativeAdWrapper ? (NativeAdWrapper) it4 : null;
            }
            case 25:
                // Identity, and null passes through unchanged.
                return p0;
            case 26:
                // ignoreError does nothing for index 26, so this only casts and returns null.
                ignoreError((Throwable) p0);
                return null;
            case 27:
                // The argument must be a Payload; the resolved model is returned whether it is
                // null or not.
                KotlinIntrinsics.checkParameter((Payload) p0, "it");
                // Case 27 returns the resolved model as is. Case 28 also passes it through
                // ErrorConverter.toNullable, and a null resolution stays null without conversion.
                return ExceptionMapper.resolve((Payload) p0);
            case 28: {
                KotlinIntrinsics.checkParameter((Payload) p0, "it");
                // Same conversion that mapOrNull performs for any index other than 27.
                ResultModel result = ExceptionMapper.resolve((Payload) p0);
                return result != null ? ErrorConverter.toNullable(result) : null;
            }
            default:
                // Reached by index 29 and by any index outside 0–28. The argument must be a
                // BuilderScope.
                KotlinIntrinsics.checkParameter((BuilderScope) p0, "$this$null");
                return unit;
        }
    }

    /**
     * Logs the corruption with the current process name and returns new preferences instead of
     * rethrowing, so the failed read yields a value. Index 3 logs as the sessions store; every
     * other index logs as the settings store.
     */
    public final MutablePreferences handleCorruption(CorruptionException ex) {
        // Stays empty when no lookup below yields a name.
        String processName = "";
        // The two branches differ only in the message text and the log tag.
        switch (this.index) {
            case 3: {
                KotlinIntrinsics.checkParameter(ex, "ex");
                // For a process named p, the logged message is "CorruptionException in sessions
                // DataStore in p."; when no name is found, it ends "in .".
                StringBuilder builder = new StringBuilder("CorruptionException in sessions DataStore in ");
                int sdk = Build.VERSION.SDK_INT;
                // API 33+ reads the name from Process. API 28–32 uses Application.getProcessName
                // and falls back to ProcessNameProvider if that returns null. Below 28 only
                // ProcessNameProvider is used.
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName();
                    // On API 33 and later, myProcessName is the only source tried.
                    KotlinIntrinsics.checkValue(processName, "myProcessName()");
                } else {
                    String name;
                    // The sdk test comes first, so Application.getProcessName, which exists only
                    // from API 28, is never called on older devices.
                    if (sdk < 28 || (name = Application.getProcessName()) == null) {
                        // Reached on API 27 and earlier, or when getProcessName returns null.
                        name = ProcessNameProvider.currentProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                // Passing ex as the third argument logs its stack trace along with the message.
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex);
                return new MutablePreferences(true);
            }
            default: {
                KotlinIntrinsics.checkParameter(ex, "ex");
                StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
                int sdk = Build.VERSION.SDK_INT;
                // Same lookup order as the sessions branch, with the same fallbacks.
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName();
                    KotlinIntrinsics.checkValue(processName, "myProcessName()");
                } else {
                    String name;
                    if (sdk < 28 || (name = Application.getProcessName()) == null) {
                        name = ProcessNameProvider.currentProcessName();
                        if (name != null) {
                            processName = name;
                        }
                    } else {
                        processName = name;
                    }
                }
                // The tag and the message start are the only parts that differ from the sessions
                // branch.
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex);
                return new MutablePreferences(true);
            }
        }
    }

    /**
     * Only checks the throwable; nothing is logged or rethrown. Indices other than 19 and 20 skip
     * even the check.
     */
    public final void ignoreError(Throwable th) {
        int i = this.index;
        // The branches for 19 and 20 are identical, and no other index runs any check.
        if (i == 19) {
            KotlinIntrinsics.checkParameter(th, "it");
        } else if (i == 20) {
            KotlinIntrinsics.checkParameter(th, "it");
        }
    }

    /**
     * Index 27 returns the resolved model directly. Every other index converts a non-null result
     * with ErrorConverter.toNullable, matching case 28.
     */
    public final ResultModel mapOrNull(Payload payload) {
        // The test is for not-27, so index 28 and every unrelated index, including 0 and 1, take
        // the converting path.
        if (this.index != 27) {
            KotlinIntrinsics.checkParameter(payload, "it");
            ResultModel resolved = ExceptionMapper.resolve(payload);
            // A null resolution returns null without ever reaching ErrorConverter.
            if (resolved != null) {
                return ErrorConverter.toNullable(resolved);
            }
            return null;
        }
        KotlinIntrinsics.checkParameter(payload, "it");
        return ExceptionMapper.resolve(payload);
    }

    /**
     * Index 15 unwraps a CaseInsensitiveKey. Every other index treats the key as a String and
     * normalizes it with KeyUtils.toKey, as case 16 does.
     */
    public final PairEntry toEntry(Map.Entry entry) {
        // In either branch, a key of the wrong type throws ClassCastException.
        if (this.index != 15) {
            KotlinIntrinsics.checkParameter(entry, "$this$$receiver");
            return new PairEntry(KeyUtils.toKey((String) entry.getKey()), entry.getValue());
        }
        KotlinIntrinsics.checkParameter(entry, "$this$$receiver");
        return new PairEntry(((CaseInsensitiveKey) entry.getKey()).content, entry.getValue());
    }

    /**
     * Index 8 gives "key: value\n". Every other index gives "key=value", or just "key" when the
     * value is null, as case 12 does.
     */
    public final String formatPair(KeyValuePair keyValuePair) {
        // Only the key is cast; the value is joined through string concatenation, so any type
        // works. For example, ("n", 3) gives "n=3".
        if (this.index != 8) {
            KotlinIntrinsics.checkParameter(keyValuePair, "it");
            String str = (String) keyValuePair.first;
            Object obj = keyValuePair.second;
            return obj != null ? str + "=" + obj : str;
        }
        KotlinIntrinsics.checkParameter(keyValuePair, "<name for destructuring parameter 0>");
        // In this branch both halves must be Strings. For example, ("Accept", "text") gives
        // "Accept: text\n".
        return ((String) keyValuePair.first) + ": " + ((String) keyValuePair.second) + "\n";
    }

    static {
        // Each field's index matches the case body in invoke that it runs.
        MESSAGE_FORMATTER = new IndexedLambda(2);
        SESSION_CORRUPTION_HANDLER = new IndexedLambda(3);
        SETTINGS_CORRUPTION_HANDLER = new IndexedLambda(4);
        HTTP_CLIENT_PLUGIN = new IndexedLambda(5);
        // No field here holds index 6, so the numbering skips from 5 to 7.
        EMPTY_BLOCK = new IndexedLambda(7);
        PAIR_FORMATTER = new IndexedLambda(8);
        EMPTY_RECEIVER_BLOCK = new IndexedLambda(9);
        OKHTTP_CLIENT_CONFIG = new IndexedLambda(10);
        MESSAGE_TO_STRING = new IndexedLambda(11);
        PAIR_TO_STRING = new IndexedLambda(12);
        CONFIG_BLOCK = new IndexedLambda(13);
        JSON_CONFIG = new IndexedLambda(14);
        ENTRY_MAPPER_KEYED = new IndexedLambda(15);
        ENTRY_MAPPER = new IndexedLambda(16);
        KEY_SELECTOR = new IndexedLambda(17);
        KEY_SANITIZER = new IndexedLambda(18);
        IGNORE_ERROR_A = new IndexedLambda(19);
        IGNORE_ERROR_B = new IndexedLambda(20);
        NULL_CHECK = new IndexedLambda(21);
        LINE_IDENTITY = new IndexedLambda(22);
        CAST_TO_CONTEXT_ELEMENT = new IndexedLambda(23);
        CAST_TO_NATIVE_AD_WRAPPER = new IndexedLambda(24);
        IDENTITY = new IndexedLambda(25);
        IGNORE_ERROR_C = new IndexedLambda(26);
        PAYLOAD_MAPPER_DIRECT = new IndexedLambda(27);
        PAYLOAD_MAPPER_CONVERTED = new IndexedLambda(28);
        // Index 29 has no case of its own in invoke and runs the default body.
        SCOPE_BLOCK = new IndexedLambda(29);
    }
}
