package node;

/** A layout node's property setter (see app.node.ComposeNodeSetter). */
public interface NodeSetter extends app.node.ComposeNodeSetter {
}
