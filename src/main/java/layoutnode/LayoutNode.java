package layoutnode;

import chain.NodeChain;

/**
 * Compose's internal LayoutNode (androidx.compose.ui.node.LayoutNode) as the merged semantics walk of
 * app/birthdays/LazyDelegate reads it: its modifier node chain. The program never constructs one.
 */
public class LayoutNode {
    public NodeChain nodes;
}
