package node;

import collection.GrowableArray;
import modifier.BaseService;

/**
 * Stands for Compose's layout node that R8 merged into equipment.MultiHolder (kind 13): the state
 * its position dispatch reads and its children. The program never constructs it.
 */
public abstract class LayoutTreeNode {
    public static final class LayoutDelegate {
        public NodeState state;
    }

    public static final class NodeChain {
        public BaseService head;
    }

    public LayoutDelegate layoutDelegate;
    public NodeChain nodeChain;
    public int pendingPositionCount;
    public boolean deactivated;
    public boolean needsPositionDispatch;

    public abstract boolean isLayoutPending();

    public abstract boolean isMeasurePending();

    public abstract boolean isPlaced();

    public abstract GrowableArray children();
}
