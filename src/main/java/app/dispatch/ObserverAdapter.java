/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to the function. kind is stored and switched on in every method, yet every branch of
 * the constructor, onChanged, equals and hashCode does the same thing, so behaviour depends only
 * on callback. Equality and hashing go through the wrapped function, so two adapters around the
 * same function compare equal and hash alike whatever their kinds.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    /**
     * Exposed as the function delegate. The constructor accepts null, but then onChanged and
     * hashCode throw NullPointerException.
     */
    public final Function1 callback;
    public final int kind;

    /**
     * Every case, including default, assigns callback the same way, so any int is accepted for
     * kind.
     */
    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        switch (kind) {
            default:
                this.callback = callback;
                break;
            case 1:
            case 2:
            case 5:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
                break;
            case 6:
                this.callback = callback;
                break;
            case 7:
            case 9:
                this.callback = callback;
                break;
            case 8:
                this.callback = callback;
                break;
            case 10:
                this.callback = callback;
                break;
        }
    }

    @Override // FunctionAdapter
    public final Function getFunctionDelegate() {
        // Exposes the wrapped function so that equals on another FunctionAdapter can compare
        // delegates.
        return this.callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value, which may be null, is passed on as-is without a cast, so the function
        // receives exactly what LiveData dispatched.
        switch (this.kind) {
            default:
                this.callback.invoke(value);
                break;
            case 1:
            case 5:
            case 6:
                this.callback.invoke(value);
                break;
            case 2:
            case 9:
                this.callback.invoke(value);
                break;
            case 3:
                this.callback.invoke(value);
                break;
            case 4:
            case 7:
                this.callback.invoke(value);
                break;
            case 8:
                this.callback.invoke(value);
                break;
            case 10:
                this.callback.invoke(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Each branch accepts only objects that are both an Observer and a FunctionAdapter, then
        // compares delegates with Intrinsics.areEqual, which tolerates nulls. For example, new
        // ObserverAdapter(1, f) equals new ObserverAdapter(7, f).
        switch (this.kind) {
            case 0:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 1:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 2:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 3:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 4:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 5:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 6:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 7:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 8:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 9:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            default:
                if (other instanceof Observer) {
                    return (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the callback alone, matching equals, which also ignores kind.
        switch (this.kind) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            case 6:
                return this.callback.hashCode();
            case 7:
                return this.callback.hashCode();
            case 8:
                return this.callback.hashCode();
            case 9:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
