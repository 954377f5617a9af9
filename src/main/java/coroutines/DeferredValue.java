package coroutines;

import kotlinx.coroutines.Deferred;

/**
 * kotlinx.coroutines' Deferred under the name app/render/TaskLambda (kind 4) reads its completed
 * value through.
 */
public interface DeferredValue extends Deferred<Object> {
}
