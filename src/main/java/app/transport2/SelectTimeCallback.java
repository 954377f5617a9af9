/*
 * Single-argument callback bound to a SelectTimeFragment, where kind picks the action. Kind 0 and
 * the default pass a picked TimeDirection's time to the view model as DEPARTURE or ARRIVAL, and
 * kind 1 turns a list index into a delivery zone and launches work for it. Kinds 2 and 3 consume a
 * RunOnce event to navigate forward or close the activity. Every path returns Unit.INSTANCE.
 */
package app.transport2;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import java.time.LocalTime;

import java.util.List;

import coroutines.BlockingRunner;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.LogTree;
import app.logging.Logger;
import app.sessions.SessionsCoroutine;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.network.api.transport.DeliveryZone;
import ru.zalvevel.corpapp.core.network.api.transport.TimeDirection;
import ru.zalvevel.corpapp.feature.transport.create_records.selecttime.SelectTimeFragment;
import ru.zalvevel.slp.helper.RunOnce;

public final class SelectTimeCallback implements Function1 {

    public final SelectTimeFragment fragment;

    /**
     * 0 departure time, 1 zone index, 2 forward navigation, 3 back, anything else arrival time.
     */
    public final int kind;

    public SelectTimeCallback(SelectTimeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RunOnce runOnce;
        switch (kind) {
            case 0:
                LocalTime time = ((TimeDirection) obj).getTime();
                fragment.getSelectTimeViewModel().selectDirectionsByTime(Direction.DEPARTURE, time);
                break;
            case 1:
                // The index is read against the view model's current deliveryZones, so it must
                // come from a list built in that same order; an out-of-range index throws.
                int intValue = ((Integer) obj).intValue();
                SelectTimeFragment selectTimeFragment = fragment;
                List<DeliveryZone> list = selectTimeFragment.getSelectTimeViewModel().deliveryZones;
                DeliveryZone deliveryZone = list.get(intValue);
                TransportRecSelTimeVm viewModel = selectTimeFragment.getSelectTimeViewModel();
                // The zone work runs in the view model's scope, so it is cancelled with the view
                // model rather than with the fragment.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionsCoroutine(viewModel, deliveryZone, null, 6), 3);
                break;
            case 2:
                runOnce = (RunOnce) obj;
                // Checking and then setting executed before acting makes a redelivered event
                // navigate only once.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    LogTree tree = Logger.tree;
                    tree.tag("TransportRecSelTimeF");
                    tree.log("navigateToCreateRecords");
                    AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.action_selectTimeFragment_to_createRecordsFragment, R.id.selectTimeFragment);
                }
                return Unit.INSTANCE;
            case 3:
                runOnce = (RunOnce) obj;
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    LogTree tree = Logger.tree;
                    tree.tag("TransportRecSelTimeF");
                    tree.log("navigateToBack");
                    Activity activity = this.fragment.getActivity();
                    // A detached fragment has no activity, in which case nothing is finished.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                LocalTime localTime = ((TimeDirection) obj).getTime();
                SelectTimeFragment currentFragment = this.fragment;
                currentFragment.getSelectTimeViewModel().selectDirectionsByTime(Direction.ARRIVAL, localTime);
                break;
        }
        return Unit.INSTANCE;
    }

}
