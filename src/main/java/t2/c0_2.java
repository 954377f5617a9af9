package t2;

/**
 * Stands for Compose's internal layout node that R8 merged into the hubs' tree walks; the program never constructs
 * it. X is its modifier-node chain, x() its parent layout node (null at the root).
 */
public class c0_2 {
    public br.c_2 X = new br.c_2();
    public c0_2 parent;

    public c0_2 x() {
        return parent;
    }

    /** The node's semantics id (b), its own semantics configuration (z(), null without one) and its children (n()). */
    public int b;
    public b3.SemanticsConfiguration semantics;
    public g1.e_2<c0_2> children = new g1.e_2<>(new c0_2[16]);

    public b3.SemanticsConfiguration z() {
        return semantics;
    }

    public java.util.List<c0_2> n() {
        return new g1.b_2<>(children);
    }

    /** Its layout delegate (Y; its measure pass's p, whose V is the z-index) and its place order (y()). */
    public final LayoutDelegate Y = new LayoutDelegate();
    public int placeOrder;

    public int y() {
        return placeOrder;
    }

    public static final class LayoutDelegate {
        public final MeasurePass p = new MeasurePass();
    }

    public static final class MeasurePass {
        public float V;
    }
}
