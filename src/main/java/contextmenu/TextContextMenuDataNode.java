package contextmenu;

/**
 * Stands for Compose's text context-menu data node as app/lambda/MultiLambda kind 22 (never built)
 * reads it: builderBlock, the block that adds its items to the menu.
 */
public final class TextContextMenuDataNode implements nodes.TraverseTarget {
    public Object builderBlock;
}
