package node;

import collection.GrowableArray;
import modifier.BaseService;

/**
 * Stands for Compose's layout node that R8 merged into equipment.MultiHolder (kind 13): the state
 * its position dispatch reads and its children. The program never constructs it.
 */
public final class LayoutTreeNode {
    public static final class LayoutDelegate {
        public NodeState state = NodeState.Idle;
        public boolean layoutPending;
        public boolean measurePending;
    }

    public static final class NodeChain {
        public BaseService head;
    }

    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    private final GrowableArray children = new GrowableArray(new LayoutTreeNode[16]);
    public int pendingPositionCount;
    public boolean deactivated;
    public boolean placed;
    public boolean needsPositionDispatch;

    public boolean isLayoutPending() {
        return layoutDelegate.layoutPending;
    }

    public boolean isMeasurePending() {
        return layoutDelegate.measurePending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public GrowableArray children() {
        return children;
    }
}
