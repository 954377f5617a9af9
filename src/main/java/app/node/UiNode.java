package app.node;

/** ComposeUiNode under the name these composables use (see ComposeNodeFactory). */
public interface UiNode extends app.node.ComposeNodeFactory {
}
