package nodes;

/**
 * Stands for Compose's layout node as milarex.FragmentProviderLambda (kind 19) reads it: its
 * children, its lookahead root, its layout delegate's lookahead-measure flag, whether a measure
 * is pending and its remeasure requests. The program never constructs it.
 */
public abstract class FlashClickListener {
    public static final class LayoutDelegate {
        public boolean lookaheadMeasurePending;
    }

    public Object lookaheadRoot;
    public LayoutDelegate layoutDelegate;

    public abstract Object getChildren();

    public abstract boolean isMeasurePending();

    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    public abstract void requestRemeasure(boolean forceRequest);

    /** The node's requestLookaheadRemeasure in its defaults form (mask 7: the scheduling flags keep their defaults). */
    public static void requestLookaheadRemeasure(FlashClickListener node, boolean forceRequest, int mask) {
        node.requestLookaheadRemeasure(forceRequest);
    }

    /** The node's requestRemeasure in its defaults form (mask 7: the scheduling flags keep their defaults). */
    public static void requestRemeasure(FlashClickListener node, boolean forceRequest, int mask) {
        node.requestRemeasure(forceRequest);
    }
}
