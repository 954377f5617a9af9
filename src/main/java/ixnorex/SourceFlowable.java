/*
 * Implements an Observable whose subscription depends on kind. Kind 0 executes a retrofit Call
 * synchronously and emits its one Response, kind 1 hands an emitter to a SwitchingRunnable, and
 * any other kind emits the items of an ArrayList. The kind 0 and list paths check disposal between
 * steps, so a disposed subscriber receives nothing further.
 */
package ixnorex;


import io.reactivex.internal.disposables.EmptyDisposable;

import emitters.CreateEmitter;
import emitters.IterableDisposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import retrofit2.Response;
import retrofit2.Call;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.functions.ObjectHelper;

import app.core2.SwitchingRunnable;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.Observer;
import io.reactivex.Observable;

public final class SourceFlowable extends Observable {
   public final Object source;
   public final int kind;

   public SourceFlowable(int kind, Object source) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer subscriber) {
      int mode = this.kind;
      switch (mode) {
         case 0:
            // The call is cloned per subscription because a retrofit Call can be executed only
            // once, so each subscriber runs its own copy.
            Call call = ((Call)this.source).clone();
            CancelDisposable disposable = new CancelDisposable(call);
            subscriber.onSubscribe(disposable);
            // A dispose made inside onSubscribe stops here, before any request is sent.
            if(disposable.cancelled) return;
            int complete = 0;
            try {
               Response response = ((Call)call).execute();
               if(disposable.cancelled) return;
               subscriber.onNext(response);
               if(disposable.cancelled) return;
               // Set once onNext has returned, so an exception thrown from onComplete goes to
               // RxJavaPlugins rather than producing a second terminal onError.
               complete = 1;
               subscriber.onComplete();
            } catch (Throwable error) {
               Exceptions.throwIfFatal(error);
               if(complete != 0) {
                  RxJavaPlugins.onError(error);
                  return;
               }
               if(disposable.cancelled) return;
               // If onError itself throws, both errors are combined in a CompositeException and
               // reported to RxJavaPlugins.
               try {
                  subscriber.onError(error);
               } catch (Throwable err2) {
                  Exceptions.throwIfFatal(err2);
                  RxJavaPlugins.onError(new CompositeException(error, err2));
               }
            }
            break;
         case 1:
            CreateEmitter callback = new CreateEmitter(subscriber);
            subscriber.onSubscribe(callback);
            try {
               ((SwitchingRunnable)this.source).observeLifecycle(callback);
            } catch (Throwable ex) {
               Exceptions.throwIfFatal(ex);
               // When tryOnError refuses the error, it is reported to RxJavaPlugins so it is not
               // lost.
               if(!callback.tryOnError(ex)) {
                  RxJavaPlugins.onError(ex);
               }
            }
            break;
         default:
            EmptyDisposable subscription = EmptyDisposable.INSTANCE;
            Iterator iterator;
            boolean hasNext;
            try {
               // Failures from getting the iterator or its first hasNext are reported as onError
               // right after onSubscribe with the empty disposable.
               iterator = ((ArrayList)this.source).iterator();
               hasNext = iterator.hasNext();
            } catch (Throwable t) {
               Exceptions.throwIfFatal(t);
               subscriber.onSubscribe(subscription);
               subscriber.onError(t);
               return;
            }
            // An empty list completes at once, without creating the emitter.
            if(!hasNext) {
               subscriber.onSubscribe(subscription);
               subscriber.onComplete();
               return;
            }
            IterableDisposable emitter = new IterableDisposable(subscriber, iterator);
            subscriber.onSubscribe(emitter);
            // When the subscriber has fused with the emitter, it drains the iterator itself and
            // this loop stops.
            if(emitter.fused) return;
            while (true) {
               if(emitter.disposed) return;
               Object next;
               try {
                  next = emitter.iterator.next();
                  // A null element ends the stream with an error instead of being emitted.
                  ObjectHelper.requireNonNull(next, "The iterator returned a null value");
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  emitter.downstream.onError(e);
                  return;
               }
               emitter.downstream.onNext(next);
               // Disposal is checked after every onNext and before completing, so nothing follows
               // a dispose.
               if(emitter.disposed) return;
               boolean hasMore;
               try {
                  hasMore = emitter.iterator.hasNext();
               } catch (Throwable ex) {
                  Exceptions.throwIfFatal(ex);
                  emitter.downstream.onError(ex);
                  return;
               }
               if(!hasMore) break;
            }
            if(!emitter.disposed) {
               emitter.downstream.onComplete();
            }
      }
   }
}
