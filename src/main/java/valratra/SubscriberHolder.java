/*
 * Wraps one coroutine reference so that a disposable can hold it; it has no logic.
 */
package valratra;

import kotlinx.coroutines.AbstractCoroutine;

public final class SubscriberHolder {
   public final AbstractCoroutine subscriber;

   public SubscriberHolder(AbstractCoroutine subscriber) {
      this.subscriber = subscriber;
   }
}
