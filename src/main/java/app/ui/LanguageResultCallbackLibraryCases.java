// The library lambda that R8 merged into LanguageResultCallback as its default mode
// (kotlinx.coroutines' exception-constructor lookup for stack-trace recovery), kept as the
// decompiler gave it. Library internals: out of the build (app/pom.xml).
package app.ui;

import basics.ResultFailure;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a function that maps one throwable to another and keeps its output only when the messages
 * line up; mode is stored but all values take the same branch.
 */
final class LanguageResultCallbackLibraryCases {
    public final int mode;
    /**
     * Maps a Throwable to a Throwable; if it returns null or throws, the result of invoke is null.
     */
    public final Function1 callback;

    LanguageResultCallbackLibraryCases(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    public final Object invoke(Object obj) {
        int i = this.mode;
        boolean z = false;
        Function1 fragmentBindingInflater = this.callback;
        // There are no case labels, so every mode runs the default branch.
        switch (i) {
            default:
                // Keeps the mapped throwable only if it carries the same message; otherwise null.
                Throwable exception = (Throwable) obj;
                Object objTest;
                try {
                    // If the mapper returns null, getMessage throws, and the catch below takes
                    // over.
                    Object objTestTest = (Throwable) fragmentBindingInflater.invoke(exception);
                    // The mapped throwable is kept when both messages match, or when its message
                    // equals the original's toString(); for new IOException("x") that string is
                    // "java.io.IOException: x". Two null messages also match.
                    if (Intrinsics.areEqual(exception.getMessage(), ((Throwable) objTestTest).getMessage()) || Intrinsics.areEqual(((Throwable) objTestTest).getMessage(), exception.toString())) {
                        // Example: original IOException("x") mapped to RuntimeException("x") is
                        // kept, and one with message "java.io.IOException: x" is kept too; one
                        // with message "y" gives null.
                        z = true;
                    }
                    if (!z) {
                        objTestTest = null;
                    }
                    objTest = objTestTest;
                } catch (Throwable th) {
                    // Any throwable from the mapper or the comparisons, an Error included, is
                    // caught and stored as a failure value.
                    objTest = ResultKt.createFailure(th);
                }
                // A ResultFailure value becomes null, never a Throwable.
                if ((objTest instanceof ResultFailure)) {
                    return null;
                }
                // Holds either the kept mapped throwable or null after a mismatch.
                return (Throwable) objTest;
        }
    }
}
