/*
 * Supplies, on each invoke(), a value taken from a lazily held owner: either the owner's d()
 * result, or the c() result of an owner that is also an androidx.lifecycle.m_2, with s5.a_2.b as
 * the fallback. The mode fixed at construction picks the path, and the Lazy is asked for its value
 * again on every call, so resolution and reuse of the owner are left to it. invoke() takes no
 * arguments, in keeping with Function0.
 */
package app.applications.workplace;

import androidx.lifecycle.h1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * mode picks the value returned by invoke(). Even modes up to 28 return d() of the held owner. Odd
 * modes, and every mode above 28, return c() of the owner when it is an androidx.lifecycle.m_2,
 * otherwise the static s5.a_2.b.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Any int is accepted; negative values fall to the default branch just like values above 28,
     * so mode -2, though even, takes the c() path and not d().
     */
    public final int mode;
    /**
     * Stored as Object even though the constructor takes only a Lazy; every branch casts it back,
     * so it holds the Lazy passed in, or null.
     */
    public final Object backStackEntry;

    public ViewModelStoreSupplier(Lazy backStackEntry, int i2) {
        // Arity 0 for the Kotlin Lambda base, to match the no-argument invoke().
        super(0);
        this.mode = i2;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // Only the parity of mode matters up to 28. Pairs 0/1, 2/3 and so on behave the same.
        // Every branch casts backStackEntry to Lazy and its value to h1_2, so another type there
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                // getValue() is called on each invocation of invoke(); this class keeps no copy of the
                // result, so every call reads the holder again.
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            // A null owner passes the h1_2 cast and fails instanceof, so this branch returns
            // s5.a_2.b, while the even branches would throw NullPointerException when calling d().
            case 1: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                // Narrowed once into a local, so c() runs on the checked reference without a
                // second cast.
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            // Case 2 repeats case 0 word for word; the branches share no code, so changing the
            // behaviour of one mode means editing that case alone.
            case 2:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            // Odd cases 3 through 27 repeat the body of case 1 and the default branch.
            case 3: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 4:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 5: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 6:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 7: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 8:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 9: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 10:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 11: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 12:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 13: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 14:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 15: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 16:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 17: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 18:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 19: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 20:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 21: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 22:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 23: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 24:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 25: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            case 26:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            case 27: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
            // 28 is the last listed case, so even values stop following parity after it: mode 30
            // returns c() or s5.a_2.b, the same as mode 29.
            case 28:
                return ((h1_2) ((Lazy) this.backStackEntry).getValue()).d();
            // Also reached by every negative mode, for example -1, as well as by 40.
            default: {
                h1_2 owner = (h1_2) ((Lazy) this.backStackEntry).getValue();
                androidx.lifecycle.m_2 extrasOwner = owner instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) owner : null;
                return extrasOwner != null ? extrasOwner.c() : s5.a_2.b;
            }
        }
    }
}
