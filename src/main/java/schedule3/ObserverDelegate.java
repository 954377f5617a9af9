/*
 * Adapts a Kotlin one-argument function to an AndroidX lifecycle Observer. onChanged forwards each
 * emitted value to the function, and getFunctionDelegate exposes that same function. equals and
 * hashCode are both built on getFunctionDelegate, so two wrappers around one function count as the
 * same observer. The kind field selects a switch branch in each method, but every branch, default
 * included, does the same thing, so kind does not change behaviour. Both fields are final, so
 * state is fixed at construction.
 */
package schedule3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import support2.NullChecks;

// Observer backed by a function; equality and hash follow the wrapped function
public final class ObserverDelegate implements Observer, FunctionAdapter {
    /**
     * Branch selector for the four switches. Any int is accepted: values 0 to 28 have their own
     * labels, and everything else, negatives included, lands in default with the same effect.
     */
    public final int kind;
    /**
     * The wrapped function. It receives every value and also serves as the identity used for
     * equality and hashing; because it is final, that identity cannot change after the wrapper is
     * stored in a set or map.
     */
    public final Function1 delegate;

    /**
     * The function comes first and kind second, the reverse of the field order. Neither is
     * checked, and a null function only fails later, when a method dereferences it.
     */
    public ObserverDelegate(Function1 function, int kind) {
        this.kind = kind;
        this.delegate = function;
    }

    /**
     * Called with each new value the observed LiveData delivers, which may be null if the LiveData
     * holds null. The value is passed through without casting or checking, and whatever the
     * function returns is discarded.
     */
    @Override
    public void onChanged(Object o) {
        // Example: a wrapper with kind 5 that receives the value 42 takes case 5 and calls
        // delegate.invoke(42); one with kind 99 takes default and makes the same call.
        switch (kind) {
            case 0:
                delegate.invoke(o);
                return;
            case 1:
                delegate.invoke(o);
                return;
            case 2:
                delegate.invoke(o);
                return;
            case 3:
                delegate.invoke(o);
                return;

            case 4:
                delegate.invoke(o);
                return;

            case 5:
                delegate.invoke(o);
                return;

            case 6:
                delegate.invoke(o);
                return;

            case 7:
                delegate.invoke(o);
                return;

            case 8:
                delegate.invoke(o);
                return;

            case 9:
                delegate.invoke(o);
                return;

            case 10:
                delegate.invoke(o);
                return;

            case 11:
                delegate.invoke(o);
                return;

            case 12:
                delegate.invoke(o);
                return;

            case 13:
                delegate.invoke(o);
                return;

            case 14:
                delegate.invoke(o);
                return;

            case 15:
                delegate.invoke(o);
                return;

            case 16:
                delegate.invoke(o);
                return;

            case 17:
                delegate.invoke(o);
                return;

            // Cases 0 to 17 are written without braces and cases 18 to 28 with them. The braces
            // only scope the block and do not alter the result.
            case 18:{
                delegate.invoke(o);
                return;
            }
            case 19:{
                delegate.invoke(o);
                return;
            }
            case 20:{
                delegate.invoke(o);
                return;
            }
            case 21:{
                delegate.invoke(o);
                return;
            }
            case 22:{
                delegate.invoke(o);
                return;
            }
            case 23:{
                delegate.invoke(o);
                return;
            }
            case 24:{
                delegate.invoke(o);
                return;
            }
            case 25:{
                delegate.invoke(o);
                return;
            }
            case 26:{
                delegate.invoke(o);
                return;
            }
            case 27:{
                delegate.invoke(o);
                return;
            }
            case 28:{
                delegate.invoke(o);
                return;
            }
            // Any kind above 28 or below 0 ends here and still invokes the function, so an
            // out-of-range kind is never an error.
            default:{
                delegate.invoke(o);
                return;

            }
        }
    }

    /**
     * Required by Kotlin's FunctionAdapter so callers can reach the function behind a
     * functional-interface wrapper. Here it returns the stored field as is, whatever kind holds.
     */
    @Override
    public Function getFunctionDelegate() {
        // equals and hashCode both call this rather than reading the field, so all three methods
        // agree on the identity being compared.
        switch (kind) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;

            case 4:
                return delegate;

            case 5:
                return delegate;

            case 6:
                return delegate;

            case 7:
                return delegate;

            case 8:
                return delegate;

            case 9:
                return delegate;

            case 10:
                return delegate;

            case 11:
                return delegate;

            case 12:
                return delegate;

            case 13:
                return delegate;

            case 14:
                return delegate;

            case 15:
                return delegate;

            case 16:
                return delegate;

            case 17:{
                return delegate;
            }
            case 18:{
                return delegate;
            }
            case 19:{
                return delegate;
            }
            case 20:{
                return delegate;
            }
            case 21:{
                return delegate;
            }
            case 22:{
                return delegate;
            }
            case 23:{
                return delegate;
            }
            case 24:{
                return delegate;
            }
            case 25:{
                return delegate;
            }
            case 26:{
                return delegate;
            }
            case 27:{
                return delegate;
            }
            case 28:{
                return delegate;
            }
            // Default returns the same function, so an unexpected kind yields the same delegate as
            // any listed kind, or null if null was stored.
            default:{
                return delegate;
            }
        }
    }

    /**
     * Equality ignores kind and the concrete class of the other object. Any value that implements
     * both Observer and FunctionAdapter, and whose function compares equal by NullChecks.areEqual,
     * is a match. Example: new ObserverDelegate(f, 3) equals new ObserverDelegate(f, 7), while a
     * wrapper around a different function g does not.
     */
    @Override
    public boolean equals(Object other) {
        // Every branch below performs the identical test, so the result depends only on other and
        // on getFunctionDelegate.
        switch (kind) {
            case 0:
                // Both checks are needed: a plain Observer lacks getFunctionDelegate, and a
                // FunctionAdapter that is not an Observer is never treated as the same observer. A
                // null other fails both instanceof tests, giving false without a cast.
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    // The cast to FunctionAdapter cannot fail here because the instanceof test
                    // above has already matched.
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                // Reached for null, for any non-Observer, and for observers that do not expose a
                // function.
                return false;
            case 1:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 4:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 5:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 6:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 7:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 8:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 9:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 10:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 11:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 12:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 13:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 14:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 15:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 16:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;

            case 17:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 18:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 19:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 20:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 21:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 22:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 23:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 24:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 25:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 26:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 27:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            case 28:
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            // Kinds outside 0 to 28 use the same test, so a wrapper with kind 40 still equals one
            // with kind 2 around the same function.
            default:{
                if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
                    return NullChecks.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
                }
                return false;
            }

        }
    }

    /**
     * The hash comes from the wrapped function alone, matching equals. Wrappers that compare equal
     * because their functions are equal get equal hashes whenever those functions follow the usual
     * equals and hashCode contract. A hash-based set or map can therefore find an existing wrapper
     * through a new one built around the same function.
     */
    @Override
    public int hashCode() {
        // A null delegate makes this throw NullPointerException in every branch, since hashCode is
        // called directly on the returned value. The function must therefore be non-null before
        // the wrapper is put into a hashed collection.
        switch (kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();

            case 4:
                return getFunctionDelegate().hashCode();

            case 5:
                return getFunctionDelegate().hashCode();

            case 6:
                return getFunctionDelegate().hashCode();

            case 7:
                return getFunctionDelegate().hashCode();

            case 8:
                return getFunctionDelegate().hashCode();

            case 9:
                return getFunctionDelegate().hashCode();

            case 10:
                return getFunctionDelegate().hashCode();

            case 11:
                return getFunctionDelegate().hashCode();

            case 12:
                return getFunctionDelegate().hashCode();

            case 13:
                return getFunctionDelegate().hashCode();

            case 14:
                return getFunctionDelegate().hashCode();

            case 15:
                return getFunctionDelegate().hashCode();

            case 16:
                return getFunctionDelegate().hashCode();

            case 17:
                return getFunctionDelegate().hashCode();
            // Braced and unbraced cases behave the same: kind 18 yields exactly the hash kind 0
            // would give for the same function.
            case 18: {
                return getFunctionDelegate().hashCode();
            }
            case 19: {
                return getFunctionDelegate().hashCode();
            }
            case 20: {
                return getFunctionDelegate().hashCode();
            }
            case 21: {
                return getFunctionDelegate().hashCode();
            }
            case 22: {
                return getFunctionDelegate().hashCode();
            }
            case 23: {
                return getFunctionDelegate().hashCode();
            }
            case 24: {
                return getFunctionDelegate().hashCode();
            }
            case 25: {
                return getFunctionDelegate().hashCode();
            }
            case 26: {
                return getFunctionDelegate().hashCode();
            }
            case 27: {
                return getFunctionDelegate().hashCode();
            }
            case 28: {
                return getFunctionDelegate().hashCode();
            }
            // Fallback for kinds without a label. The hash does not depend on kind, so changing
            // kind never moves a wrapper between hash buckets.
            default: {
                return getFunctionDelegate().hashCode();
            }
        }
    }
}
