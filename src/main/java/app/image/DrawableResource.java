/*
 * Wraps a non-null Drawable as a decoded resource whose get hands out a fresh copy whenever the
 * drawable allows it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import checks.Checks;

import resource.DecodedResource;
import resource.InitializableResource;

public abstract class DrawableResource implements DecodedResource, InitializableResource {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Checks.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        Drawable.ConstantState state = this.drawable.getConstantState();
        // newDrawable gives each caller its own instance built from the shared constant state; a
        // drawable without one is returned as the same wrapped instance.
        return (Object) (state == null ? this.drawable : state.newDrawable());
    }
}
