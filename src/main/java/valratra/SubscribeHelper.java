/*
 * Starts the stored suspend block as a coroutine for each subscriber. The scheduler context is
 * combined with an empty context, given the default dispatcher when it has no interceptor, and
 * handed to a CallbackObserver. The emitter gets a disposable wrapping that observer before
 * launch, so the link exists before the block runs. The coroutine's result or failure then flows
 * back to the emitter through the observer.
 */
package valratra;

import completable.CompletionEmitter;

import continuations.SuspendContinuation;

import coroutines.EmployeesStorage;
import coroutines.EmptyContext;
import coroutines.Interceptor;

import disposables.DisposeState;
import disposables.HolderDisposable;

import kotlin.jvm.functions.Function2;

import jobs.CoroutineContexts;
import jobs.DispatcherHolder;
import jobs.StartMode;

import scheduling.WorkerDispatcher;

import single.SingleResultEmitter;

public final class SubscribeHelper {
   public final EmployeesStorage scheduler;
   public final SuspendContinuation observable;

   /**
    * observable must also be a SuspendContinuation, or the cast throws ClassCastException.
    */
   public SubscribeHelper(EmployeesStorage scheduler, Function2 observable, int unused) {
      this.scheduler = scheduler;
      this.observable = (SuspendContinuation) observable;
   }

   public void subscribeConsumer(CompletionEmitter callback) {
      EmployeesStorage context = this.scheduler;
      EmployeesStorage context2 = CoroutineContexts.combine(EmptyContext.INSTANCE, context, true);
      WorkerDispatcher dispatcher = DispatcherHolder.DEFAULT;
      EmployeesStorage context3;
      // Fall back to the default dispatcher when no interceptor is present
      if (context2 != dispatcher && context2.get(Interceptor.KEY) == null) {
         // Example: a context without an interceptor gains DispatcherHolder.DEFAULT, while one
         // that has an interceptor, or is the default dispatcher itself, is kept as is.
         context3 = context2.plus(dispatcher);
      } else {
         context3 = context2;
      }

      // Kind 0 makes the observer signal completion with no value.
      CallbackObserver observer = new CallbackObserver(context3, callback, 0);
      SubscriberHolder holder = new SubscriberHolder(observer);
      // The emitter's disposable is replaced before launch, so it already holds a handle to the
      // coroutine through SubscriberHolder when the block can finish.
      DisposeState.replace(callback, new HolderDisposable(0, holder));
      observer.launch(StartMode.DEFAULT, observer, (Function2) this.observable);
   }

   /**
    * Same steps as subscribeConsumer, except that kind 2 makes the observer deliver the block's
    * result through onSuccess, or an error when the result is null.
    */
   public void subscribeObserver(SingleResultEmitter callback) {
      EmployeesStorage context = this.scheduler;
      EmployeesStorage context2 = CoroutineContexts.combine(EmptyContext.INSTANCE, context, true);
      WorkerDispatcher dispatcher = DispatcherHolder.DEFAULT;
      EmployeesStorage context3;
      if (context2 != dispatcher && context2.get(Interceptor.KEY) == null) {
         context3 = context2.plus(dispatcher);
      } else {
         context3 = context2;
      }

      CallbackObserver observer = new CallbackObserver(context3, callback, 2);
      SubscriberHolder holder = new SubscriberHolder(observer);
      DisposeState.replace(callback, new HolderDisposable(0, holder));
      observer.launch(StartMode.DEFAULT, observer, (Function2) this.observable);
   }
}
