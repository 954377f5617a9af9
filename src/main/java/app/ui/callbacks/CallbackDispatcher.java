/*
 * Adapts one wrapped object to several single-method callback interfaces and routes each call to
 * that object's invoke method. The integer kind picks, in accept and apply, which type target is
 * cast to. A kind must therefore be paired with a target of the matching type, or the cast throws
 * ClassCastException. d and run ignore the kind: they always treat target as a notifications
 * fragment and as a car pass view model. Elsewhere in this code, kind 2 wraps a consumer that
 * marks loading as started, and kind 5 wraps an error logger.
 */
package app.ui.callbacks;

import app.equipment2.SelectTargetLoader;
import app.notifications.groups2.GroupsResultHandler;
import app.passcard.ResultHandler;
import app.ui.base.CreateCarPassCallback;
import app.ui.base.CreateCarPassViewModel;
import app.ui.dispatch.MappingFunctions;

import bi.a_2;
import bi.b_2;
import bi.c_2;

import election2.ElectionResultHandlers;

import logging.ErrorLogger;

import java.util.List;

import records.QueryFunction;

import ru.zalvevel.corpapp.feature.notifications.groups.NotificationGroupsFragment;

public final class CallbackDispatcher implements b_2, c_2, a7.j_2, a_2 {
    /**
     * Shared by accept and apply; a kind with no case in one of their switches falls to that
     * switch's default, which casts to SelectTargetLoader.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Each case only forwards obj; whatever invoke returns is dropped, because accept returns
        // nothing.
        final int action = this.kind;
        final Object target = this.target;
        switch (action) {
            case 0:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 1:
                ((ViewModelStateConsumer) target).invoke(obj);
                break;
            case 2:
                ((ViewModelStateConsumer) target).invoke(obj);
                break;
            case 3:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 4:
                ((ViewModelStateConsumer) target).invoke(obj);
                break;
            case 5:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 7:
                ((MenuLoader) target).invoke(obj);
                break;
            case 8:
                ((MenuLoader) target).invoke(obj);
                break;
            case 9:
                ((MenuLoader) target).invoke(obj);
                break;
            case 13:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 14:
                ((GroupsResultHandler) target).invoke(obj);
                break;
            case 15:
                ((GroupsResultHandler) target).invoke(obj);
                break;
            case 16:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 17:
                ((GroupsResultHandler) target).invoke(obj);
                break;
            case 18:
                ((ErrorLogger) target).invoke(obj);
                break;
            case 19:
                ((ResultHandler) target).invoke(obj);
                break;
            case 20:
                ((GroupsResultHandler) target).invoke(obj);
                break;
            case 21:
                ((CreateCarPassCallback) target).invoke(obj);
                break;
            case 22:
                ((ElectionResultHandlers) target).invoke(obj);
                break;
            case 24:
                ((CreateCarPassCallback) target).invoke(obj);
                break;
            case 26:
                ((CreateCarPassCallback) target).invoke(obj);
                break;
            case 27:
                ((SelectTargetLoader) target).invoke(obj);
                break;
            // Reached by every kind not listed above, including 6, 10 to 12, 23, 25, and anything
            // from 28 up.
            default:
                ((SelectTargetLoader) target).invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        final int action = this.kind;
        final Object target = this.target;
        switch (action) {
            case 6:
                MenuLoader menuLoader = (MenuLoader) target;
                return (xh.n_2) menuLoader.invoke(obj);
            case 10:
                MappingFunctions mappingFunctions = (MappingFunctions) target;
                return (List) mappingFunctions.invoke(obj);
            case 11:
                QueryFunction queryFunction = (QueryFunction) target;
                return (xh.a_2) queryFunction.invoke(obj);
            case 23:
                CreateCarPassCallback createCarPassCallback = (CreateCarPassCallback) target;
                return (xh.a_2) createCarPassCallback.invoke(obj);
            // Kinds other than 6, 10, 11 and 23 map through a SelectTargetLoader and must yield a
            // List.
            default:
                SelectTargetLoader selectTargetLoader = (SelectTargetLoader) target;
                return (List) selectTargetLoader.invoke(obj);
        }
    }

    @Override
    public void d() {
        NotificationGroupsFragment fragment = (NotificationGroupsFragment) this.target;
        qv.a_2 logger = qv.c_2.a;
        logger.i("NotificationGroupsFr");
        logger.e("refresher swiped");
        // After logging the swipe, asks the fragment's view model to load the groups again with
        // the flag set to true.
        fragment.getViewModel().loadGroups(true);
    }

    /**
     * Clears the car pass view model's loading flag whatever the kind is.
     */
    @Override
    public void run() {
        ((CreateCarPassViewModel) this.target).loadingState.j(Boolean.FALSE);
    }
}
