/*
 * Function-reference object for HomeScreenBinding.inflate; it lets the screen receive its binding
 * creator as a one-argument function, and INSTANCE is the shared object.
 */
package ui;

import android.view.LayoutInflater;

import binding.HomeScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** HomeScreen's binding inflater: HomeScreenBinding::inflate. */
public final class HomeBindingFactory extends FunctionReferenceImpl implements Function1 {

    public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

    public HomeBindingFactory() {
        // The descriptor gives the referenced static method's name and its JVM signature.
        super(1, HomeScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lbinding/HomeScreenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater fails here with an error naming p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return HomeScreenBinding.inflate(p0);
    }
}
