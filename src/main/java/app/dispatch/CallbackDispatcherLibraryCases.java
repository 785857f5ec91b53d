// Library lambdas that R8 merged into CallbackDispatcher (kinds 10 to 29: Ktor client plugins,
// validators and cancellation hooks, OkHttp call cleanup, coroutine and Play-services task
// cancellation, hex and line helpers, kotlinx.serialization descriptor builders), kept as the
// decompiler gave them. Library internals: out of the build (app/pom.xml); the real libraries hold
// this code. CallbackDispatcher keeps the app's kinds 0 to 9.
package app.dispatch;

import attributes.AttributeStore;
import attributes.TypedKey;

import base.Unit;

import casting.CastHelper;

import checks.KotlinIntrinsics;

import collections.BaseCollection;
import collections.EmptyItemList;

import com.google.android.gms.tasks.CancellationTokenSource;

import coroutines.CancelableTask;
import coroutines.ContinuationHolder;
import coroutines.PendingContinuation;

import defaults.AttributesFactory;

import descriptors.ContextualKind;
import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;

import app.flags.ModuleSetBuilder;

import functions.FragmentBindingInflater;

import hex.HexChars;

import http.NetworkClient;
import http.NetworkClientConfig;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;

import lambdas.AbstractLambda;
import lambdas.BooleanHolder;
import lambdas.ClassRef;

import locks.Releasable;

import okhttp3.Call;
import okhttp3.ResponseBody;

import plugins.ClientPlugin;
import plugins.DefaultResponseValidator;
import plugins.PluginRegistry;
import plugins.ValidatorConfig;

import polymorphic.PolySerializer;

import ranges.IndexRange;

import serializers.AnnotatedSerializer;
import serializers.StringSerializer;

import strings.StringHelpers;

/**
 * One object per callback: kind picks the body and target is what that body acts on. invoke is the
 * single entry point; it sends completion kinds to onCancel, sends kind 27 and the default to
 * buildDescriptor, and handles the rest inline.
 */
final class CallbackDispatcherLibraryCases extends AbstractLambda implements FragmentBindingInflater {

    /**
     * Selects which body invoke, updateList, handleBackPressed, buildDescriptor and onCancel run;
     * target must have the type that body casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    /**
     * Kind 12 accepts a null target explicitly; most other bodies dereference it and would throw
     * NullPointerException.
     */
    public final Object target;

    /**
     * Passes 1 to the superclass for invoke's single argument; note that target comes before kind
     * here.
     */
    CallbackDispatcherLibraryCases(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 to 28 each have a case; 29 and any other value fall to the default and are treated
     * as a descriptor build for an AnnotatedSerializer target.
     */
    @Override // functions.FragmentBindingInflater
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        // Cases cover kinds 10 to 28; any other kind, 0 to 9 included, takes the default
        // descriptor branch.
        switch (kind) {
            // Kinds 10, 12, 13, 15, 16, 19, 20, 24, 25 and 26 pass the argument, which is null for
            // normal completion, to onCancel; a non-Throwable argument throws ClassCastException
            // at the cast.
            case 10:
                onCancel((Throwable) argument);
                return unit;
            case 11:
                // Installs the ClientPlugin held in target on the client given as the argument, in
                // a fixed order: shared store, configuration lookup, prepare, install, then
                // record.
                NetworkClient scope = (NetworkClient) argument;
                KotlinIntrinsics.checkNotNullParameter(scope, "scope");
                TypedKey installedKey = PluginRegistry.installedKey;
                AttributesFactory attributesFactory = AttributesFactory.instance;
                // The attribute store is created by the first plugin installed and reused by later
                // ones.
                AttributeStore store = (AttributeStore) scope.attributes.computeIfAbsent(installedKey, attributesFactory);
                // The configuration map is read from the client's config, so the plugin's
                // configuration has to be registered there before this runs.
                LinkedHashMap configurations = scope.config.pluginConfigurations;
                ClientPlugin plugin = (ClientPlugin) receiver;
                // A configuration must already be registered under the plugin's key; a missing one
                // fails the non-null check before anything is installed.
                Object configuration = configurations.get(plugin.getKey());
                KotlinIntrinsics.checkNotNull(configuration);
                // The registered configuration is cast to FragmentBindingInflater, so it must be
                // of that function type.
                Object prepared = plugin.prepare((FragmentBindingInflater) configuration);
                plugin.install(prepared, scope);
                // The prepared value is recorded only after install returns, so an install that
                // throws leaves no entry under the key.
                store.put(plugin.getKey(), prepared);
                return unit;
            case 12:
                onCancel((Throwable) argument);
                return unit;
            case 13:
                onCancel((Throwable) argument);
                return unit;
            case 14:
                // Reads the client config from target and configures the validator given as the
                // argument.
                ValidatorConfig HttpResponseValidator = (ValidatorConfig) argument;
                KotlinIntrinsics.checkNotNullParameter(HttpResponseValidator, "$this$HttpResponseValidator");
                // Copies expectSuccess from the client config into the validator settings.
                HttpResponseValidator.expectSuccess = ((NetworkClientConfig) receiver).expectSuccess;
                // The default validator is appended, not swapped in, so each call adds one more.
                HttpResponseValidator.responseValidators.add(new DefaultResponseValidator(null));
                return unit;
            case 15:
                onCancel((Throwable) argument);
                return unit;
            case 16:
                onCancel((Throwable) argument);
                return unit;
            // Appends the hex text of the argument's low byte to the StringBuilder in target;
            // byteValue keeps only the low eight bits, so 256 and 0 pass the same byte to toHex.
            case 17:
                ((StringBuilder) receiver).append(HexChars.toHex(((Number) argument).byteValue()));
                return unit;
            case 18:
                // The absolute get reads without moving the position, and throws
                // IndexOutOfBoundsException when no bytes remain.
                ByteBuffer buffer = (ByteBuffer) argument;
                // Consumes at most one line-feed byte (10) per call; any other byte leaves both
                // the buffer and the flag in target untouched.
                KotlinIntrinsics.checkNotNullParameter(buffer, "it");
                // skip a line feed and remember that one was seen
                if (buffer.get(buffer.position()) == 10) {
                    ((Buffer) buffer).position(buffer.position() + 1);
                    ((BooleanHolder) receiver).value = true;
                }
                return unit;
            case 19:
                onCancel((Throwable) argument);
                return unit;
            case 20:
                onCancel((Throwable) argument);
                return unit;
            case 21:
                // Prints a collection that contains itself as a marker rather than recursing into
                // its own toString.
                return argument == ((BaseCollection) receiver) ? "(this Collection)" : String.valueOf(argument);
            case 22:
                CastHelper.verify(argument);
                KotlinIntrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 23:
                // A non-IndexRange argument throws ClassCastException, and a null one fails the
                // check before the substring is taken.
                IndexRange range = (IndexRange) argument;
                KotlinIntrinsics.checkNotNullParameter(range, "it");
                // Returns the part of the receiver text that the range covers.
                return StringHelpers.substring((CharSequence) receiver, range);
            case 24:
                onCancel((Throwable) argument);
                return unit;
            case 25:
                onCancel((Throwable) argument);
                return unit;
            case 26:
                onCancel((Throwable) argument);
                return unit;
            case 27:
                buildDescriptor((DescriptorBuilder) argument);
                return unit;
            case 28:
                // For example, with elementNames[0] = "id" and an element descriptor whose serial
                // name is "kotlin.Int", index 0 gives "id: kotlin.Int"; a non-Number argument
                // throws ClassCastException.
                int index = ((Number) argument).intValue();
                DescriptorImpl descriptorImpl = (DescriptorImpl) receiver;
                // Yields "name: serialName" for element index; an index beyond the element arrays
                // throws ArrayIndexOutOfBoundsException.
                return descriptorImpl.elementNames[index] + ": " + descriptorImpl.elementDescriptors[index].getSerialName();
            default:
                buildDescriptor((DescriptorBuilder) argument);
                return unit;
        }
    }

    /**
     * Both branches null-check the builder and end by replacing its annotations; only kind 27 adds
     * elements first.
     */
    public final void buildDescriptor(DescriptorBuilder descriptorBuilder) {
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 27:
                KotlinIntrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // The descriptor always has a "type" string element followed by a "value" element.
                DescriptorBuilder.element(descriptorBuilder, "type", StringSerializer.descriptor);
                PolySerializer polySerializer = (PolySerializer) receiver;
                // The value's name includes the base class's simple name, e.g. a base class Shape
                // gives "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(descriptorBuilder, "value", ModuleSetBuilder.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef) polySerializer.baseClass).getSimpleName() + ">", ContextualKind.instance, new Descriptor[0]));
                // The annotations come from the PolySerializer in target, not from anything the
                // builder held before.
                EmptyItemList annotations = polySerializer.annotations;
                KotlinIntrinsics.checkNotNullParameter(annotations, "<set-?>");
                descriptorBuilder.annotations = annotations;
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // The target's annotations are cast to List and assigned as they are, with no
                // elements added.
                List annotationList = (List) ((AnnotatedSerializer) receiver).annotations;
                KotlinIntrinsics.checkNotNullParameter(annotationList, "<set-?>");
                descriptorBuilder.annotations = annotationList;
                return;
        }
    }

    /**
     * Runs when the watched work ends; a null throwable means it ended normally. Some kinds act
     * only on failure, the others act either way.
     */
    public final void onCancel(Throwable throwable) {
        // Branches exist for the kinds that invoke routes here; kind 26 and any other kind take
        // the default, which cancels a CancellationTokenSource target.
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            // Cancels the client's coroutine context with a null cause, so the throwable itself is
            // not passed along.
            case 10:
                // Normal completion leaves the client's coroutine context untouched.
                if (throwable != null) {
                    ModuleSetBuilder.cancel(((NetworkClient) receiver).coroutineContext, null);
                    return;
                }
                return;
            case 12:
                ResponseBody responseBody = (ResponseBody) receiver;
                // A null response body is allowed and means there is nothing to close.
                if (responseBody != null) {
                    responseBody.close();
                    return;
                }
                return;
            // Cancels the call whether the work failed or ended normally.
            case 13:
                ((Call) receiver).cancel();
                return;
            // Cancels the task on any completion, whether it failed or not.
            case 15:
                ((CancelableTask) receiver).cancel();
                return;
            // Passes null to cancel whatever the throwable was, so the failure cause is not passed
            // on.
            case 16:
                ((ContinuationHolder) receiver).cancel(null);
                return;
            // Hands the throwable, null included, straight to the target.
            case 19:
                ((io.ktor.utils.io.r_2) receiver).i(throwable);
                return;
            case 20:
                // Only a failure is forwarded; normal completion resumes nothing.
                if (throwable != null) {
                    ((io.ktor.utils.io.jvm.javaio.c) receiver).b.resumeWith(com.google.firebase.remoteconfig.internal.a_2.g(throwable));
                    return;
                }
                return;
            // Resumes with Unit on every completion, so a failure still resumes the continuation
            // normally rather than with the throwable.
            case 24:
                ((PendingContinuation) receiver).resumeWith(Unit.INSTANCE);
                return;
            // Releases on every completion, failed or not.
            case 25:
                ((Releasable) receiver).release();
                return;
            default:
                ((CancellationTokenSource) receiver).cancel();
                return;
        }
    }
}
