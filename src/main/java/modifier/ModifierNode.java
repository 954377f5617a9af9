package modifier;

/**
 * Compose's Modifier.Node (androidx.compose.ui.Modifier.Node) under its renamed name, with the
 * internal fields the merged node walks of app/birthdays/LazyDelegate read: its kind bits, the
 * kind bits of the nodes below it, and its parent and child in the chain.
 */
public class ModifierNode {
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode parent;
    public ModifierNode child;
}
