/*
 * On resume, this continuation for ApplicationsViewModel.loadItems stores the result, sets the
 * sign bit of continuationState and calls loadItems again with itself. pendingLiveData and
 * pendingValue keep data across the suspension.
 */
package app.brirofen;

import androidx.lifecycle.i0_2;

import coroutines.BaseContinuation;

public final class Create2NdflViewModelContinuation extends BaseContinuation {
   public i0_2 pendingLiveData;
   public Object pendingValue;
   public int continuationState;
   public final ApplicationsViewModel viewModel;

   public Create2NdflViewModelContinuation(ApplicationsViewModel viewModel, BaseContinuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingValue = result;
      // OR-ing in the sign bit leaves the lower bits of continuationState unchanged.
      this.continuationState |= Integer.MIN_VALUE;
      return ApplicationsViewModel.loadItems(this.viewModel, this);
   }
}
