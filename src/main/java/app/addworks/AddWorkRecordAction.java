/*
 * Turns the no-argument events of the add-work screen into view-model calls and state updates, and
 * the action value picks the event, so one class serves several callbacks. Case 0 reports the
 * screen opening to analytics and returns the fragment's b() result. Cases 1 to 3 pass the
 * fragment tag and an event name to the qv logger, then retry loading, close comment input or ask
 * for back navigation.
 */
package app.addworks;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.zalvevel.corpapp.feature.addition_works.CreateAddWorkRecordFragment;

import app.sessions.SessionsCoroutine;

public final class AddWorkRecordAction implements Function0 {
    public final int action;
    public final CreateAddWorkRecordFragment fragment;

    public AddWorkRecordAction(CreateAddWorkRecordFragment createAddWorkRecordFragment, int i) {
        this.action = i;
        this.fragment = createAddWorkRecordFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        final CreateAddWorkRecordFragment fragment = this.fragment;
        // Any action other than 0, 1 or 2 falls to the back-navigation branch.
        switch (i) {
            case 0:
                fragment.getAnalytics().logEvent("screen opened", fragment.tag);
                return fragment.b();
            case 1:
                qv.a_2 logger = qv.c_2.a;
                logger.i(fragment.tag);
                logger.e("onRetryClick");
                AddWorkRecordViewModel viewModel = fragment.getViewModel8();
                // Uses the same view-model scope and SessionsCoroutine arguments (null, 11) that
                // the view-model constructor uses at start-up.
                wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionsCoroutine(viewModel, null, 11), 3);
                return unit;
            case 2:
                qv.a_2 logger2 = qv.c_2.a;
                logger2.i(fragment.tag);
                logger2.e("onCommentInputCanceled");
                MutableStateFlow state = fragment.getViewModel8().state;
                Object value;
                // If another update changes state between getValue and compareAndSet, the loop
                // rebuilds the copy from the newer value, so no update is lost. Mask 223 leaves
                // only bit 32 clear, so only commentInput changes, to false.
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, UiState.copy((UiState) value, null, null, null, null, null, false, false, 223)));
                return unit;
            default:
                qv.a_2 logger3 = qv.c_2.a;
                logger3.i(fragment.tag);
                logger3.e("onNavigationBackClick");
                fragment.getViewModel8().navigateBack();
                return unit;
        }
    }
}
