/*
 * Keeps the state of GreetingCardRepository.loadCards across suspension: the cards, the label and
 * the last result live here. Resuming stores the result, sets the top bit of label and calls
 * loadCards again with this same object.
 */
package dorlaren;

import coroutines.BaseContinuation;

import java.util.ArrayList;

public final class CardsLoadContinuation extends BaseContinuation {
   public ArrayList cards;
   public int label;
   public Object result;
   public final GreetingCardRepository repository;

   public CardsLoadContinuation(GreetingCardRepository repository, BaseContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= 1 << 31;
      return this.repository.loadCards(this);
   }
}
