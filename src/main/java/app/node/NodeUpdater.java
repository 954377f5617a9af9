package app.node;

import kotlin.jvm.functions.Function0;

/** A layout node's factory, as the composer's createNode takes it. */
public interface NodeUpdater extends Function0 {
}
