package slots;

import nodes.FlashClickListener;
import scatter.SlotMap;

/**
 * Stands for Compose's subcompose layout state (LayoutNodeSubcompositionsState) that R8 merged into
 * milarex.FragmentProviderLambda (kind 19): the root node, the node states by slot and the child
 * count it last saw. The program never constructs it.
 */
public final class SlotState {
    public FlashClickListener root;
    public SlotMap nodeStates;
    public int knownChildCount;
}
