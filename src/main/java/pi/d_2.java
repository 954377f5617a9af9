package pi;

import org.reactivestreams.Subscription;

/**
 * RxJava's SubscriptionHelper under its renamed name: a cancels a subscription.
 */
public final class d_2 {
    private d_2() {
    }

    public static void a(Object subscription) {
        ((Subscription) subscription).cancel();
    }
}
