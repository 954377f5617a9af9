package node;

/** ComposeUiNode under the name these composables use (see app.node.ComposeNodeFactory). */
public interface ComposeNodeFactory extends app.node.ComposeNodeFactory {
    androidx.compose.ui.node.ComposeUiNode.Companion factory = androidx.compose.ui.node.ComposeUiNode.Companion;
}
