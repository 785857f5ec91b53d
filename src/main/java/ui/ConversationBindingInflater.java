/*
 * Kotlin function-reference object that wraps ConversationBinding.inflate, so it can be passed
 * wherever a LayoutInflater-to-binding function is expected; INSTANCE is the shared object.
 */
package ui;

import android.view.LayoutInflater;

import app.ui.binding.ConversationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** ConversationScreen's binding inflater: ConversationBinding::inflate. */
public final class ConversationBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ConversationBindingInflater INSTANCE = new ConversationBindingInflater();

    public ConversationBindingInflater() {
        // The arity, owner class, name and JVM signature describe the referenced method for
        // reflection and for equality between references.
        super(1, ConversationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lapp/ui/binding/ConversationBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater throws right here, naming the parameter p0, instead of failing inside
        // inflate.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ConversationBinding.inflate(p0);
    }
}
