package node;

/** A layout node's factory (see app.node.NodeUpdater). */
public interface NodeFactory extends app.node.NodeUpdater {
}
