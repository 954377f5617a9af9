package channels;

/**
 * Stands for kotlinx.coroutines' SendChannel as app/render/TaskLambda (kind 2) offers to it: trySend
 * gives the element's ChannelResult holder, a FailedResult when the channel is full.
 */
public interface RouteViewModelState {
    Object trySend(Object element);
}
