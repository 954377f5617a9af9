package node;

/** ComposeUiNode under the name these composables use (see app.node.ComposeNodeFactory). */
public interface UiNode extends app.node.ComposeNodeFactory {
}
