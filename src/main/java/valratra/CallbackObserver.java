/*
 * Bridges a finished coroutine to an emitter held in callbacks: kind 0 treats it as a
 * CompletionEmitter, kind 1 as a MaybeResultEmitter, and any other kind as a SingleResultEmitter.
 * handleResult delivers the outcome at most once by swapping the emitter's state to DISPOSED, and
 * handleFailure hands errors to tryError. Errors that cannot be delivered, and exceptions thrown
 * by downstream callbacks, go to WorkTypeConverters.handleException with the coroutine's context
 * instead of propagating.
 */
package valratra;

import completable.CompletionEmitter;

import kotlin.coroutines.CoroutineContext;

import io.reactivex.disposables.Disposable;

import disposables.DisposeState;

import kotlin.ExceptionsKt;

import converters.WorkTypeConverters;

import java.util.concurrent.atomic.AtomicReference;

import jobs.BaseCoroutine;

import maybe.MaybeResultEmitter;

import single.SingleResultEmitter;

import streams.CompletionObserver;
import streams.MaybeListener;
import streams.SingleListener;

public final class CallbackObserver extends BaseCoroutine {
   public final int kind;
   /**
    * Declared as AtomicReference but cast to the emitter type that kind selects, so callbacks must
    * match kind or a ClassCastException follows.
    */
   public final AtomicReference callbacks;

   public CallbackObserver(CoroutineContext context, AtomicReference callbacks, int kind) {
      super(context, false, true);
      this.kind = kind;
      this.callbacks = callbacks;
   }

   /**
    * When tryError refuses the error, for example because the emitter is already finished, the
    * error goes to the context's exception handler instead of being dropped. If tryError itself
    * throws, that throwable is attached to error as suppressed before the same fallback.
    */
   @Override
   public final void handleFailure(Throwable error, boolean flag) {
      switch (kind) {
         case 0:
            try {
               if (((CompletionEmitter)this.callbacks).tryError(error)) {
                  return;
               }
            } catch (Throwable throwable1) {
               ExceptionsKt.addSuppressed(error, throwable1);
            }

            WorkTypeConverters.handleException(context, error);
            return;
         case 1:
            try {
               if (((MaybeResultEmitter)this.callbacks).tryError(error)) {
                  return;
               }
            } catch (Throwable throwable) {
               ExceptionsKt.addSuppressed(error, throwable);
            }

            WorkTypeConverters.handleException(context, error);
            return;
         default:
            try {
               if (((SingleResultEmitter)this.callbacks).tryError(error)) {
                  return;
               }
            } catch (Throwable throwable2) {
               ExceptionsKt.addSuppressed(error, throwable2);
            }

            WorkTypeConverters.handleException(context, error);
            return;
      }
   }

   /**
    * Each branch compares the state with DISPOSED and then calls getAndSet. When two terminal
    * calls race, only the one that receives a non-DISPOSED prior value notifies downstream, so
    * onComplete or onSuccess runs at most once.
    */
   @Override
   public final void handleResult(Object object) {
      switch (kind) {
         case 0:
            {
               try {
                  CompletionEmitter emitter = (CompletionEmitter) this.callbacks;
                  Object current = emitter.get();
                  DisposeState disposed = DisposeState.DISPOSED;
                  if (current != disposed) {
                     Disposable previous = (Disposable) emitter.getAndSet(disposed);
                     if (previous != disposed) {
                        try {
                           ((CompletionObserver) emitter.downstream).onComplete();
                        } finally {
                           // Runs in finally, so the previously held disposable is released even
                           // when the downstream callback throws.
                           if (previous != null) {
                              previous.dispose();
                           }
                        }
                     }
                  }
               } catch (Throwable error) {
                  // A throw from downstream is not rethrown into the coroutine; it is reported to
                  // the context's handler.
                  WorkTypeConverters.handleException(context, error);
               }
               return;
            }
         case 1:
            {
               MaybeResultEmitter emitter = (MaybeResultEmitter) this.callbacks;
               DisposeState disposed = DisposeState.DISPOSED;
               try {
                  // A null result means the Maybe is empty and completes it. A non-null result is
                  // delivered once through onSuccess.
                  if (object == null) {
                     if (emitter.get() != disposed) {
                        Disposable previous = (Disposable) emitter.getAndSet(disposed);
                        if (previous != disposed) {
                           try {
                              ((MaybeListener) emitter.downstream).onComplete();
                           } finally {
                              if (previous != null) {
                                 previous.dispose();
                              }
                           }
                        }
                     }
                  } else {
                     MaybeListener listener = (MaybeListener) emitter.downstream;
                     if (emitter.get() != disposed) {
                        Disposable previous = (Disposable) emitter.getAndSet(disposed);
                        if (previous != disposed) {
                           try {
                              listener.onSuccess(object);
                           } finally {
                              if (previous != null) {
                                 previous.dispose();
                              }
                           }
                        }
                     }
                  }
               } catch (Throwable error) {
                  WorkTypeConverters.handleException(context, error);
               }
               return;
            }
         default:
            try {
               SingleResultEmitter emitter = (SingleResultEmitter) this.callbacks;
               // The listener is read before the state swap, and the swap alone decides whether it
               // is called.
               SingleListener listener = emitter.downstream;
               Object current = emitter.get();
               DisposeState disposed = DisposeState.DISPOSED;
               if (current != disposed) {
                  Disposable previous = (Disposable) emitter.getAndSet(disposed);
                  if (previous != disposed) {
                     try {
                        // A Single cannot be empty, so a null result becomes a
                        // NullPointerException passed to onError instead of onSuccess.
                        if (object == null) {
                           listener.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                           listener.onSuccess(object);
                        }
                     } finally {
                        if (previous != null) {
                           previous.dispose();
                        }
                     }
                  }
               }
            } catch (Throwable error) {
               WorkTypeConverters.handleException(context, error);
            }
            return;
      }
   }
}
