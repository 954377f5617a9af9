package functions;

/**
 * Kotlin's Function0 under the name app/core2/SwitchingRunnable gives a deferred call (kinds 17 and
 * 21): call runs it, handing on to invoke.
 */
public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
    default Object call() {
        return invoke();
    }
}
