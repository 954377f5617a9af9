/*
 * Runs an EventsCollectLambda to completion on the calling thread, building it with 7 when the
 * task kind is 0 and 8 for any other kind, then returns Unit.
 */
package app.events;

import kotlin.Unit;
import coroutines.BlockingRunner;

import java.util.concurrent.Callable;

public final class CalendarLoadTask implements Callable {
   public final int kind;
   public final EventsRepositories repositories;

   public CalendarLoadTask(EventsRepositories repositories, int kind) {
      this.kind = kind;
      this.repositories = repositories;
   }

   @Override
   public final Object call() {
      // Any kind other than 0, negative values included, takes the default branch.
      switch (this.kind) {
      case 0:
         BlockingRunner.runBlocking(new EventsCollectLambda(this.repositories, null, 7));
         break;
      default:
         BlockingRunner.runBlocking(new EventsCollectLambda(this.repositories, null, 8));
         break;
      }

      return Unit.INSTANCE;
   }
}
