package app.node;

/** A block run on a layout node once it is set up (see ComposeNodeCallback). */
public interface NodeInitializer extends app.node.ComposeNodeCallback {
}
