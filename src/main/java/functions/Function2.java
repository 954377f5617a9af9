package functions;

/**
 * Kotlin's Function2 under the name these files use: implementers write invoke themselves.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
