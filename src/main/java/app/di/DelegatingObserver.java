/*
 * Adapts a Kotlin Function1 so it can serve as an androidx.lifecycle Observer: each onChanged
 * value goes straight to the delegate, and the delegate's result is dropped. The kind number is
 * stored and switched on in every method, yet each branch, default included, does the same thing,
 * so it never changes behaviour. equals and hashCode both read the delegate through c(), which
 * keeps them consistent, so two wrappers around one delegate act as the same key in hashed
 * collections.
 */
package app.di;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import support2.h_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Forwards each observed value to a single Function1 delegate. It implements both Observer and h_2, and
 * equality follows the delegate. Two instances wrapping the same delegate therefore compare equal,
 * whatever their kind.
 */
public final class DelegatingObserver implements Observer, h_2 {

    /**
     * Read by every switch below, but no branch depends on its value: any int, negative or above
     * 28, behaves exactly like 0.
     */
    public final int kind;
    /**
     * Receives every observed value and is the sole basis of equality and hashing; the constructor
     * stores it without a null check.
     */
    public final Function1 delegate;

    /**
     * Takes the delegate first and the kind second; both are stored as given and, being final,
     * never change afterwards.
     */
    public DelegatingObserver(Function1 function1, int i2) {
        this.kind = i2;
        // Only these two fields make up the instance's state, and neither changes after
        // construction, so equals and hashCode give fixed results for the life of the object as
        // long as the delegate's own equality does not change.
        this.delegate = function1;
    }

    /**
     * Cases 0 through 28 and the default all make one identical call, so adding a kind needs no
     * new case here. Whatever invoke returns is discarded, since onChanged returns void.
     */
    @Override
    public void onChanged(Object obj) {
        // Every one of the 30 branches, default included, holds its own copy of the forwarding
        // call, so a change to how values are forwarded has to be made in each of them to keep
        // kinds behaving alike.
        switch (this.kind) {
            case 0:
                // The value is forwarded as received, null included, and any exception thrown by
                // the delegate propagates out of onChanged to the caller that dispatched it.
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 5:
                this.delegate.invoke(obj);
                return;
            case 6:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 8:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 13:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            case 16:
                this.delegate.invoke(obj);
                return;
            case 17:
                this.delegate.invoke(obj);
                return;
            case 18:
                this.delegate.invoke(obj);
                return;
            case 19:
                this.delegate.invoke(obj);
                return;
            case 20:
                this.delegate.invoke(obj);
                return;
            case 21:
                this.delegate.invoke(obj);
                return;
            case 22:
                this.delegate.invoke(obj);
                return;
            case 23:
                this.delegate.invoke(obj);
                return;
            case 24:
                this.delegate.invoke(obj);
                return;
            case 25:
                this.delegate.invoke(obj);
                return;
            case 26:
                this.delegate.invoke(obj);
                return;
            case 27:
                this.delegate.invoke(obj);
                return;
            case 28:
                this.delegate.invoke(obj);
                return;
            // Kinds outside 0 to 28 arrive here and still forward the value, so no kind drops an
            // update.
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    /**
     * Equal only to objects that are both Observer and h_2, so anything else, including null, gives
     * false. Both sides are compared through c(), so an h_2 of another class holding the same
     * delegate also matches.
     */
    public final boolean equals(Object obj) {
        // The kind of neither instance is consulted: kinds 3 and 17 wrapping the same delegate
        // compare equal, just as two kind 0 wrappers do.
        switch (this.kind) {
            case 0:
                // Checking both interfaces before the cast means the h_2 cast below cannot throw
                // ClassCastException.
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe: two null delegates count as equal, and
                // otherwise the left delegate's own equals decides, so equality is only as loose
                // or strict as that equals.
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 12:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 13:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 14:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 15:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 16:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 17:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 18:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 19:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 20:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 21:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 22:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 23:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 24:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 25:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 26:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 27:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 28:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            // Out-of-range kinds follow the same rule, so a kind 40 wrapper and a kind 2 wrapper
            // of one delegate are equal in both directions.
            default:
                if (!(obj instanceof Observer) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
        }
    }

    /**
     * Hashes only the delegate, so any two instances that equals accepts get the same hash
     * whatever their kinds, which keeps HashMap and HashSet lookups consistent. Unlike equals,
     * this calls hashCode on c() directly, so a null delegate throws NullPointerException here.
     */
    public final int hashCode() {
        // As in equals and onChanged, the 30 branches are identical copies; an edit made to only
        // some of them would let instances of different kinds hash differently while still
        // comparing equal.
        switch (this.kind) {
            case 0:
                // For example, wrappers built with (f, 0) and (f, 5) both return f.hashCode() and
                // also compare equal.
                return c().hashCode();
            case 1:
                return c().hashCode();
            case 2:
                return c().hashCode();
            case 3:
                return c().hashCode();
            case 4:
                return c().hashCode();
            case 5:
                return c().hashCode();
            case 6:
                return c().hashCode();
            case 7:
                return c().hashCode();
            case 8:
                return c().hashCode();
            case 9:
                return c().hashCode();
            case 10:
                return c().hashCode();
            case 11:
                return c().hashCode();
            case 12:
                return c().hashCode();
            case 13:
                return c().hashCode();
            case 14:
                return c().hashCode();
            case 15:
                return c().hashCode();
            case 16:
                return c().hashCode();
            case 17:
                return c().hashCode();
            case 18:
                return c().hashCode();
            case 19:
                return c().hashCode();
            case 20:
                return c().hashCode();
            case 21:
                return c().hashCode();
            case 22:
                return c().hashCode();
            case 23:
                return c().hashCode();
            case 24:
                return c().hashCode();
            case 25:
                return c().hashCode();
            case 26:
                return c().hashCode();
            case 27:
                return c().hashCode();
            case 28:
                return c().hashCode();
            // Kinds beyond 28 or below 0 hash the same way, so an out-of-range kind never breaks
            // the equals and hashCode contract.
            default:
                return c().hashCode();
        }
    }

    /**
     * With no cases in the switch, every kind returns the delegate itself. The return type
     * therefore requires Function1 to be assignable to Function.
     */
    @Override
    public final Function c() {
        switch (this.kind) {
        }
        // equals and hashCode both reach the delegate through this method, so changing what it
        // returns changes equality and hashing for every kind at once.
        return this.delegate;
    }
}
