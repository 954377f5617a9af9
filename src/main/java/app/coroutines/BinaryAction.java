/*
 * A two-argument function object that runs one of several actions chosen by kind and reads its
 * target from the inherited field b. Kind 0 reacts to a focus-state change on an a1_2 node: it
 * calls the optional callback, takes or releases a pinned handle, and sends matching focus and
 * unfocus objects to the node's interaction source. Kinds 1 and 2 forward to hl.g_2.f; other kinds
 * work out a flag from a descriptor and an index, store it on the marker in b and return it.
 */
package app.coroutines;

import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function2;
import support2.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class BinaryAction extends j_2 implements Function2 {
    /**
     * Picks the branch in invoke; it comes from the constructor's last argument and is not passed
     * to the superclass.
     */
    public final int kind;

    public BinaryAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int uiLine, int uiLine2) {
        super(arity, receiver, owner, name, signature, flags, uiLine);
        this.kind = uiLine2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                y1.w_2 previous = (y1.w_2) first;
                y1.w_2 current = (y1.w_2) second;
                a1_2 node = (a1_2) this.b;
                // Only an attached node (n true) reacts; otherwise the call does nothing and
                // returns Unit.
                if (node.n) {
                    boolean focused = ((y1.x_2) current).a();
                    // Side effects run only when a() differs between the previous and current
                    // state, e.g. false then true is a gain of focus.
                    if (((y1.x_2) previous).a() != focused) {
                        kotlin.jvm.functions.Function1 onFocusChange = node.r;
                        if (onFocusChange != null) {
                            onFocusChange.invoke(Boolean.valueOf(focused));
                        }
                        if (focused) {
                            wj.a0_2.x(node.l0(), null, null, new SuspendingTask(node, null, 1), 3);
                            lj.x_2 pinRef = new lj.x_2();
                            t2.j_2.p(node, new w_2(1, pinRef, node));
                            // pinRef starts empty and is filled by the w_2 callback given to
                            // t2.j_2.p; if nothing was stored there, t becomes null.
                            i0.a0_2 pinnedHandle = (i0.a0_2) pinRef.a;
                            if (pinnedHandle != null) {
                                pinnedHandle.a();
                            }
                            node.t = pinnedHandle;
                            NodeCoordinator nodeCoordinator = node.u;
                            if (nodeCoordinator != null && nodeCoordinator.I0().n) {
                                node.D0();
                            }
                        } else {
                            // The handle kept in t when focus was gained gets b() here before t is
                            // cleared.
                            i0.a0_2 pinned = node.t;
                            if (pinned != null) {
                                pinned.b();
                            }
                            node.t = null;
                            node.D0();
                        }
                        t2.j_2.l(node);
                        d0.j_2 interactionSource = node.q;
                        if (interactionSource != null) {
                            if (focused) {
                                // Any focus object still held in s is first closed out inside an
                                // e_2 wrapper, then a new d_2 is sent and kept, so only the newest
                                // one stays in s.
                                d0.d_2 focus = node.s;
                                if (focus != null) {
                                    node.C0(interactionSource, new d0.e_2(focus));
                                    node.s = null;
                                }
                                d0.d_2 newFocus = new d0.d_2();
                                node.C0(interactionSource, newFocus);
                                node.s = newFocus;
                            } else {
                                // On loss the held d_2 is sent inside e_2 and s is cleared; with s
                                // null nothing is sent.
                                d0.d_2 oldFocus = node.s;
                                if (oldFocus != null) {
                                    node.C0(interactionSource, new d0.e_2(oldFocus));
                                    node.s = null;
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) first;
                return hl.g_2.f((aj.c_2) second, (k6.u_2) this.b, block);
            // Same code as kind 1.
            case 2:
                kotlin.jvm.functions.Function1 block2 = (kotlin.jvm.functions.Function1) first;
                return hl.g_2.f((aj.c_2) second, (k6.u_2) this.b, block2);
            default:
                kk.f descriptor = (kk.f) first;
                int index = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(descriptor, "p0");
                ok.h_2 marker = (ok.h_2) this.b;
                marker.getClass();
                boolean optional = false;
                // optional is true only when k(index) is false and j(index).c() is true; j is not
                // called when k returns true.
                if (!descriptor.k(index) && descriptor.j(index).c()) {
                    optional = true;
                }
                // The flag is stored in marker.b as well as returned boxed.
                marker.b = optional;
                return Boolean.valueOf(optional);
        }
    }
}
