/*
 * Gives a subscriber two controls over its source: request with a long count, and cancel.
 */
package reactive;

public interface Subscription {
    void request(long n);
    void cancel();
}
