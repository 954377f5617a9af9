package wi;

/**
 * Kotlin's Lazy under the name these files use: getValue gives the value, made on first read.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
