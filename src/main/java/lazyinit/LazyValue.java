package lazyinit;

/**
 * Kotlin's Lazy under the name these files use: getValue gives the value, made on first read.
 */
public interface LazyValue<T> extends kotlin.Lazy<T> {
}
