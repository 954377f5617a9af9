/*
 * Adapts a Function1 delegate to the LiveData Observer interface and to h_2, with the kind number
 * choosing which concrete class the delegate is cast to. onChanged passes each emitted value to
 * the delegate's invoke after that cast, and c() returns the same delegate after the same cast.
 * equals and hashCode are both built on c(), so a wrapper is identified by its delegate, not by
 * itself. Both fields are final and set only in the constructor, so every call on one instance
 * takes the same branch.
 */
package app.birthdays;

import androidx.lifecycle.Observer;

import app.coroutines.DispatchingLambda;
import app.continuation.ResumeDispatcher;
import app.database2.LambdaDispatcher;
import app.balance.BalanceHandler;
import app.coroutine2.CoroutineBody;
import app.zalvevel.dispatch.ActionDispatcher;
import app.election.points.ElectionPointsCallbacks;
import hr.FeedbackCallbacks;
import app.movement.ui.CompositeLambda;
import app.replay.ui.SelectionCallback;
import app.ui.dispatch.CallbackDispatcher;
import app.ui4.ElectionPointListener;

import kotlin.jvm.functions.Function1;

import support2.h_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

import ru.zalvevel.corpapp.feature.apps.AppsFragmentHandler;

/**
 * Wraps a Function1 function as a LiveData Observer. kind records the delegate's concrete class so every
 * call can cast to it. Kinds 9 and 11 both expect LambdaDispatcher, and 12 and 13 both expect
 * CallbackDispatcher. Values of 15 and above, and negative ones, expect CompositeLambda.
 */
public final class DelegatingObserver implements Observer, h_2 {

    /**
     * Declared as Function1 but cast to a narrower class in every method. If its runtime class
     * does not match what kind expects, the ClassCastException comes from the first onChanged,
     * c(), equals or hashCode call, not from construction.
     */
    public final Function1 delegate;

    /**
     * Read only by the switch statements. The constructor accepts any int without checking it, so
     * a kind that does not match the delegate goes unnoticed until a method runs.
     */
    public final int kind;

    /**
     * The delegate is not null-checked. A null is stored, and casting null succeeds, but the
     * invoke in onChanged and the call in hashCode then throw NullPointerException.
     */
    public DelegatingObserver(Function1 function1, int i) {
        this.kind = i;
        this.delegate = function1;
    }

    /**
     * Each value LiveData delivers goes unchanged to the delegate's invoke, and whatever invoke
     * returns is discarded. No branch does anything other than the cast and the call.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((DispatchingLambda) this.delegate).invoke(obj);
                return;

            case 1:
                ((ResumeDispatcher) this.delegate).invoke(obj);
                return;

            case 2:
                ((SelectionCallback) this.delegate).invoke(obj);
                return;

            // The cast here is to the field's own declared type, so for kind 3 it cannot fail on a
            // non-null delegate.
            case 3:
                ((Function1) this.delegate).invoke(obj);
                return;

            case 4:
                ((FeedbackCallbacks) this.delegate).invoke(obj);
                return;

            case 5:
                ((CoroutineBody) this.delegate).invoke(obj);
                return;

            case 6:
                ((ElectionPointListener) this.delegate).invoke(obj);
                return;

            case 7:
                ((ElectionPointsCallbacks) this.delegate).invoke(obj);
                return;

            case 8:
                ((BalanceHandler) this.delegate).invoke(obj);
                return;

            case 9:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                return;

            case 10:
                ((AppsFragmentHandler) this.delegate).invoke(obj);
                return;

            case 11:
                ((LambdaDispatcher) this.delegate).invoke(obj);
                return;

            case 12:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;

            case 13:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;

            case 14:
                ((ActionDispatcher) this.delegate).invoke(obj);
                return;

            // Any kind outside 0 to 14 lands here. If the delegate is not a CompositeLambda, this
            // cast is where a wrong kind first shows up.
            default:
                ((CompositeLambda) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Returns the very object held in delegate, typed as kotlin.Function. The cast converts
     * nothing and only throws if the runtime class does not fit kind. equals and hashCode both
     * call this, so a wrapper whose cast fails cannot be compared or hashed either.
     */
    @Override
    public final Function c() {
        switch (this.kind) {
            case 0:
                return (DispatchingLambda) this.delegate;

            case 1:
                return (ResumeDispatcher) this.delegate;

            case 2:
                return (SelectionCallback) this.delegate;

            case 3:
                return (Function1) this.delegate;

            case 4:
                return (FeedbackCallbacks) this.delegate;

            case 5:
                return (CoroutineBody) this.delegate;

            case 6:
                return (ElectionPointListener) this.delegate;

            case 7:
                return (ElectionPointsCallbacks) this.delegate;

            case 8:
                return (BalanceHandler) this.delegate;

            case 9:
                return (LambdaDispatcher) this.delegate;

            case 10:
                return (AppsFragmentHandler) this.delegate;

            case 11:
                return (LambdaDispatcher) this.delegate;

            case 12:
                return (CallbackDispatcher) this.delegate;

            case 13:
                return (CallbackDispatcher) this.delegate;

            case 14:
                return (ActionDispatcher) this.delegate;

            default:
                return (CompositeLambda) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Every branch does the same work, and only the cast inside c() differs by kind. A null
        // argument, or one that is not both an Observer and an h_2, is never equal. Otherwise the
        // two c() values are compared by Intrinsics.areEqual, so two wrappers around the same delegate can match
        // even with different kind values.
        switch (this.kind) {
            case 0:
                boolean z = obj instanceof Observer && (obj instanceof h_2);
                if (!z) {
                    return false;
                }
                // Example: a kind 9 wrapper and a kind 11 wrapper around the same LambdaDispatcher
                // both cast it the same way, so areEqual compares one object with itself and
                // returns true.
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 1:
                boolean z2 = obj instanceof Observer && (obj instanceof h_2);
                if (!z2) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 2:
                boolean z3 = obj instanceof Observer && (obj instanceof h_2);
                if (!z3) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 3:
                boolean z4 = obj instanceof Observer && (obj instanceof h_2);
                if (!z4) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 4:
                boolean z5 = obj instanceof Observer && (obj instanceof h_2);
                if (!z5) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 5:
                boolean z6 = obj instanceof Observer && (obj instanceof h_2);
                if (!z6) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 6:
                boolean z7 = obj instanceof Observer && (obj instanceof h_2);
                if (!z7) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 7:
                boolean z8 = obj instanceof Observer && (obj instanceof h_2);
                if (!z8) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 8:
                boolean z9 = obj instanceof Observer && (obj instanceof h_2);
                if (!z9) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 9:
                boolean z10 = obj instanceof Observer && (obj instanceof h_2);
                if (!z10) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 10:
                boolean z11 = obj instanceof Observer && (obj instanceof h_2);
                if (!z11) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 11:
                boolean z12 = obj instanceof Observer && (obj instanceof h_2);
                if (!z12) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 12:
                boolean z13 = obj instanceof Observer && (obj instanceof h_2);
                if (!z13) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 13:
                boolean z14 = obj instanceof Observer && (obj instanceof h_2);
                if (!z14) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            case 14:
                boolean z15 = obj instanceof Observer && (obj instanceof h_2);
                if (!z15) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());

            default:
                boolean z16 = obj instanceof Observer && (obj instanceof h_2);
                if (!z16) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
        }
    }

    /**
     * The hash is taken from the delegate alone, which keeps it consistent with equals. Wrappers
     * that differ only in kind hash alike and are treated as the same entry in a hash set.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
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

            default:
                return c().hashCode();
        }
    }
}
