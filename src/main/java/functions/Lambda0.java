package functions;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under its renamed name: implementers write invoke() itself.
 */
public interface Lambda0 extends Function0<Object> {
}
