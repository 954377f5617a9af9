/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed to the wrapped
 * function, and equals and hashCode are taken from that function alone. observerId selects a
 * branch in every method, but within each method every branch does the same thing, so its value
 * never changes the result. The function is also exposed through FunctionDelegateProvider, and
 * equals relies on that interface to compare against another instance.
 */
package app.confirmsms;

import androidx.lifecycle.Observer;

import support2.FunctionDelegateProvider;
import support2.NullChecks;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

/**
 * Implementing both Observer and FunctionDelegateProvider is what lets equals accept another
 * wrapper, since a candidate must be both to compare equal.
 */
public final class ObserverWrapper implements FunctionDelegateProvider, Observer {
    /**
     * Any int is accepted: values 0 to 15 and all others reach identical code, so the id chosen by
     * a caller does not affect behavior.
     */
    public final int observerId;
    /**
     * Must be non-null for onChanged and hashCode to work, since both call methods on it; equals
     * compares it through NullChecks.areEqual instead.
     */
    public final Function1 function;

    /**
     * The argument order is function first and id second, the reverse of the field declarations.
     */
    public ObserverWrapper(Function1 function1, int i) {
        this.observerId = i;
        this.function = function1;
    }

    /**
     * Forwards the value as received, including null, and discards whatever the function returns.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Every case and the default call function.invoke with the same argument, so ids 3 and 42
        // both invoke the function exactly once.
        switch (this.observerId) {
            case 0:
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            case 3:
                this.function.invoke(obj);
                break;
            case 4:
                this.function.invoke(obj);
                break;
            case 5:
                this.function.invoke(obj);
                break;
            case 6:
                this.function.invoke(obj);
                break;
            case 7:
                this.function.invoke(obj);
                break;
            case 8:
                this.function.invoke(obj);
                break;
            case 9:
                this.function.invoke(obj);
                break;
            case 10:
                this.function.invoke(obj);
                break;
            case 11:
                this.function.invoke(obj);
                break;
            case 12:
                this.function.invoke(obj);
                break;
            case 13:
                this.function.invoke(obj);
                break;
            case 14:
                this.function.invoke(obj);
                break;
            case 15:
                this.function.invoke(obj);
                break;
            // Negative ids and ids above 15 land here and forward in the same way.
            default:
                this.function.invoke(obj);
                break;
        }
    }

    /**
     * The result depends only on the two delegates, never on observerId: wrappers built as (f, 0)
     * and (f, 7) give the same answer as comparing f with f through NullChecks.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.observerId) {
            case 0:
                // Anything that is not both an Observer and a FunctionDelegateProvider returns
                // false, and so does null, since instanceof is false for null.
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    // The comparison goes through getFunctionDelegate on both sides, so another
                    // class that provides the same delegate can also compare equal to this
                    // wrapper.
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
            // Ids outside 0 to 15 take this default branch, which makes the same test as every
            // numbered case.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionDelegateProvider)) {
                    return NullChecks.areEqual(getFunctionDelegate(), ((FunctionDelegateProvider) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    /**
     * Returns the wrapped function for every id; equals and hashCode call this method rather than
     * reading the field, so both stay tied to the same value.
     */
    @Override // support2.FunctionDelegateProvider
    public final Function getFunctionDelegate() {
        // All seventeen branches return the same final field, so the delegate is fixed once the
        // wrapper is constructed.
        switch (this.observerId) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            case 3:
                return this.function;
            case 4:
                return this.function;
            case 5:
                return this.function;
            case 6:
                return this.function;
            case 7:
                return this.function;
            case 8:
                return this.function;
            case 9:
                return this.function;
            case 10:
                return this.function;
            case 11:
                return this.function;
            case 12:
                return this.function;
            case 13:
                return this.function;
            case 14:
                return this.function;
            case 15:
                return this.function;
            default:
                return this.function;
        }
    }

    /**
     * Uses only the delegate's hash, just as equals uses only the delegate, so wrappers (f, 0) and
     * (f, 9) both return f.hashCode(). A null function throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        switch (this.observerId) {
            case 0:
                // An id of -1 reaches the default branch and still returns the delegate's hash,
                // the same value as this case.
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
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
