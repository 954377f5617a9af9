package app.core;

/**
 * Kotlin's Function marker under the name these files use for any lambda.
 */
public interface Lambda extends kotlin.Function<Object> {
}
