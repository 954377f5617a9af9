package ixnorex;

import disposal.Releasable;

import http.OnDayClickListener;

public final class CancelDisposable implements Releasable {
   public final OnDayClickListener cancellable;
   public volatile boolean cancelled;

   public CancelDisposable(OnDayClickListener cancellable) {
      this.cancellable = cancellable;
   }

   /**
    * The flag is set before cancel(), so SourceFlowable stops delivering even if cancel() throws.
    * Because the field is volatile, the running thread sees the change.
    */
   @Override
   public final void dispose() {
      this.cancelled = true;
      this.cancellable.cancel();
   }
}
