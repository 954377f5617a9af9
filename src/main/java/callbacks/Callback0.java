package callbacks;

/**
 * Kotlin's Function0 under the name these files use: implementers write invoke themselves.
 */
public interface Callback0<R> extends kotlin.jvm.functions.Function0<R> {
}
