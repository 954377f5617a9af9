package functions;

/**
 * Kotlin's Function2 under the name these files give a composable body: invoke takes the
 * composer and the changed flags; implementers write it themselves.
 */
public interface ComposableFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
