package t2;

/**
 * Stands for Compose's internal node helpers that R8 merged into the hubs' tree walks: t gives the layout node a
 * modifier node is attached to, e takes the last node off a walk's stack (null when there is none).
 */
public final class j_2 {
    private j_2() {
    }

    public static c0_2 t(t1.p_2 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain the layout node: the modifier node is not attached");
        }
        return node.layoutNode;
    }

    public static t1.p_2 e(g1.e_2<t1.p_2> stack) {
        if (stack == null || stack.c == 0) {
            return null;
        }
        t1.p_2 last = stack.a[--stack.c];
        stack.a[stack.c] = null;
        return last;
    }
}
