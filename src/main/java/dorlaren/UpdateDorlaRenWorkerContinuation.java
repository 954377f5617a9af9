/*
 * Carries the state of UpdateDorlaRenWorker.doWork while it is suspended. On resume it saves the
 * incoming result, sets the top bit of label and re-enters doWork with itself as the continuation.
 */
package dorlaren;

import coroutines.BaseContinuation;

import ru.zalvevel.corpapp.feature.greeting_cards.UpdateDorlaRenWorker;

public final class UpdateDorlaRenWorkerContinuation extends BaseContinuation {
   public int label;
   public Object result;
   public final UpdateDorlaRenWorker worker;

   public UpdateDorlaRenWorkerContinuation(UpdateDorlaRenWorker worker, BaseContinuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= 1 << 31;
      return this.worker.doWork(this);
   }
}
