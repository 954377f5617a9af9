/*
 * Adapts many unrelated targets to four callback interfaces, and a single mode field decides how
 * the one target is cast. accept casts by mode and forwards the value to invoke. apply returns a
 * cast result for modes 12 and 13, and for a default handler type. d handles a swipe refresh of
 * the applications list, and run clears a loading flag. The method called must fit the mode and
 * the target type, or a cast fails.
 */
package app.applications2;

import app.applications.list.ApplicationsLoadCallback;
import app.applications.list.GreetingCardViewModel;
import app.cart.MenuLoadHandler;
import app.cart.SupportMessageDbHandler;
import app.dispatch.StateDispatcher;
import app.greetings.CreateCardViewModel;
import app.quiz2.DatabaseCallback;
import app.animation.ActionTask;
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingCallback implements bi.b_2, bi.a_2, bi.c_2, a7.j_2 {
    /**
     * The mode must match the target's runtime type. For example, new ForwardingCallback(1,
     * detailsCallback) needs an ApplicationDetailsCallback; a mismatch throws ClassCastException
     * on the first call.
     */
    public final int mode;
    public final Object target;

    public ForwardingCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Modes without a case, such as 11, 12, 13, 14 and 27, fall to the default and are treated
        // as ApplicationsLoadCallback targets.
        switch (mode) {
            case 0: ((DatabaseCallback) target).invoke(value); return;
            case 1: ((ApplicationDetailsCallback) target).invoke(value); return;
            case 2: ((ApplicationDetailsCallback) target).invoke(value); return;
            case 3: ((DatabaseCallback) target).invoke(value); return;
            case 4: ((ApplicationDetailsCallback) target).invoke(value); return;
            case 5: ((DatabaseCallback) target).invoke(value); return;
            case 6: ((StateDispatcher) target).invoke(value); return;
            case 7: ((DatabaseCallback) target).invoke(value); return;
            case 8: ((kotlin.jvm.functions.Function1) target).invoke(value); return;
            case 9: ((DatabaseCallback) target).invoke(value); return;
            case 10: ((kotlin.jvm.functions.Function1) target).invoke(value); return;
            case 15: ((MenuLoadHandler) target).invoke(value); return;
            case 16: ((MenuLoadHandler) target).invoke(value); return;
            case 17: ((MenuLoadHandler) target).invoke(value); return;
            case 18: ((DatabaseCallback) target).invoke(value); return;
            case 19: ((SupportMessageDbHandler) target).invoke(value); return;
            case 20: ((SupportMessageDbHandler) target).invoke(value); return;
            case 21: ((MenuLoadHandler) target).invoke(value); return;
            case 22: ((SupportMessageDbHandler) target).invoke(value); return;
            case 23: ((MenuLoadHandler) target).invoke(value); return;
            case 24: ((SupportMessageDbHandler) target).invoke(value); return;
            case 25: ((SupportMessageDbHandler) target).invoke(value); return;
            case 26: ((SupportMessageDbHandler) target).invoke(value); return;
            case 28: ((SupportMessageDbHandler) target).invoke(value); return;
            default: ((ApplicationsLoadCallback) target).invoke(value); return;
        }
    }

    @Override
    public Object apply(Object value) {
        // The mode selects the result type. Any mode other than 12 or 13 is cast to
        // MenuLoadHandler, and every branch rejects a null value before invoking.
        switch (mode) {
            case 12:
                {
                    ActionTask task = (ActionTask) target;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    return (xh.n_2) task.invoke(value);
                }
            case 13:
                {
                    StateDispatcher dispatcher = (StateDispatcher) target;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    return (Boolean) dispatcher.invoke(value);
                }
            default:
                {
                    MenuLoadHandler handler = (MenuLoadHandler) target;
                    Intrinsics.checkNotNullParameter(value, "p0");
                    return (xh.n_2) handler.invoke(value);
                }
        }
    }

    @Override
    public void d() {
        // d ignores mode and requires target to be an ApplicationsFragment.
        ApplicationsFragment fragment = (ApplicationsFragment) target;
        qv.a_2 logger = qv.c_2.a;
        logger.i("ApplicationsListF");
        logger.e("refresher swiped");
        GreetingCardViewModel viewModel = fragment.getViewModel();
        // The busy flag is set before loadCards is called, so the busy state is already in place
        // when loading begins.
        viewModel.isBusy().setValue(Boolean.TRUE);
        viewModel.loadCards();
    }

    /**
     * run also ignores mode; its target must be a CreateCardViewModel, and its isLoading is given
     * FALSE.
     */
    @Override
    public void run() {
        ((CreateCardViewModel) target).isLoading.j(Boolean.FALSE);
    }
}
