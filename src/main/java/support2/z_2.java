package support2;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's ReflectionFactory under its renamed name.
 */
public class z_2 extends ReflectionFactory {
}
