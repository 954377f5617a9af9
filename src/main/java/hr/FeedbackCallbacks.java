/*
 * Dispatches on kind to one of four handlers for the feedback fragment. Kind 0 logs and emits on
 * closeRequested. Kind 1 consumes a one-shot RunOnce event and pops the back stack. Kind 2 turns
 * the current text into the sendEnabled flag, and any other kind stores the text and sends it.
 * Every branch returns Unit.INSTANCE, and the argument's expected type depends on the kind, so a
 * mismatched argument fails its cast.
 */
package hr;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import app.draberel.LayoutUtilsKt;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

public final class FeedbackCallbacks implements Function1 {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackCallbacks(FeedbackFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("FeedbackFragment");
                    logger.e("system back button pressed");
                    LayoutUtilsKt.emit(fragment.getFeedbackViewModel().closeRequested);
                    break;
                }
            case 1:
                {
                    RunOnce event = (RunOnce) obj;
                    // executed is set before navigating, so a RunOnce delivered again, for example
                    // to a new observer, does nothing the second time.
                    if (!event.executed) {
                        event.executed = true;
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("FeedbackFragment");
                        logger.e("navigateToBack");
                        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.feedbackFragment);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String it = (String) obj;
                    MutableLiveData sendEnabled = fragment.getFeedbackViewModel().sendEnabled;
                    boolean notEmpty;
                    // Any non-empty string enables sending, including whitespace only: "" gives
                    // false and " " gives true.
                    if (it.length() > 0) {
                        notEmpty = true;
                    } else {
                        notEmpty = false;
                    }
                    // The value is set only when it differs, so typing "ab" after "a" (true
                    // already stored) triggers no LiveData update. On the first call getValue() is
                    // null, so even false gets written.
                    if (!Boolean.valueOf(notEmpty).equals(sendEnabled.getValue())) {
                        sendEnabled.setValue(notEmpty);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String it = (String) obj;
                    FeedbackViewModel viewModel = fragment.getFeedbackViewModel();
                    // The text is stored before sending so the view model's onRetryClicked can
                    // resend the same message.
                    viewModel.pendingMessage = it;
                    viewModel.sendFeedback(it);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
