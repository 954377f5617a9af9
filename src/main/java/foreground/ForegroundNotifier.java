package foreground;

/**
 * The call WorkManager runs to put a worker in the foreground, as app/core2/SwitchingRunnable
 * (kind 17) hands it to dispatch.CompleterTask: invoke runs it and gives its result.
 */
public interface ForegroundNotifier extends kotlin.jvm.functions.Function0<Object> {
}
