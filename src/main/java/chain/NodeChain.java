package chain;

import layoutnode.TailModifierNode;
import modifier.ModifierNode;

/**
 * Compose's internal NodeChain (androidx.compose.ui.node.NodeChain) as the merged semantics walk of
 * app/birthdays/LazyDelegate reads it: the head and tail of a layout node's modifier nodes.
 */
public class NodeChain {
    public ModifierNode head;
    public TailModifierNode tail;
}
