/*
 * Resolves an object from a Lazy owner for a no-argument Kotlin function, choosing one of two
 * lookups by kind. Even kinds from 0 to 28 cast the Lazy's value to h1_2 and return its d(). Odd
 * kinds up to 27, and every kind that falls to the default, return c() of the value when it is
 * also an m_2, or a_2.b otherwise. Nothing is cached here: each invoke reads the Lazy again.
 */
package app.di;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.m_2;

import s5.a_2;

import kotlin.Lazy;

/**
 * Extends Lambda with arity 0, set by super(0), to match Function0; all work happens in invoke.
 */
public final class StoreOwnerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the lookup by parity only within 0 to 28; outside that range every value takes the
     * default branch, whatever its parity.
     */
    public final int kind;
    /**
     * Typed Object but only ever set from the constructor's Lazy parameter, which is why each
     * branch can cast it back to Lazy.
     */
    public final Object lazy;

    public StoreOwnerLambda(Lazy lazy, int i2) {
        super(0);
        this.kind = i2;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The owner is cast to h1_2 unchecked, so a value of another type throws
                // ClassCastException, and a null value throws NullPointerException when d() is
                // called.
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 1: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                // The instanceof test also covers null: a null owner, or one that is not an m_2,
                // gives null here and ends in a_2.b.
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                // The fallback is the same a_2.b for every odd kind, so callers cannot tell a
                // missing m_2 apart from a null owner.
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 2:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 3: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 4:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 5: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 6:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 7: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 8:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 9: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 10:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 11: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 12:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 13: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 14:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 15: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 16:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 17: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 18:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 19: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 20:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 21: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 22:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 23: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 24:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 25: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 26:
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            case 27: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
            case 28:
                // Kind 28 is the last even value with the d() lookup; the next values, 29 and up,
                // go to the default.
                return ((h1_2) ((Lazy) this.lazy).getValue()).d();
            // For example kind 30, though even, lands here and returns c() or a_2.b instead of
            // d(); negative kinds do the same.
            default: {
                h1_2 owner = (h1_2) ((Lazy) this.lazy).getValue();
                m_2 defaultsOwner = owner instanceof m_2 ? (m_2) owner : null;
                return defaultsOwner != null ? defaultsOwner.c() : a_2.b;
            }
        }
    }
}
