/*
 * Bundles many small callbacks into one object. It sets data sources for media readers, builds a
 * converter, picks a version, handles errors and events, and supplies flag values and other
 * objects. Only getValue depends on the type given to the constructor, and every other method
 * behaves the same on any instance. The shared instance made by initInstance has type 0, so its
 * getValue falls through to the default branch. No method keeps state between calls.
 */
package app.flags;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsFlags;
import analytics.FlagSupplier;
import app.core.ErrorHandler;
import app.image.ByteBufferDataSource;
import app.image.MediaSourceInitializer;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.d8_2;
import com.google.android.gms.internal.measurement.e8_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.n7_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t9_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.android.gms.internal.play_billing.d3_2;
import common.ProvidedObject;
import config.ConfigDefaults;
import config.ConfigSupplier;
import events.EventLogger;
import files.FileAttributeFactory;
import loading.DelegatingLoader;
import loading.LoaderFactory;
import loading.LoaderRegistry;
import loading.SourceLoader;
import providers.InstanceProvider;
import selection.VersionSelection;
import transform.Transformer;
import versions.VersionLookup;
import versions.VersionSelector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.util.List;

/**
 * Each implemented interface is served by one method below. A caller holding any of these
 * interfaces gets the same object, and type matters only to callers of getValue.
 */
public final class FlagProvider implements Transformer, InstanceProvider, LoaderFactory, MediaSourceInitializer, EventLogger, VersionSelector, ConfigSupplier, ErrorHandler, FlagSupplier, FileAttributeFactory {
    /**
     * Stays null until initInstance runs. It is public and not final, so other code may also read
     * or replace it directly.
     */
    public static FlagProvider instance;
    /**
     * Picks the branch taken by getValue. It is fixed at construction and ignored by every other
     * method.
     */
    public final int type;

    public FlagProvider(int type){
        this.type = type;
    }

    /**
     * Synchronized on the class so that two first calls cannot both see null and build two
     * objects. Later calls keep the existing instance.
     */
    public synchronized static void initInstance(){
        if (instance == null){
            instance = new FlagProvider(0);
        }
    }
    /**
     * A new ByteBufferDataSource wraps the buffer on every call so the extractor reads from it. If
     * source is not a ByteBuffer, the cast throws ClassCastException before the extractor is
     * touched. An IOException from the extractor propagates.
     */
    @Override
    public void setDataSource(MediaExtractor extractor, Object source) throws IOException {
        ByteBufferDataSource source2;
        source2 = new ByteBufferDataSource((ByteBuffer) source);
        extractor.setDataSource(source2);
    }

    /**
     * Wraps the buffer the same way as setDataSource, but for a metadata retriever, and declares
     * no checked exception.
     */
    @Override
    public void setMetadataSource(MediaMetadataRetriever retriever, Object source) {
        ByteBufferDataSource source2;
        source2 = new ByteBufferDataSource((ByteBuffer) source);
        retriever.setDataSource(source2);
    }

    /**
     * Returns the b() result of a d3_2. Input of any other type throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return ((d3_2) o).b();
    }

    /**
     * Each case gets a holder through one class's static d field, casts it twice, reads one
     * field's a() result and converts it to the expected kind. A stored value of the wrong kind
     * throws ClassCastException. Primitive results are boxed, since the return type is Object.
     */
    @Override
    public Object getValue() {
        // Each flag case first touches the flag registry so it is initialized before the value is read.
        switch (type) {
            case 10:
                // Builds a fresh object on every call rather than sharing one.
                return new ConfigDefaults();
            case 13: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((n8_2) ((o8_2) l8_2.d.get())).b.a()).booleanValue();
            }
            case 14: {
                List flags = AnalyticsFlags.ALL;
                // Cases 14, 15, 16, 18, 19, 20, 23 and 24 all read from the same n7_2 holder and
                // differ only in which field they read.
                return ((Long) ((p7_2) ((q7_2) n7_2.d.get())).b.a()).longValue();
            }
            case 15: {
                List flags = AnalyticsFlags.ALL;
                return ((Long) ((p7_2) ((q7_2) n7_2.d.get())).t.a()).longValue();
            }
            case 16: {
                List flags = AnalyticsFlags.ALL;
                // The (int) cast keeps only the low 32 bits of the long, so a stored 4294967297
                // comes back as 1.
                return (int) ((Long) ((p7_2) ((q7_2) n7_2.d.get())).k.a()).longValue();
            }
            case 17: {
                List flags = AnalyticsFlags.ALL;
                return (String) ((q9_2) ((n9_2) o9_2.d.get())).f.a();
            }
            case 18: {
                List flags = AnalyticsFlags.ALL;
                return (int) ((Long) ((p7_2) ((q7_2) n7_2.d.get())).m.a()).longValue();
            }
            case 19: {
                List flags = AnalyticsFlags.ALL;
                return (int) ((Long) ((p7_2) ((q7_2) n7_2.d.get())).l.a()).longValue();
            }
            case 20: {
                List flags = AnalyticsFlags.ALL;
                return (String) ((p7_2) ((q7_2) n7_2.d.get())).i.a();
            }
            case 21: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((s8_2) ((p8_2) q8_2.d.get())).a.a()).booleanValue();
            }
            case 22: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((m8_2) ((j8_2) k8_2.d.get())).b.a()).booleanValue();
            }
            case 23: {
                List flags = AnalyticsFlags.ALL;
                return (int) ((Long) ((p7_2) ((q7_2) n7_2.d.get())).M.a()).longValue();
            }
            case 24: {
                List flags = AnalyticsFlags.ALL;
                return (int) ((Long) ((p7_2) ((q7_2) n7_2.d.get())).R.a()).longValue();
            }
            case 25: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((w9_2) ((t9_2) u9_2.d.get())).c.a()).booleanValue();
            }
            case 26: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((b8_2) ((c8_2) z7_2.d.get())).a.a()).booleanValue();
            }
            // Reached by the type 0 shared instance and by any unlisted type, such as 11 or 12.
            default: {
                List flags = AnalyticsFlags.ALL;
                return ((Boolean) ((g8_2) ((d8_2) e8_2.d.get())).a.a()).booleanValue();
            }
        }
    }

    /**
     * The parameter named type is the registry, not the field. The registry is asked for a loader
     * from Uri to AssetFileDescriptor, and DelegatingLoader wraps it with a second argument of 0.
     */
    @Override
    public SourceLoader createConverter(LoaderRegistry type) {
        return new DelegatingLoader(type.build(Uri.class, AssetFileDescriptor.class), 0);
    }

    @Override
    public VersionSelection selectVersion(Context context, String flagName, VersionLookup flag) {
        final VersionSelection selection;
        selection = new VersionSelection();
        // Stores the looked-up version, then sets selected to 1 when it is non-zero and 0
        // otherwise. A version of 3 gives version 3 and selected 1, while 0 leaves both at 0.
        selection.selected = (selection.version = flag.getVersion(context, flagName, false)) != 0 ? 1 : 0;
        return selection;
    }

    /**
     * Never returns an attribute. It always throws an IOException whose message names the default
     * FileSystem by its toString.
     */
    @Override
    public FileAttribute createFileAttribute() throws IOException {
        final StringBuilder sb = new StringBuilder();
        sb.append("unrecognized FileSystem type ");
        sb.append(FileSystems.getDefault());
        throw new IOException(sb.toString());
    }

    /**
     * Always rethrows as an unchecked exception and keeps the original as its cause, so the stack
     * trace is not lost.
     */
    @Override
    public void onError(Throwable throwable) {
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    /**
     * Ignores the bundle, so nothing is forwarded.
     */
    @Override
    public void onEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when debug output is enabled for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
        }
    }

    /**
     * Builds a new ProvidedObject on each call, so callers never share one.
     */
    @Override
    public Object get() {
        return new ProvidedObject(1);
    }
}
