/*
 * Resolves a lazily held owner and returns one of two values from it, selected by kind. Each call
 * goes through Lazy.getValue(), so the owner is created by the first call on a given Lazy and
 * reused after that. Kinds 0 to 26 alternate: even kinds take the d() branch and odd kinds take
 * the c() branch. Kind 27 and any kind outside 0 to 26, including 28 and negative values, take the
 * c() branch.
 */
package applications;

import androidx.lifecycle.h1_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * A single class stands in for many providers. kind selects what invoke() reads from the owner held in
 * source.
 */
public final class ViewModelOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only its parity within 0 to 26 matters. For example, 4 and 26 give d(), while 5, 27 and 28
     * all give c().
     */
    public final int kind;
    public final Object source;

    /**
     * source is always the Lazy passed in here. invoke() casts it back on every call, so storing
     * anything else would fail with a ClassCastException at the first call.
     */
    public ViewModelOwnerProvider(Lazy owner, int i) {
        super(0);
        this.kind = i;
        this.source = owner;
    }

    // Even kinds read d() of the lazily resolved owner; odd kinds read its c() when it offers one, else s5.a_2.b
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The resolved owner must be an h1_2, or this call fails with ClassCastException.
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 1: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                // An owner that is also an androidx.lifecycle.m_2 supplies its own c(). Any other
                // owner gets the shared s5.a_2.b value instead, so this second check never fails.
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 2:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 3: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 4:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 5: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 6:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 7: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 8:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 9: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 10:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 11: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 12:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 13: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 14:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 15: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 16:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 17: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 18:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 19: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 20:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 21: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 22:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 23: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 24:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            case 25: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
            case 26:
                return ((h1_2) ((Lazy) this.source).getValue()).d();
            // Reached by 27, by every kind above it whatever its parity, and by negative kinds.
            default: {
                h1_2 owner = (h1_2) ((Lazy) this.source).getValue();
                androidx.lifecycle.m_2 defaultsOwner = null;
                if (owner instanceof androidx.lifecycle.m_2) {
                    defaultsOwner = (androidx.lifecycle.m_2) owner;
                }
                return defaultsOwner != null ? defaultsOwner.c() : s5.a_2.b;
            }
        }
    }
}
