package app.node;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under the name these composables use; its companion under both spellings. */
public interface ComposeNodeFactory extends ComposeUiNode {
    ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
