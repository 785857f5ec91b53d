// Library lambdas that R8 merged into ScreenAction (kinds 5 to 12 and the default branches:
// kotlinx.coroutines, kotlinx.serialization, Ktor, Firebase settings DataStore), kept as the
// decompiler gave them. Library internals: out of the build (app/pom.xml); the real libraries
// hold this code. ScreenAction keeps the app's kinds 0 to 4.
package app.ui;

import androidx.datastore.core.DataStore;
import app.flags.CoroutineHelper;
import app.flags.ModuleSetBuilder;
import app.ads.AdsHolder;
import app.config.ConfigHolder;
import app.data.Payload;
import app.dispatch.CallbackDispatcher;
import app.model.SerializerContext;
import app.network.NetworkClient;
import app.network.NetworkSource;
import app.schema.SerialAnnotation;
import app.storage.DataStoreRepository;

/**
 * Dispatches on kind to one of several small actions over one untyped target. Each branch casts
 * target to the type it needs, so kind and target must be matched when the object is built.
 */
final class ScreenActionLibraryCases {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind.
     */
    ScreenActionLibraryCases(Object screenType, int i) {
        this.kind = i;
        this.target = screenType;
    }

    /**
     * Every kind reaches default here, which needs target to be an ha.h_2 and passes it with its
     * own field k to CoroutineHelper.resolve.
     */
    public final Integer resolveOffset() {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            default -> {
                ha.h_2 serialDescriptor = (ha.h_2) param;
                return CoroutineHelper.resolve(serialDescriptor, serialDescriptor.k);
            }
        }
    }

    /**
     * Every kind reaches default, which runs the callback held by an AdsHolder target; any other
     * target throws ClassCastException.
     */
    public final void run() {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            default -> {
                AdsHolder callback = (AdsHolder) param;
                callback.callback.run();
            }
        }
    }

    /**
     * Kinds 5 to 12 each return a value built from target; a wrong target type for a kind throws
     * ClassCastException.
     */
    public final Object invoke() {
        int defaultValue = this.kind;
        Object param = this.target;
        switch (defaultValue) {
            case 5 -> {
                DataStore delegate = (DataStore) param;
                // A new DataStoreRepository wraps the DataStore on each call; nothing is cached
                // here.
                return new DataStoreRepository(delegate);
            }
            case 6 -> {
                // IO dispatcher limited to four parallel tasks
                return da.k_2.e.r0(4);
            }
            case 7 -> {
                // target must be a NetworkSource that is also a NetworkClient for both casts to
                // succeed.
                return ((NetworkClient) ((NetworkSource) param)).fetch();
            }
            case 8 -> {
                ConfigHolder remoteConfig = (ConfigHolder) param;
                // Returns the config field of the ConfigHolder target as it is at call time.
                return remoteConfig.config;
            }
            case 9 -> {
                // target must be an Object array; a primitive array fails the cast.
                return CoroutineHelper.asList((Object[]) param);
            }
            case 10 -> {
                // Returns target itself, unchanged.
                return param;
            }
            case 11 -> {
                SerializerContext context = (SerializerContext) param;
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no annotations,
                // using a CallbackDispatcher of kind 27 over the same context.
                ha.h_2 descriptor = ModuleSetBuilder.create("kotlinx.serialization.Polymorphic", ha.c.a, new SerialAnnotation[0], new CallbackDispatcher(context, 27));
                Payload payload = context.payload;
                // A null payload throws here, reported under the parameter name "context".
                Intrinsics.checkNotNullParameter(payload, "context");
                // Pairs the polymorphic descriptor with the context's payload.
                return new ha.b_2(descriptor, payload);
            }
            // Kind 12 shares the default branch of resolveOffset, so its target must be an ha.h_2.
            case 12 -> {
                return resolveOffset();
            }
        }
    }
}
