package node;

import collection.GrowableArray;
import modifier.BaseService;

/** Compose's node helpers that R8 merged into equipment.MultiHolder: a node's coordinator and the walk's next node. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object requireCoordinator(Object node, int kind) {
        Object coordinator = ((BaseService) node).coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator of kind " + kind + " is missing");
        }
        return coordinator;
    }

    public static BaseService popNext(GrowableArray pending) {
        if (pending == null || pending.size == 0) {
            return null;
        }
        return (BaseService) pending.removeAt(pending.size - 1);
    }
}
