package app.coroutines;

/**
 * A one-argument mapping function (Kotlin's Function1) as app/scope/CctTransportTask (variant 22)
 * applies it to the value it is given.
 */
public interface ValueMapper extends kotlin.jvm.functions.Function1<Object, Object> {
}
