package functions;

/**
 * Kotlin's Function1 under the name these files use: implementers write invoke themselves.
 */
public interface SingleArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
