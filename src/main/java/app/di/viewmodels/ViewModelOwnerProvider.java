/*
 * Supplies values for view-model lookup from a lazily produced owner, with the value chosen by
 * actionId. Each even id from 0 to 28 returns d() of the owner. Each odd id from 1 to 27, and
 * every id the switch does not list (29 and up, or negative), returns c() of the owner when it is
 * an m_2, or EmptyExtras.INSTANCE otherwise. The Lazy is read on every invoke, so the owner is
 * produced only when a value is first asked for.
 */
package app.di.viewmodels;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.m_2;

import extras.EmptyExtras;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

/**
 * Lambda(0) marks this as a zero-argument function, matching Function0.invoke.
 */
public final class ViewModelOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final Object owner;


    public ViewModelOwnerProvider(Lazy ownerProducer, int actionId) {
        super(0);
        this.actionId = actionId;
        // The Lazy is stored as Object and cast back to Lazy in every branch.
        this.owner = ownerProducer;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            // Even ids return d() of the owner after getValue() yields it as h1_2. An owner that
            // is not an h1_2 fails with ClassCastException.
            case 0:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            // Odd ids fall back to EmptyExtras.INSTANCE when the owner is not an m_2, so an owner
            // that is only an h1_2 still gives a non-null result.
            case 1:
                h1_2 ownerProducer = (h1_2) ((Lazy) this.owner).getValue();
                // The instanceof test picks between the owner's own c() and the empty fallback.
                // For example, id 3 with an owner that is both h1_2 and m_2 returns that owner's
                // c().
                m_2 hasDefaultViewModelProviderFactory = ownerProducer instanceof m_2 ? (m_2) ownerProducer : null;
                Object extras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.c() : EmptyExtras.INSTANCE;
                return extras;
            case 2:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 3:
                h1_2 ownerProducer2 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory2 = ownerProducer2 instanceof m_2 ? (m_2) ownerProducer2 : null;
                Object extras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.c() : EmptyExtras.INSTANCE;
                return extras2;
            case 4:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 5:
                h1_2 ownerProducer3 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory3 = ownerProducer3 instanceof m_2 ? (m_2) ownerProducer3 : null;
                Object extras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.c() : EmptyExtras.INSTANCE;
                return extras3;
            case 6:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 7:
                h1_2 ownerProducer4 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory4 = ownerProducer4 instanceof m_2 ? (m_2) ownerProducer4 : null;
                Object extras4 = hasDefaultViewModelProviderFactory4 != null ? hasDefaultViewModelProviderFactory4.c() : EmptyExtras.INSTANCE;
                return extras4;
            case 8:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 9:
                h1_2 ownerProducer5 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory5 = ownerProducer5 instanceof m_2 ? (m_2) ownerProducer5 : null;
                Object extras5 = hasDefaultViewModelProviderFactory5 != null ? hasDefaultViewModelProviderFactory5.c() : EmptyExtras.INSTANCE;
                return extras5;
            case 10:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 11:
                h1_2 ownerProducer6 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory6 = ownerProducer6 instanceof m_2 ? (m_2) ownerProducer6 : null;
                Object extras6 = hasDefaultViewModelProviderFactory6 != null ? hasDefaultViewModelProviderFactory6.c() : EmptyExtras.INSTANCE;
                return extras6;
            // The pairs repeat unchanged up to id 28. Each pair differs only in its ids, so a
            // change to one branch's behaviour must be made in every pair.
            case 12:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 13:
                h1_2 ownerProducer7 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory7 = ownerProducer7 instanceof m_2 ? (m_2) ownerProducer7 : null;
                Object extras7 = hasDefaultViewModelProviderFactory7 != null ? hasDefaultViewModelProviderFactory7.c() : EmptyExtras.INSTANCE;
                return extras7;
            case 14:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 15:
                h1_2 ownerProducer8 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory8 = ownerProducer8 instanceof m_2 ? (m_2) ownerProducer8 : null;
                Object extras8 = hasDefaultViewModelProviderFactory8 != null ? hasDefaultViewModelProviderFactory8.c() : EmptyExtras.INSTANCE;
                return extras8;
            case 16:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 17:
                h1_2 ownerProducer9 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory9 = ownerProducer9 instanceof m_2 ? (m_2) ownerProducer9 : null;
                Object extras9 = hasDefaultViewModelProviderFactory9 != null ? hasDefaultViewModelProviderFactory9.c() : EmptyExtras.INSTANCE;
                return extras9;
            case 18:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 19:
                h1_2 ownerProducer10 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory10 = ownerProducer10 instanceof m_2 ? (m_2) ownerProducer10 : null;
                Object extras10 = hasDefaultViewModelProviderFactory10 != null ? hasDefaultViewModelProviderFactory10.c() : EmptyExtras.INSTANCE;
                return extras10;
            case 20:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 21:
                h1_2 ownerProducer11 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory11 = ownerProducer11 instanceof m_2 ? (m_2) ownerProducer11 : null;
                Object extras11 = hasDefaultViewModelProviderFactory11 != null ? hasDefaultViewModelProviderFactory11.c() : EmptyExtras.INSTANCE;
                return extras11;
            case 22:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 23:
                h1_2 ownerProducer12 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory12 = ownerProducer12 instanceof m_2 ? (m_2) ownerProducer12 : null;
                Object extras12 = hasDefaultViewModelProviderFactory12 != null ? hasDefaultViewModelProviderFactory12.c() : EmptyExtras.INSTANCE;
                return extras12;
            case 24:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 25:
                h1_2 ownerProducer13 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory13 = ownerProducer13 instanceof m_2 ? (m_2) ownerProducer13 : null;
                Object extras13 = hasDefaultViewModelProviderFactory13 != null ? hasDefaultViewModelProviderFactory13.c() : EmptyExtras.INSTANCE;
                return extras13;
            case 26:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            case 27:
                h1_2 ownerProducer14 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory14 = ownerProducer14 instanceof m_2 ? (m_2) ownerProducer14 : null;
                Object extras14 = hasDefaultViewModelProviderFactory14 != null ? hasDefaultViewModelProviderFactory14.c() : EmptyExtras.INSTANCE;
                return extras14;
            case 28:
                return ((h1_2) ((Lazy) this.owner).getValue()).d();
            // Ids not listed, such as 29, 100 or -1, reach this branch and behave like the odd
            // ids.
            default:
                h1_2 ownerProducer15 = (h1_2) ((Lazy) this.owner).getValue();
                m_2 hasDefaultViewModelProviderFactory15 = ownerProducer15 instanceof m_2 ? (m_2) ownerProducer15 : null;
                Object extras15 = hasDefaultViewModelProviderFactory15 != null ? hasDefaultViewModelProviderFactory15.c() : EmptyExtras.INSTANCE;
                return extras15;
        }
    }
}
