// The library lambdas that R8 merged into LanguageLoadingCallback as its modes 2 to 4 (Ktor's
// OkHttp engine: BufferedSource.read with the SocketTimeoutException mapping; kotlinx.coroutines'
// undelivered-element handler), kept as the decompiler gave them. Library internals: out of the
// build (app/pom.xml). The app's modes 0 and 1 (phrases, quotes) stay in LanguageLoadingCallback.
package app.ui;

import channels.CoroutineSingletons;
import channels.CoroutineState;
import connection.ConnectionInfo;
import continuations.ContinuationImpl;
import elements.ElementChecks;
import errors.DeliveryException;
import app.flags.CoroutineHelper;
import app.flags.CoroutineResultHelper;
import lambdas.IntRef;
import network.TimeoutHelper;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import okio.BufferedSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a mode and three untyped slots whose meaning depends on that mode; invoke dispatches on
 * mode and sends the failure modes to handleFailure.
 */
final class LanguageLoadingCallbackLibraryCases {
    /**
     * Set once at construction; the only constructor shown sets it to 4.
     */
    public final int mode;
    /**
     * Mode 2 reads it as an IntRef for the byte count, mode 3 compares it with
     * CoroutineSingletons.EMPTY, and mode 4 passes it to the handler.
     */
    public final Object owner;
    /**
     * A BufferedSource in mode 2, a CoroutineState in mode 3 and a ContinuationImpl in mode 4.
     */
    public final Object payload;
    /**
     * A ConnectionInfo in mode 2, a value checked by ElementChecks.verify in mode 3, and the
     * Function1 in mode 4.
     */
    public final Object handler;

    /**
     * Fixes mode 4: handler is the callback for an undelivered value, owner holds that value, and
     * payload holds the continuation.
     */
    public LanguageLoadingCallbackLibraryCases(Function1 onUndelivered, Object value, ContinuationImpl continuationImpl) {
        this.mode = 4;
        this.handler = onUndelivered;
        this.owner = value;
        this.payload = continuationImpl;
    }

    public final void handleFailure(Throwable th) {
        int mode = this.mode;
        Object handler = this.handler;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (mode) {
            case 3:
                // When owner is EMPTY the call does nothing; any other value goes on to the throw
                // below.
                if (owner != CoroutineSingletons.EMPTY) {
                    Function1 fragmentBindingInflater = ((CoroutineState) payload).undeliveredHandler;
                    ElementChecks.verify(handler);
                    // Throwing null raises a NullPointerException, so once verify returns, a
                    // non-EMPTY owner always ends this call with an exception.
                    throw null;
                }
                return;
            default:
                // The handler is invoked with owner. A DeliveryException it yields is passed to
                // handleException with the continuation; a null result ends the call.
                Function1 fragmentBindingInflater2 = (Function1) handler;
                ContinuationImpl continuationImpl = (ContinuationImpl) payload;
                DeliveryException handleError = CoroutineResultHelper.invokeCatching(fragmentBindingInflater2, owner, null);
                if (handleError != null) {
                    CoroutineHelper.handleException(continuationImpl, handleError);
                    return;
                }
                return;
        }
    }

    /**
     * Returns null in every mode; mode 2 reports its result only through the IntRef.
     */
    public final Object invoke(Object obj) {
        // Cases 3, 4 and default behave the same.
        switch (mode) {
            case 2: {
                ByteBuffer byteBuffer = (ByteBuffer) obj;
                // A null buffer fails this check, with the name "buffer", before any read is
                // tried.
                Intrinsics.checkNotNullParameter(byteBuffer, "buffer");
                // owner must be an IntRef; if the read throws, the IntRef keeps the value it held
                // before.
                IntRef intRef = (IntRef) this.owner;
                try {
                    // The byte count goes into the IntRef so the caller can read it after this
                    // returns. okio reports -1 once the source is exhausted.
                    intRef.value = ((BufferedSource) this.payload).read(byteBuffer);
                } catch (Throwable th) {
                    ConnectionInfo connectionInfo = (ConnectionInfo) this.handler;
                    // Only SocketTimeoutException is wrapped with the connection info; other
                    // throwables pass through unchanged.
                    throw (th instanceof SocketTimeoutException ? TimeoutHelper.wrapTimeout(connectionInfo, th) : th);
                }
                // A successful read leaves the method through the shared return null below.
                break;
            }
            case 3:
            case 4:
                // obj is cast to Throwable, so any other argument in these modes throws
                // ClassCastException.
                handleFailure((Throwable) obj);
                break;
            default:
                handleFailure((Throwable) obj);
                break;
        }
        return null;
    }
}
