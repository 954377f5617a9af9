package app.factories;

import r2.v_2;
import t2.c0_2;
import t2.g0_2;
import t2.o0_2;
import t3.x_2;
import compose.ui.t1_2;
import compose.ui.l0_2;
import wj.a0_2;

/**
 * The rest of GymRecordProvider: kinds no caller builds whose lines read Compose
 * internals under renamed names that can't be identified or are private in the library: 8 (a node's
 * focus/semantics invalidation manager, c0_2.Y), 9 (the popup layout's coordinates, t3.x_2.h) and 18 (the saveable
 * ManagedValuesStore, t1_2 / p1.a_2); 16 (a text-input session's job cancelled through
 * compose.ui.l0_2's c; its only builder, app/render/TaskLambda kind 11, is constructed by no file). Each goes back into GymRecordProvider.invoke's switch at its number once
 * those reads are settled.
 */
final class GymRecordProvider {
    private final int kind;
    private final Object obj;

    GymRecordProvider(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    public final Object invoke() {
        switch (kind) {
            case 8: {
                g0_2 manager = ((c0_2) obj).Y;
                // The flag on p is always set, while q is flagged only when present.
                manager.p.y = true;
                o0_2 q = manager.q;
                if (q != null) {
                    q.s = true;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // True only when coordinates exist, j() reports true, and the popup content size
                // is non-null.
                x_2 layout = (x_2) obj;
                v_2 coordinates = x_2.h(layout);
                return (coordinates == null || !coordinates.j() ? null : coordinates) != null && layout.getPopupContentSize_bOM6tXw() != null;
            }
            case 16:
                a0_2.i(((l0_2) obj).c, null);
                return Unit.INSTANCE;
            case 18: {
                androidx.lifecycle.j_2 store = (androidx.lifecycle.j_2) ((t1_2) obj).a.a;
                // Skipped entirely when b is already set. If c is set, the message is reported
                // before b() runs again.
                if (!store.b) {
                    if (store.c) {
                        p1.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.b();
                    store.c = true;
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("Unexpected kind: " + kind);
    }
}
