package support2;

import kotlin.reflect.KClass;

/**
 * Kotlin's KClass under its renamed name.
 */
public interface f<T> extends KClass<T> {
}
