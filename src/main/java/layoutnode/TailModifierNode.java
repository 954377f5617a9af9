package layoutnode;

import modifier.ModifierNode;

/**
 * Compose's internal TailModifierNode (androidx.compose.ui.node.TailModifierNode): the node that
 * ends a layout node's modifier chain, where app/birthdays/LazyDelegate's semantics walk starts.
 */
public class TailModifierNode extends ModifierNode {
}
