package contextkeys;

/**
 * Stands for the traverse key of Compose's text context-menu data node, which app/lambda/
 * MultiLambda's kind-22 constructor takes and does not keep.
 */
public interface TraverseKeyOwner {
}
