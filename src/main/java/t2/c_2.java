package t2;

import kotlin.jvm.functions.Function1;

/** A block run on a layout node when the composer applies it. */
public interface c_2 extends Function1 {
}
