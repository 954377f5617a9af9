/*
 * Wraps a SourceFlowable and puts an adapting observer in front of each subscriber, chosen by
 * kind.
 */
package ixnorex;

import app.lottie.cache.TaggedHolder;

import io.reactivex.Observer;
import io.reactivex.Observable;

import support.BodyObserver;

public final class MappedFlowable extends Observable {
   public final int kind;
   public final SourceFlowable source;

   public MappedFlowable(SourceFlowable source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final void subscribeActual(Observer subscriber) {
      // Kind 0, used for mapZero, subscribes through a BodyObserver. Every other kind, including
      // the 1 used for mapOne, subscribes through a TaggedHolder tagged 11.
      switch (this.kind) {
         case 0:
            {
               BodyObserver bodyObserver = new BodyObserver(subscriber);
               this.source.subscribe(bodyObserver);
               break;
            }
         default:
            {
               TaggedHolder holder = new TaggedHolder(11, subscriber);
               this.source.subscribe(holder);
            }
      }
   }
}
