package wi;

/**
 * Kotlin's Lazy under its renamed name: getValue gives the value, made on first read.
 */
public interface h_2<T> extends kotlin.Lazy<T> {
}
