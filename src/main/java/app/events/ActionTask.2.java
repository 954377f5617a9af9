package app.events;

/**
 * The rest of ActionTask: the default kind (2), which only app/events/EventsCallback case 7
 * builds (the time-incorrect dialog's settings button; nothing constructs EventsCallback, written against an events
 * view model neither layer has), reads `actionEvent`, which the built feature/events EventsViewModel lacks. It goes
 * back into ActionTask.a's default branch when that feed callback is joined; until then the default throws.
 */
final class ActionTask {
   public final Object invoke() {
      switch (mode) {
         default:
            q8.j_2.F(viewModel.actionEvent);
            return kotlin.Unit.INSTANCE;
      }
   }
}
