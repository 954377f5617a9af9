package p3;

import kotlin.jvm.functions.Function0;

/**
 * Stands for Compose's text foreground style (internal in the library) that R8 merged into the hubs; the program
 * never constructs it. c gives this style when it is specified, else the one the function makes.
 */
public interface o_2 {
    o_2 c(Function0<? extends o_2> other);
}
