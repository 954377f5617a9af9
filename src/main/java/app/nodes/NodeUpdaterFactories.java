package app.nodes;

/** ComposeUiNode under the name these composables use (see app.node.ComposeNodeFactory). */
public interface NodeUpdaterFactories extends app.node.ComposeNodeFactory {
}
