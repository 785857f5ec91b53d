/*
 * A two-state suspend body. At label 0 it starts generateContent, which may suspend; at label 1 it
 * resumes with the response. Both paths then read the response text. Unless the coroutine is
 * cancelled, exactly one answer string reaches the callback, delivered through InvokeCallbackJob
 * on the main dispatcher in the view model's scope. A null response text becomes an empty string.
 */
package app.translate.viewmodel;

import androidx.lifecycle.ViewModelKt;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.GenerateContentResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Asks the AI client (GenerativeModel of the model name and key) the question and hands the text
 * of its answer to the callback on the main thread. A failure hands on its message instead (or
 * "Something Wrong" when it has none), so the waiting question still gets a reply.
 */
public final class FetchAnswerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslatorViewModel viewModel;
    public final String modelName;
    public final String apiKey;
    public final String question;
    public final Function1 callback;
    /**
     * Resume point: 0 before the request is sent and 1 after it.
     */
    private int label;

    public FetchAnswerCoroutine(TranslatorViewModel viewModel, String modelName, String apiKey, String question, Function1 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.modelName = modelName;
        this.apiKey = apiKey;
        this.question = question;
        this.callback = callback;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new FetchAnswerCoroutine(this.viewModel, this.modelName, this.apiKey, this.question, this.callback, completion);
    }

    public final Object invoke(Object value, Object p2) {
        return ((FetchAnswerCoroutine) create(value, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object value) {
        String answer;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(value);
                // Set before the call, so that if the call suspends, the resumed invokeSuspend
                // goes straight to reading the result.
                this.label = 1;
                // A new GenerativeModel is built for each question from the given model name and
                // key.
                value = new GenerativeModel(this.modelName, this.apiKey).generateContent(this.question, this);
                // Returning the marker yields control; this continuation later calls invokeSuspend
                // again with the response.
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            } else {
                // On resumption a failed result is rethrown here and turned into an error answer
                // below.
                ResultKt.throwOnFailure(value);
            }
            answer = ((GenerateContentResponse) value).getText();
            if (answer == null) {
                answer = "";
            }
        } catch (java.util.concurrent.CancellationException e) {
            // Cancellation is rethrown so the coroutine stops with no answer delivered, instead of
            // being reported as error text.
            throw e;
        } catch (Exception e) {
            answer = e.getMessage() != null ? e.getMessage() : "Something Wrong";
        }
        // Launched in viewModelScope, so if the view model has been cleared the callback does not
        // run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new InvokeCallbackJob(this.callback, answer, null));
        return Unit.INSTANCE;
    }
}
