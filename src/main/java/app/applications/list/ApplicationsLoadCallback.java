package app.applications.list;

import common.Unit;
import functions.Function1;

/**
 * Kind 0 handles a load error, and kind 1 updates statuses of loaded applications. Kind 2
 * publishes the list, kind 3 handles the count and starts observing once, and any other kind only
 * reports the error. Kinds 0-3, which nothing builds, wait in ApplicationsLoadCallback.2.java.
 */
public final class ApplicationsLoadCallback implements Function1 {
    public final int kind;
    public final GreetingCardViewModel viewModel;

    public ApplicationsLoadCallback(GreetingCardViewModel greetingCardViewModel, int kind) {
        this.kind = kind;
        viewModel = greetingCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                Throwable it_2 = (Throwable) obj;
                GreetingCardViewModel greetingCardViewModel4 = viewModel;
                greetingCardViewModel4.handleError(it_2, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
