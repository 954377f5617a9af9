package coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' CoroutineScope under the name app/render/TaskLambda (kind 11) gives the scope
 * a text-input session starts in.
 */
public interface CoroutineScopeRef extends CoroutineScope {
}
