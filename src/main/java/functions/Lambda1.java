package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its renamed name: implementers write invoke(Object) itself.
 */
public interface Lambda1 extends Function1<Object, Object> {
}
