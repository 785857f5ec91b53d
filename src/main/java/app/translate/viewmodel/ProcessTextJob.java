/*
 * Gets an online translation and delivers it on the main thread. invokeSuspend calls request on
 * the thread it is running on. request builds a GET URL from the stored base address or
 * DEFAULT_BASE_URL, reads the whole response body and decodes it as UTF-8. The body then goes to
 * the online translator's joinFirstStrings, and InvokeCallbackJob is started on the main
 * dispatcher in the view model's scope with the result. Any IOException along this path becomes an
 * empty result instead of an error.
 */
package app.translate.viewmodel;

import androidx.lifecycle.ViewModelKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Translates text online: asks the translation endpoint (its base address is the preference
 * online_translate_base_url) and joins the translated pieces of its JSON answer with
 * NestedJsonJoiner. The callback gets the translation on the main thread, or "" when the request
 * fails, which the callers treat as no result.
 */
public final class ProcessTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Has no trailing slash because request adds a path that begins with "/". A stored base that
     * ends in "/" gives a double slash.
     */
    public static final String DEFAULT_BASE_URL = "https://translate.googleapis.com";

    public final TranslatorViewModel viewModel;
    public final String text;
    public final String sourceCode;
    public final String targetCode;
    public final Function1 callback;

    public ProcessTextJob(TranslatorViewModel viewModel, String text, String sourceCode, String targetCode, Function1 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new ProcessTextJob(this.viewModel, this.text, this.sourceCode, this.targetCode, this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((ProcessTextJob) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        String result;
        try {
            // Only IOException is caught. A runtime exception from joinFirstStrings or from encode
            // leaves the block before the launch below, so the callback is then never called.
            result = this.viewModel.repository.onlineTranslator.joinFirstStrings(request());
        } catch (IOException e) {
            result = "";
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InvokeCallbackJob(this.callback, result, null));
        return Unit.INSTANCE;
    }

    private String request() throws IOException {
        String base = this.viewModel.repository.preferences.getString("online_translate_base_url");
        if (base == null || base.isEmpty()) {
            base = DEFAULT_BASE_URL;
        }
        // The source code, target code and text are each URL-encoded as UTF-8, so spaces become
        // "+" and an "&" or "=" in the text cannot split the query. For example, the text "a&b" is
        // sent as q=a%26b. A null value makes URLEncoder throw NullPointerException.
        URL url = new URL(base + "/translate_a/single?client=gtx&dt=t&sl=" + encode(this.sourceCode) + "&tl=" + encode(this.targetCode) + "&q=" + encode(this.text));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Each timeout is 10,000 ms, that is 10 seconds. A timeout throws SocketTimeoutException,
        // which is an IOException, so the caller gets "".
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        // getInputStream throws an IOException for HTTP statuses of 400 and above, so an error
        // response also yields "" and its body is never read.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads 8 KB chunks until read returns -1. Each pass writes only the n bytes that were
            // actually read.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // The bytes are decoded only after the whole body has been read, so a multi-byte
            // character split across two chunks still decodes correctly.
            return body.toString(StandardCharsets.UTF_8.name());
        } finally {
            // Runs even when reading fails, and only after try-with-resources has already closed
            // the stream.
            connection.disconnect();
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
    }
}
