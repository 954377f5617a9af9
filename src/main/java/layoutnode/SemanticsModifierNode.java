package layoutnode;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Compose's SemanticsModifierNode (androidx.compose.ui.node.SemanticsModifierNode) as the merged
 * semantics walk of app/birthdays/LazyDelegate calls it.
 */
public interface SemanticsModifierNode {
    boolean shouldClearDescendantSemantics();

    boolean shouldMergeDescendantSemantics();

    void applySemantics(SemanticsPropertyReceiver receiver);
}
