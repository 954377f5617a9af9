package valratra;

import jobs.BaseCoroutine;

/**
 * Holds the observer coroutine so it can be handed to a HolderDisposable when a subscription is
 * set up.
 */
public final class SubscriberHolder {
   public final BaseCoroutine subscriber;

   public SubscriberHolder(BaseCoroutine subscriber) {
      this.subscriber = subscriber;
   }
}
