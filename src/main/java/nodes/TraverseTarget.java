package nodes;

/**
 * Stands for Compose's TraversableNode as app/lambda/MultiLambda kind 22 (the text context menu's
 * traversal, never built) receives it.
 */
public interface TraverseTarget {
}
