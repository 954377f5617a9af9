package jobs;

import context.ContextElement;

/**
 * Stands for kotlinx.coroutines' Job as the flow collector's context check sees it
 * (coroutine.lambdas.LambdaDispatcher kind 0); the program never constructs it.
 */
public interface DeferredTask extends ContextElement {
}
