package app.node;

import kotlin.jvm.functions.Function2;

/** A layout node's property setter, applied by the composer with the node and the new value. */
public interface ComposeNodeSetter extends Function2 {
}
