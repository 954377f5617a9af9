package node;

/** A block run on a layout node once it is set up (see app.node.ComposeNodeCallback). */
public interface NodeAction extends app.node.ComposeNodeCallback {
}
