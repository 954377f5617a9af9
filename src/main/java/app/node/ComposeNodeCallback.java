package app.node;

import kotlin.jvm.functions.Function1;

/** A block run on a layout node when the composer applies it. */
public interface ComposeNodeCallback extends Function1 {
}
