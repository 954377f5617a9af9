package app.di;

import androidx.lifecycle.j0_2;

import kj.c_2;

import support2.h_2;
import kotlin.jvm.internal.Intrinsics;

import wi.e_2;

/**
 * Forwards each observed value to a single c_2 delegate. It implements both j0_2 and h_2, and
 * equality follows the delegate. Two instances wrapping the same delegate therefore compare equal,
 * whatever their kind.
 */
public final class DelegatingObserver implements j0_2, h_2 {

    public final int kind;
    public final c_2 delegate;

    public DelegatingObserver(c_2 function1, int i2) {
        this.kind = i2;
        this.delegate = function1;
    }

    // kj.c_2 is Kotlin's Function1 under its renamed name: any other Function1 is taken through it.
    public DelegatingObserver(kotlin.jvm.functions.Function1 function1, int i2) {
        this(function1 instanceof c_2 ? (c_2) function1 : function1::invoke, i2);
    }

    @Override
    public void a(Object obj) {
        // Every kind forwards the same way, and so does any value outside 0 to 28. The kind
        // changes nothing here.
        switch (this.kind) {
            case 0:
                this.delegate.h(obj);
                return;
            case 1:
                this.delegate.h(obj);
                return;
            case 2:
                this.delegate.h(obj);
                return;
            case 3:
                this.delegate.h(obj);
                return;
            case 4:
                this.delegate.h(obj);
                return;
            case 5:
                this.delegate.h(obj);
                return;
            case 6:
                this.delegate.h(obj);
                return;
            case 7:
                this.delegate.h(obj);
                return;
            case 8:
                this.delegate.h(obj);
                return;
            case 9:
                this.delegate.h(obj);
                return;
            case 10:
                this.delegate.h(obj);
                return;
            case 11:
                this.delegate.h(obj);
                return;
            case 12:
                this.delegate.h(obj);
                return;
            case 13:
                this.delegate.h(obj);
                return;
            case 14:
                this.delegate.h(obj);
                return;
            case 15:
                this.delegate.h(obj);
                return;
            case 16:
                this.delegate.h(obj);
                return;
            case 17:
                this.delegate.h(obj);
                return;
            case 18:
                this.delegate.h(obj);
                return;
            case 19:
                this.delegate.h(obj);
                return;
            case 20:
                this.delegate.h(obj);
                return;
            case 21:
                this.delegate.h(obj);
                return;
            case 22:
                this.delegate.h(obj);
                return;
            case 23:
                this.delegate.h(obj);
                return;
            case 24:
                this.delegate.h(obj);
                return;
            case 25:
                this.delegate.h(obj);
                return;
            case 26:
                this.delegate.h(obj);
                return;
            case 27:
                this.delegate.h(obj);
                return;
            case 28:
                this.delegate.h(obj);
                return;
            default:
                this.delegate.h(obj);
                return;
        }
    }

    /**
     * Equal only to objects that are both j0_2 and h_2, so anything else, including null, gives
     * false. Both sides are compared through c(), so an h_2 of another class holding the same
     * delegate also matches.
     */
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 1:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 2:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 3:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 4:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 5:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 6:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 7:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 8:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 9:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 10:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 11:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 12:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 13:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 14:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 15:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 16:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 17:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 18:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 19:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 20:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 21:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 22:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 23:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 24:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 25:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 26:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 27:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            case 28:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
            default:
                if (!(obj instanceof j0_2) || !(obj instanceof h_2)) {
                    return false;
                }
                return Intrinsics.areEqual(c(), ((h_2) obj).c());
        }
    }

    /**
     * Derived from c() like equals, which keeps the two consistent; a change to one must be
     * mirrored in the other. Throws NullPointerException if the delegate is null.
     */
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
            default:
                return c().hashCode();
        }
    }

    /**
     * With no cases in the switch, every kind returns the delegate itself. The return type
     * therefore requires c_2 to be assignable to e_2.
     */
    @Override
    public final e_2 c() {
        switch (this.kind) {
        }
        return this.delegate;
    }
}
