/*
 * Keeps a map from a three-class key to a LoadPath under a lock. A missing factory falls back to
 * one shared static default path built from Object types.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.q0_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import engine.DecodePath;
import engine.LoadPath;
import util.MultiClassKey;

public final class FactoryRegistry {
    // Stored in place of a null factory when registering.
    public static final LoadPath DEFAULT_FACTORY;
    public final ArrayMap factories = new ArrayMap();
    public final AtomicReference pendingKey = new AtomicReference();

    static {
        // The default path is built once in the static initializer and shared by every
        // registration that passes null, so none of those keys map to null.
        DecodePath unitModelLoader = new DecodePath(Object.class, Object.class, Object.class,
                Collections.emptyList(), new q0_2(), null);

        DEFAULT_FACTORY = new LoadPath(Object.class, Object.class, Object.class,
                Collections.singletonList(unitModelLoader), null);
    }

    public final void register(Class key, Class otherKey, Class factoryClass,
                        LoadPath factory) {
        // The lock is the map itself, so writers that also lock it cannot interleave puts.
        synchronized (this.factories) {
            MultiClassKey pair = new MultiClassKey(key, otherKey, factoryClass);
            ArrayMap factoriesList = this.factories;
            // A key built from the same three classes replaces the earlier entry, as long as
            // MultiClassKey compares by its classes; a null factory stores DEFAULT_FACTORY
            // instead.
            factoriesList.put(pair, factory == null ? DEFAULT_FACTORY : factory);
        }
    }
}
