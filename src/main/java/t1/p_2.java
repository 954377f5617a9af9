package t1;

/**
 * Stands for Compose's internal modifier node (Modifier.Node) that R8 merged into the hubs' tree walks
 * (app/shared/ComponentHolder, app/coroutines/SwitchAction, app/compose/semantics/SemanticsTreeKt); the program
 * never constructs it. c is the node's kind set, d the kinds of it and its children, e its parent and f_2 its child
 * in the chain, a_4 the node itself, n whether it is attached; layoutNode is the layout node it is attached to.
 */
public class p_2 {
    public int c;
    public int d;
    public p_2 e;
    public p_2 f_2;
    public p_2 a_4 = this;
    public boolean n;
    public t2.c0_2 layoutNode;
}
