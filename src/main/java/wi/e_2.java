package wi;

/**
 * Kotlin's Function (the interface every Kotlin function type extends) under its renamed name.
 */
public interface e_2<R> extends kotlin.Function<R> {
}
