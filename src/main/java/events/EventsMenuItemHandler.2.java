package events;

import tasks.ViewModelLaunchBlock;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of EventsMenuItemHandler: the lines of h written for another version's events view
 * model (actionAvailable, actionUnavailableEvent and the launch blocks EventsLaunchBlock 0 and ViewModelLaunchBlock
 * 1, which exist in no class of this version). The built EventsViewModel that EventsFragment holds does the same
 * jobs in onCreateTransportRecordsClicked and onCreateWhFoodRecordsClicked, which h calls in their place.
 */
final class EventsMenuItemHandler {
    public final Object invoke(Object value) {
        if (Intrinsics.areEqual(item, availabilityCheckedItem)) {
            EventsViewModel viewModel = fragment.getEventsViewModel();
            // actionAvailable is unboxed, so a null value throws NullPointerException. When it is
            // true, EventsLaunchBlock with code 0 is handed on for the view model. Otherwise only
            // actionUnavailableEvent is touched.
            if ((Boolean) viewModel.actionAvailable.getValue()) {
                wj.a0_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new EventsLaunchBlock(viewModel, null, 0), 3);
            } else {
                LayoutUtilsKt.registerLifecycleHelper(viewModel.actionUnavailableEvent);
            }
        } else if (Intrinsics.areEqual(item, launchedItem)) {
                EventsViewModel viewModel = fragment.getEventsViewModel();
                wj.a0_2.x(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelLaunchBlock(viewModel, null, 1), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
