package dispatch;

/**
 * Stands for kotlinx.coroutines' CoroutineDispatcher under the name election2.ElectionResultHandlers
 * (kind 14, the dispatcher key's safe cast) tests for; the program never constructs one.
 */
public abstract class Dispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
