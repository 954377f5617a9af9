package nodes;

/**
 * Stands for Compose's layout node as milarex.FragmentProviderLambda (kind 19) reads it: its
 * children, its lookahead root, its layout delegate's lookahead-measure flag and whether a measure
 * is pending. The program never constructs it.
 */
public abstract class FlashClickListener {
    public static final class LayoutDelegate {
        public boolean lookaheadMeasurePending;
    }

    public Object lookaheadRoot;
    public LayoutDelegate layoutDelegate;

    public abstract Object getChildren();

    public abstract boolean isMeasurePending();
}
