/*
 * Declares the four callbacks a subscriber gets: subscription handoff, each value, an error,
 * completion.
 */
package reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription newSubscription);
    void onNext(T value);
    void onError(Throwable t);
    void onComplete();
}
