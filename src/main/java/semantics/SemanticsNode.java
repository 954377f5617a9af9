package semantics;

import layoutnode.LayoutNode;

/**
 * Compose's SemanticsNode (androidx.compose.ui.semantics.SemanticsNode) with the internal field the
 * merged accessibility scroll update of app/birthdays/LazyDelegate reads: its layout node.
 */
public class SemanticsNode {
    public LayoutNode layoutNode;
}
