/*
 * Adapts a retrofit Call to the Disposable interface: disposing marks it cancelled and cancels the
 * call, and isDisposed reports that flag.
 */
package ixnorex;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;

public final class CancelDisposable implements Disposable {
   public final Call cancellable;
   /**
    * Volatile, so a dispose on one thread is seen by the subscribing thread's checks.
    */
   public volatile boolean cancelled;

   public CancelDisposable(Call cancellable) {
      this.cancellable = cancellable;
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
      this.cancellable.cancel();
   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }
}
