/*
 * Bundles many small behaviours in one class and picks among them per instance with the kind
 * field. It opens and closes file streams, points media extractors and retrievers at part of an
 * asset descriptor, chooses a module version, logs uncaught throwables, reads measurement flags
 * and builds components for a container. Only create, createExecutorComponent and getFlagValue
 * read kind; the other interface methods act the same for every instance. The same kind number
 * means different things in each switch: kind 13 builds a ManagerSet in create but returns a
 * boolean flag in getFlagValue. The static fields hold ready-made instances for the executor
 * kinds, and primary is built on demand by ensurePrimary.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.InstanceFactory;
import components.QualifiedType;
import container.ComponentLookup;
import dispatch.ExecutorDispatcher;
import executor.UncaughtHandler;
import flags.CleanupTask;
import flags.FlagRegistry;
import flags.FlagSupplier;
import inject.ValueProvider;
import intrinsics.Checks;
import kitapi.RemoteModelType;
import kitconfig.KitOptions;
import kitcore.CleanerHandle;
import kitcore.CleanupReference;
import kitcore.KitContext;
import kitcore.KitPreferences;
import kitcore.KitRegistration;
import kitcore.ReferenceCleaner;
import kitcore.RegistrationHolder;
import kitextra.DefaultHelper;
import kitimpl.DefaultSettings;
import kitimpl.DownloadCoordinator;
import kitimpl.KitEntryPoint;
import kitimpl.ModelResolver;
import kitimpl.ModelStore;
import kitimpl.RequestQueue;
import kitimpl.StatusTracker;
import kitimpl.StoreBackedManager;
import lazy.LazyProvider;
import lifecycle.LifecycleCallback;
import lifecycle.LifecycleSource;
import loader.FileStreamOpener;
import modelload.ModelManager;
import modules.ModuleVersionPolicy;
import modules.ModuleVersions;
import perms.PermissionSets;
import pool.ReleaseHook;
import qualifiers.AppExecutor;
import qualifiers.BackgroundExecutor;
import qualifiers.BlockingExecutor;
import qualifiers.LightweightExecutor;
import registry.ManagerRegistration;
import registry.ManagerSet;
import registry.ModelType;
import selection.VersionSelection;
import services.ProvidedService;
import tasks.DeferredTask;
import tasks.QueueDrainTask;
import video.MediaSourceInitializer;
import wrap.SharedStoreWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Callers see an instance only through the interface they hold, so one object can be registered as
 * an InstanceFactory and also serve as a FlagSupplier, each call going to its own switch.
 */
public final class ComponentFactory implements UncaughtHandler, FileStreamOpener, MediaSourceInitializer, LifecycleSource, ReleaseHook, ValueProvider, ModuleVersionPolicy, FileAttributeSource, FlagSupplier, InstanceFactory {

    /**
     * Set only by ensurePrimary in this class, so it stays null until that method has run.
     */
    public static ComponentFactory primary;
    public static ComponentFactory secondary;
    /**
     * Kinds 2 to 5 and 7 to 10 all go from create to createExecutorComponent. For example,
     * executorIoComponent (kind 7) resolves the AppExecutor-qualified Executor, the same one as
     * kind 2.
     */
    public static final ComponentFactory executorAppComponent = new ComponentFactory(2);
    public static final ComponentFactory executorBlockingComponent = new ComponentFactory(3);
    public static final ComponentFactory executorLightweightComponent = new ComponentFactory(4);
    public static final ComponentFactory executorBackgroundComponent = new ComponentFactory(5);
    public static final ComponentFactory executorIoComponent = new ComponentFactory(7);
    public static final ComponentFactory executorComputeComponent = new ComponentFactory(8);
    public static final ComponentFactory executorUiComponent = new ComponentFactory(9);
    public static final ComponentFactory executorSerialComponent = new ComponentFactory(10);

    // Selects which of the merged behaviours this instance performs.
    public int kind;

    /**
     * Defaults to kind 5, so create on such an instance returns a dispatcher over the
     * BackgroundExecutor-qualified Executor.
     */
    public ComponentFactory() {
        this(5);
    }

    public ComponentFactory(int i) {
        this.kind = i;
    }

    /**
     * The marker argument is ignored. Kind 28 matches no case in any switch, so create returns
     * DefaultSettings, createExecutorComponent uses BackgroundExecutor and getFlagValue takes its
     * default branch.
     */
    public ComponentFactory(Object marker) {
        this(28);
    }

    /**
     * Synchronized on the class, so two threads calling this for the first time still create only
     * one primary. Its kind 0 makes create return a ContextHolder.
     */
    public static synchronized void ensurePrimary() {
        if (primary == null) {
            primary = new ComponentFactory(0);
        }
    }

    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public void closeStream(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    @Override
    public void startLoad(LifecycleCallback callback) {
        callback.onStart();
    }

    @Override
    public void onReleased(Object obj) {
    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        extractor.setDataSource(
                descriptor.getFileDescriptor(),
                descriptor.getStartOffset(),
                descriptor.getLength());
    }

    @Override
    public void onCancelled(LifecycleCallback callback) {
    }

    @Override
    public Object get() {
        ProvidedService instance = ProvidedService.instance;
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the Executor that the container holds under a qualifier annotation. Kinds 2 and 7 use
     * AppExecutor, 3 and 8 use BlockingExecutor, and 4 and 9 use LightweightExecutor. Kind 5, kind
     * 10 and every unmatched kind fall to BackgroundExecutor.
     */
    public ExecutorDispatcher createExecutorComponent(ComponentLookup creator) {
        switch (this.kind) {
            case 2:
                {
                    // The qualifier annotation plus the Executor type form the lookup key, so an
                    // unqualified Executor binding is not matched here.
                    Object value = creator.getQualified(new QualifiedType(AppExecutor.class, Executor.class));
                    // The lookup result goes through Checks.checkNotNullValue before it is cast
                    // and wrapped.
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 3:
                {
                    Object value = creator.getQualified(new QualifiedType(BlockingExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 4:
                {
                    Object value = creator.getQualified(new QualifiedType(LightweightExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 5:
                {
                    Object value = creator.getQualified(new QualifiedType(BackgroundExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 7:
                {
                    Object value = creator.getQualified(new QualifiedType(AppExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 8:
                {
                    Object value = creator.getQualified(new QualifiedType(BlockingExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            case 9:
                {
                    Object value = creator.getQualified(new QualifiedType(LightweightExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
            default:
                {
                    Object value = creator.getQualified(new QualifiedType(BackgroundExecutor.class, Executor.class));
                    Checks.checkNotNullValue(value, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    return new ExecutorDispatcher((Executor) value);
                }
        }
    }

    /**
     * Same slicing as setExtractorSource but for metadata reads. For example, a start offset of
     * 512 and a length of 100 limit the retriever to bytes 512 to 611; the descriptor stays open
     * for the caller to close.
     */
    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        retriever.setDataSource(
                descriptor.getFileDescriptor(),
                descriptor.getStartOffset(),
                descriptor.getLength());
    }

    @Override
    public VersionSelection resolveModuleVersion(Context context, String module, ModuleVersions versionGetter) {
        VersionSelection selection = new VersionSelection();
        selection.localVersion = versionGetter.getLocalVersion(context, module);
        // Example: local 3 sets choice to -1 and leaves remoteVersion unset.
        if (selection.localVersion != 0) {
            selection.choice = -1;
        } else {
            // Reached only when local is 0. For example, remote 5 sets choice to 1; if remote is
            // also 0, choice keeps whatever VersionSelection starts with.
            selection.remoteVersion = versionGetter.getRemoteVersion(context, module, true);
            if (selection.remoteVersion != 0) {
                selection.choice = 1;
            }
        }
        return selection;
    }

    @Override
    public void logUncaughtThrowable(Throwable t) {
        // Level 6 is Log.ERROR, so nothing is logged unless the tag is enabled at error level.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    @Override
    public Object getFlagValue() {
        // Each branch returns one flag, boxed as Object. Kinds 13, 22, 24, 25 and the default
        // return a boolean. Kinds 14, 19 and 23 return a String. Kinds 15, 17 and 20 return a
        // long, and kinds 16, 18, 21 and 26 return an int narrowed from a long.
        switch (this.kind) {
            case 13:
                {
                    // Reading this static field makes sure FlagRegistry's static initialisation
                    // has run before the flag is read.
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.n8_2) (com.google.android.gms.internal.measurement.o8_2) com.google.android.gms.internal.measurement.l8_2.d.get())
                            .getClass();
                    // The getClass call just above throws NullPointerException if get returned
                    // null. Unboxing then throws as well if the flag yields null.
                    return ((Boolean) com.google.android.gms.internal.measurement.n8_2.a.a()).booleanValue();
                }
            case 14:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (String) com.google.android.gms.internal.measurement.p7_2.j.a();
                }
            case 15:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return ((Long) com.google.android.gms.internal.measurement.p7_2.s.a()).longValue();
                }
            case 16:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    // The int cast keeps only the low 32 bits of the long. For example,
                    // 4294967297L becomes 1, and values up to Integer.MAX_VALUE pass through
                    // unchanged.
                    return (int) ((Long) com.google.android.gms.internal.measurement.p7_2.V.a()).longValue();
                }
            case 17:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.q9_2) (com.google.android.gms.internal.measurement.n9_2) com.google.android.gms.internal.measurement.o9_2.d.get())
                            .getClass();
                    return ((Long) com.google.android.gms.internal.measurement.q9_2.e.a()).longValue();
                }
            case 18:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (int) ((Long) com.google.android.gms.internal.measurement.p7_2.o.a()).longValue();
                }
            case 19:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (String) com.google.android.gms.internal.measurement.p7_2.F.a();
                }
            case 20:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return ((Long) com.google.android.gms.internal.measurement.p7_2.h.a()).longValue();
                }
            case 21:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (int) ((Long) com.google.android.gms.internal.measurement.p7_2.Q.a()).longValue();
                }
            case 22:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.ja_2) (com.google.android.gms.internal.measurement.ka_2) com.google.android.gms.internal.measurement.ha_2.d.get())
                            .getClass();
                    return ((Boolean) com.google.android.gms.internal.measurement.ja_2.a.a()).booleanValue();
                }
            case 23:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (String) com.google.android.gms.internal.measurement.p7_2.z.a();
                }
            case 24:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.k9_2) (com.google.android.gms.internal.measurement.h9_2) com.google.android.gms.internal.measurement.i9_2.d.get())
                            .getClass();
                    return ((Boolean) com.google.android.gms.internal.measurement.k9_2.a.a()).booleanValue();
                }
            case 25:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.w9_2) (com.google.android.gms.internal.measurement.t9_2) com.google.android.gms.internal.measurement.u9_2.d.get())
                            .getClass();
                    return ((Boolean) com.google.android.gms.internal.measurement.w9_2.d.a()).booleanValue();
                }
            case 26:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.p7_2) (com.google.android.gms.internal.measurement.q7_2) com.google.android.gms.internal.measurement.n7_2.d.get())
                            .getClass();
                    return (int) ((Long) com.google.android.gms.internal.measurement.p7_2.N.a()).longValue();
                }
            default:
                {
                    List entries = FlagRegistry.entries;
                    ((com.google.android.gms.internal.measurement.u7_2) (com.google.android.gms.internal.measurement.r7_2) com.google.android.gms.internal.measurement.s7_2.d.get())
                            .getClass();
                    return ((Boolean) com.google.android.gms.internal.measurement.u7_2.b.a()).booleanValue();
                }
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        // Builds one component from the container according to kind. Kinds 0 to 27 each have a
        // case, and any other kind yields DefaultSettings. Dependencies are pulled with get,
        // getAll or getProvider, so the container must already be able to supply each type a case
        // asks for.
        switch (this.kind) {
            case 0:
                return new ContextHolder((Context) container.get(Context.class));
            case 1:
                return new ContextBoundService((Context) container.get(Context.class));
            case 2:
                return createExecutorComponent(container);
            case 3:
                return createExecutorComponent(container);
            case 4:
                return createExecutorComponent(container);
            case 5:
                return createExecutorComponent(container);
            case 6:
                // Building is delegated to the Firebase analytics registrar's component lambda,
                // using the same container.
                return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
            case 7:
                return createExecutorComponent(container);
            case 8:
                return createExecutorComponent(container);
            case 9:
                return createExecutorComponent(container);
            case 10:
                return createExecutorComponent(container);
            case 11:
                return new KitOptions((KitContext) container.get(KitContext.class));
            case 12:
                return new KitRegistration();
            case 13:
                {
                    // Collects every ManagerRegistration in the container, including those made by
                    // kinds 18 and 22. An empty set is passed through as is.
                    Set registrations = container.getAll(ManagerRegistration.class);
                    return new ManagerSet(registrations);
                }
            case 14:
                {
                    // Passes a provider rather than a KitRegistration instance, so the holder
                    // decides when the registration is obtained.
                    LazyProvider provider = container.getProvider(KitRegistration.class);
                    return new RegistrationHolder(provider);
                }
            case 15:
                {
                    // The cleaner is returned right after its drain thread starts, so references
                    // can be queued from the first use.
                    ReferenceCleaner cleaner = new ReferenceCleaner();
                    CleanupTask task = new CleanupTask(1);
                    ReferenceQueue queue = cleaner.queue;
                    Set pending = cleaner.pending;
                    // The first pending reference is registered on the cleaner's own queue and
                    // pending set, and task 1 is attached to it.
                    pending.add(new CleanupReference(cleaner, queue, pending, task));
                    // The drain task gets the same queue and pending set as the cleaner, so both
                    // work on shared state.
                    QueueDrainTask drainTask = new QueueDrainTask(queue, 25, pending);
                    // Background daemon thread that processes the cleaner's reference queue.
                    Thread thread = new Thread(drainTask, "MlKitCleaner");
                    // Must come before start, because setDaemon on a live thread throws
                    // IllegalThreadStateException. As a daemon, the thread does not keep the JVM
                    // from exiting.
                    thread.setDaemon(true);
                    thread.start();
                    return cleaner;
                }
            case 16:
                {
                    // Needs a ReferenceCleaner already resolvable in the container, for example
                    // one built by kind 15.
                    ReferenceCleaner cleaner = (ReferenceCleaner) container.get(ReferenceCleaner.class);
                    return new CleanerHandle(cleaner);
                }
            case 17:
                {
                    KitContext kitContext = (KitContext) container.get(KitContext.class);
                    return new ModelManager(kitContext);
                }
            case 18:
                {
                    // Registers ModelManager under ModelType through a provider, so the manager is
                    // not resolved when the registration is made.
                    Class<ModelType> type = ModelType.class;
                    LazyProvider provider = container.getProvider(ModelManager.class);
                    return new ManagerRegistration(type, provider);
                }
            case 19:
                return new KitPreferences((Context) container.get(Context.class));
            case 20:
                return new DefaultHelper();
            case 21:
                {
                    // Both dependencies are fetched before the manager is built, so a missing
                    // binding fails here and not later.
                    RequestQueue requestQueue = (RequestQueue) container.get(RequestQueue.class);
                    ModelStore store = (ModelStore) container.get(ModelStore.class);
                    return new StoreBackedManager(requestQueue, store);
                }
            case 22:
                {
                    // Same shape as kind 18, but it maps RemoteModelType to StoreBackedManager.
                    Class<RemoteModelType> type = RemoteModelType.class;
                    LazyProvider provider = container.getProvider(StoreBackedManager.class);
                    return new ManagerRegistration(type, provider);
                }
            case 23:
                {
                    Context context = (Context) container.get(Context.class);
                    KitOptions options = (KitOptions) container.get(KitOptions.class);
                    ModelStore store = new ModelStore(context, options);
                    // The deferred task is given the new store and the number 14.
                    DeferredTask initTask = new DeferredTask(store, 14);
                    // The task goes to the store's own executor, and the store is returned without
                    // waiting for the task to finish.
                    store.executor.execute(initTask);
                    return store;
                }
            case 24:
                {
                    DownloadCoordinator coordinator = (DownloadCoordinator) container.get(DownloadCoordinator.class);
                    KitOptions options = (KitOptions) container.get(KitOptions.class);
                    StatusTracker tracker = (StatusTracker) container.get(StatusTracker.class);
                    return new ModelResolver(coordinator, options, tracker);
                }
            case 25:
                {
                    // Only RequestQueue comes as a provider; the other six dependencies are
                    // resolved now, in this order.
                    LazyProvider queueProvider = container.getProvider(RequestQueue.class);
                    ModelResolver resolver = (ModelResolver) container.get(ModelResolver.class);
                    StatusTracker tracker = (StatusTracker) container.get(StatusTracker.class);
                    DownloadCoordinator coordinator = (DownloadCoordinator) container.get(DownloadCoordinator.class);
                    RegistrationHolder holder = (RegistrationHolder) container.get(RegistrationHolder.class);
                    ModelStore store = (ModelStore) container.get(ModelStore.class);
                    CleanerHandle handle = (CleanerHandle) container.get(CleanerHandle.class);
                    return new KitEntryPoint(queueProvider, resolver, tracker, coordinator, holder, store, handle);
                }
            case 26:
                return new StatusTracker();
            case 27:
                {
                    // The shared store is fetched twice from the same Context: the first result
                    // goes in directly and the second inside a SharedStoreWrapper.
                    SharedContextStore firstStore = SharedContextStore.getInstance((Context) container.get(Context.class));
                    SharedContextStore secondStore = SharedContextStore.getInstance((Context) container.get(Context.class));
                    SharedStoreWrapper wrapper = new SharedStoreWrapper(secondStore);
                    StatusTracker tracker = (StatusTracker) container.get(StatusTracker.class);
                    KitOptions options = (KitOptions) container.get(KitOptions.class);
                    return new DownloadCoordinator(firstStore, wrapper, tracker, options);
                }
            default:
                // Catches kind 28 from the marker constructor and any other unmatched kind.
                return new DefaultSettings();
        }
    }

    @Override
    public FileAttribute getAttribute() {
        // Reading FileAttributes.defaultSource makes sure that class is initialised before the
        // attribute is built.
        FileAttributeSource source = FileAttributes.defaultSource;
        // Builds a POSIX permissions attribute from the default permission set, in a form that
        // file-creation calls accept.
        return PosixFilePermissions.asFileAttribute(PermissionSets.defaultPermissions());
    }
}
