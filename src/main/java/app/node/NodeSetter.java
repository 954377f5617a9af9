package app.node;

/** A layout node's property setter (see ComposeNodeSetter). */
public interface NodeSetter extends app.node.ComposeNodeSetter {
}
