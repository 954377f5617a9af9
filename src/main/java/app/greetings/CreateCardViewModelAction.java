package app.greetings;

import ru.zalvevel.slp.helper.OneShotValue;

/**
 * The create-card screen's follow-ups (CreateGreetingCardClickListener builds them): 1 opens the
 * receiver picker for the card kind (selectReceiverEvent), any other kind closes the screen
 * (completedEvent, as after sending).
 */
public final class CreateCardViewModelAction implements kotlin.jvm.functions.Function0 {
    public final CreateCardViewModel viewModel;
    public final int kind;

    public CreateCardViewModelAction(CreateCardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.viewModel.selectReceiverEvent.j(new OneShotValue(this.viewModel.cardKindLiveData.d()));
        } else {
            this.viewModel.completedEvent.j(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
