package layoutnode;

import modifier.ModifierNode;

/**
 * Compose's DelegatingNode (androidx.compose.ui.node.DelegatingNode) with the internal field
 * app/birthdays/LazyDelegate's semantics walk reads: the first of the nodes it delegates to.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
