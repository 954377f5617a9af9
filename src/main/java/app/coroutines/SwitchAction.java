/*
 * Kind 0 reads v from an a1_2 node through wn.b_2.o, kind 1 closes down a k6.u_2 holder's
 * coroutine scope and connections, kind 2 calls J() on an s0.d_2, and kind 3 wraps a view's
 * content capture session in an x2.a_2. The default kind reconciles focus: it walks up from the
 * active focus target, gives each pending y1.g_2 event node on the way its new state, marks every
 * pending node left over Inactive, then empties both pending sets and clears the manager's e flag.
 */
package app.coroutines;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import support2.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one of five actions picked by kind, set from the last constructor argument; invoke() runs it
 * and any other kind value falls to the default branch.
 */
public final class SwitchAction extends j_2 implements Function0 {
    /**
     * Taken from the eighth constructor argument, not passed to the superclass.
     */
    public final int kind;

    public SwitchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int uiLine, int uiLine2) {
        super(arity, receiver, owner, name, signature, flags, uiLine);
        this.kind = uiLine2;
    }

    @Override
    public final Object invoke() {
        try {
            // Any Throwable, checked or not, leaves invoke() unwrapped through sneakyThrow.
            switch (this.kind) {
                case 0:
                    return wn.b_2.o(((a1_2) this.b).v);
                case 1:
                    // Steps run in this order: the scope goes to wj.a0_2.i, then i() runs, then
                    // the manager's f is closed and finally g if present.
                    k6.u_2 database = (k6.u_2) this.b;
                    bk.d_2 scope = database.a;
                    // A null scope or connection manager raises
                    // UninitializedPropertyAccessException naming the property; the throw null
                    // after it is not reached.
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    wj.a0_2.i(scope, null);
                    database.i();
                    k6.q_2 connectionManager = database.e;
                    if (connectionManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    ((m6.b_2) connectionManager.f).close();
                    // g may be null, in which case only f is closed.
                    Closeable closeable = (u6.c_2) connectionManager.g;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return kotlin.Unit.INSTANCE;
                case 2:
                    return ((s0.d_2) this.b).J();
                case 3:
                    View view = (View) this.b;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // g4.e_2.l runs only on API 30 and up; below API 29 no session is looked up
                    // and null is returned.
                    if (sdkInt >= 30) {
                        g4.e_2.l(view);
                    }
                    if (sdkInt < 29) {
                        return null;
                    }
                    ContentCaptureSession session = c7.x_2.f(view);
                    // When c7.x_2.f yields no session, no wrapper is built and null is returned.
                    if (session == null) {
                        return null;
                    }
                    return new x2.a_2(session, view);
                default:
                    y1.i manager = (y1.i) this.b;
                    // targets and eventNodes are the manager's two pending sets; both are emptied
                    // at the end whichever branch ran.
                    v.e0_2 targets = manager.c;
                    v.e0_2 eventNodes = manager.d;
                    y1.o_2 owner = manager.a;
                    y1.y_2 activeTarget = owner.f();
                    // With no active target every pending event node is set Inactive.
                    if (activeTarget == null) {
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                // Each metadata long covers eight one-byte slots; a byte below 128
                                // marks an occupied slot whose element sits at index i*8+j, and
                                // slot >>= 8 moves to the next byte.
                                long slot = metadata[i];
                                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // count is 8 for every group before lastIndex, since the
                                    // complement of a negative difference shifts to 0; at i ==
                                    // lastIndex the complement of 0 is -1, the shift gives 1 and
                                    // count is 7, after which the loop ends.
                                    int count = 8 - ((~(i - lastIndex)) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 255) < 128) {
                                            ((y1.g_2) elements[(i << 3) + j]).y(y1.x_2.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    } else if (activeTarget.n) {
                        int targetCount = 0;
                        // F0 runs only for a target recorded in targets, and before E0 reads its
                        // state.
                        if (targets.c(activeTarget)) {
                            activeTarget.F0();
                        }
                        y1.x_2 focusState = activeTarget.E0();
                        if (!activeTarget.a_4.n) {
                            q2.a_2.b("visitAncestors called on an unattached node");
                        }
                        t1.p_2 startNode = activeTarget.a_4;
                        t2.c0_2 layoutNode = t2.j_2.t(activeTarget);
                        t1.p_2 node = startNode;
                        while (layoutNode != null) {
                            // A layout node is scanned only when its head node's aggregate d has a
                            // bit of 5120 set; node then follows e links, starting from the
                            // target's own a_4 and later from each ancestor layout's chain tail f.
                            if ((((t1.p_2) layoutNode.X.g).d & 5120) != 0) {
                                while (node != null) {
                                    int kindSet = node.c;
                                    if ((kindSet & 5120) != 0) {
                                        // targetCount counts the nodes carrying bit 1024 seen so
                                        // far, the start node included.
                                        if ((kindSet & 1024) != 0) {
                                            targetCount++;
                                        }
                                        if (node instanceof y1.g_2 && eventNodes.c(node)) {
                                            // While at most one bit-1024 node has been passed, the
                                            // event node gets the target's own state; after that
                                            // it gets ActiveParent, e.g. count 1 gives focusState
                                            // and count 2 gives ActiveParent.
                                            if (targetCount <= 1) {
                                                ((y1.g_2) node).y(focusState);
                                            } else {
                                                ((y1.g_2) node).y(y1.x_2.ActiveParent);
                                            }
                                            // Removing the node leaves only event nodes not
                                            // reached on this walk for the Inactive sweep below.
                                            eventNodes.l(node);
                                        }
                                    }
                                    node = node.e;
                                }
                            }
                            layoutNode = layoutNode.x();
                            br.c_2 chain;
                            node = (layoutNode == null || (chain = layoutNode.X) == null) ? null : (t2.r1_2) chain.f;
                        }
                        Object[] elements = eventNodes.b;
                        long[] metadata = eventNodes.a;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long slot = metadata[i];
                                if ((((~slot) << 7) & slot & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int count = 8 - ((~(i - lastIndex)) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        if ((slot & 255) < 128) {
                                            ((y1.g_2) elements[(i << 3) + j]).y(y1.x_2.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    // owner.c() runs when there is no active target or the owner's c node reports
                    // Inactive.
                    if (owner.f() == null || owner.c.E0() == y1.x_2.Inactive) {
                        owner.c();
                    }
                    targets.b();
                    eventNodes.b();
                    // Clears the manager's e flag once processing is done.
                    manager.e = false;
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
