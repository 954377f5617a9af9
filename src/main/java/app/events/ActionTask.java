package app.events;

import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode picks the action. 0 refreshes the view model, 1 compares userStorage.getStudent() with TRUE; any
 * other value (EventsCallback's settings action) waits in ActionTask.2.java.
 */
public final class ActionTask implements kotlin.jvm.functions.Function0 {
   public final int mode;
   public final EventsViewModel viewModel;

   public ActionTask(EventsViewModel viewModel, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (mode) {
         case 0:
            viewModel.onRefreshRequested();
            return kotlin.Unit.INSTANCE;
         case 1:
            return Intrinsics.areEqual(viewModel.userStorage.getStudent(), Boolean.TRUE);
         default:
            throw new IllegalStateException(String.valueOf(mode));
      }
   }
}
