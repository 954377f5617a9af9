/*
 * Supplies one of two values from a lazily resolved object, chosen by kind. Even kinds from 0 to
 * 28 return d() of the resolved h1_2. Odd kinds, and every value the default branch catches,
 * return c() of it or an empty CreationExtras. The lazy is read on every invoke, but Kotlin's Lazy
 * keeps its computed value, so repeated calls reuse the same object.
 */
package app.notifications.groups;

import androidx.lifecycle.h1_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * super(0) gives the Kotlin Lambda an arity of zero, matching Function0's no-argument invoke.
 */
public final class StoreLambda extends Lambda implements Function0 {
    /**
     * Only the parity of kinds 0 to 28 changes the result; each pair of labels repeats identical
     * code, for example kinds 4 and 10 both return d().
     */
    public final int kind;
    /**
     * Typed as Object but always cast to Lazy in invoke; the constructor accepts only a Lazy, so
     * that cast holds.
     */
    public final Object lazyOwner;

    /**
     * The lazy's value is not touched here, so building the lambda does not run its initializer.
     */
    public StoreLambda(Lazy lazy, int i) {
        super(0);
        this.kind = i;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Worked example: kind 14 takes its own case and calls d(); kind 15 takes the extras path;
        // kind 30 or -1 has no case, lands in default and also takes the extras path.
        switch (this.kind) {
            case 0:
                // The value is cast to h1_2, so a lazy holding any other type fails with
                // ClassCastException on the first invoke.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 1: {
                // getValue may run the lazy's initializer on the first call, whichever kind
                // reaches it first.
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                // Odd kinds use c() only when the value is also an m_2. Otherwise they fall back
                // to CreationExtras.Empty.INSTANCE, so this fallback never yields null.
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                // instanceof is false for null, so a null lazy value also falls back to the empty
                // extras here.
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 2:
                // Identical to kind 0; changing how even kinds resolve means editing every even
                // case.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 3: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 4:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 5: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 7: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 8:
                // Kind 8 behaves like kind 0: one getValue, one cast, one d() call, no extras
                // fallback.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 9: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 11: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 13: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 14:
                // Kind 14, from the worked example, returns d() directly; this lambda caches
                // nothing beyond what the Lazy keeps.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 15: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 17: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 18:
                // Even cases return the d() result unchanged, with no fallback like the odd
                // cases'.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 19: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 20:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 21: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 23: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 25: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            case 27: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
            case 28:
                // Kind 28 is the last even case; kind 30, though even, has no case and gets the
                // extras result from default.
                return ((h1_2) ((Lazy) this.lazyOwner).getValue()).d();
            // Default catches 29, every larger kind and every negative kind, so only an explicit
            // case can route a new kind to d().
            default: {
                h1_2 backStackEntry = (h1_2) ((Lazy) this.lazyOwner).getValue();
                androidx.lifecycle.m_2 factoryOwner = backStackEntry instanceof androidx.lifecycle.m_2 ? (androidx.lifecycle.m_2) backStackEntry : null;
                return factoryOwner != null ? factoryOwner.c() : CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
