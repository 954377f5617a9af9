package node;

/** A layout node's factory under the name these composables use (see app.node.NodeUpdater). */
public interface NodeUpdater extends app.node.NodeUpdater {
}
