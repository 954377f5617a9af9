package t2;

/** A layout node's property setter (see app.node.ComposeNodeSetter). */
public interface d_2 extends app.node.ComposeNodeSetter {
}
