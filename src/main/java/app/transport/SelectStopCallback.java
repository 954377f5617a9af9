/*
 * Reacts to the select-stop screen's observed events, its back press and its stop list, with the
 * constructor's type choosing the branch in invoke. Except for type 2, each branch logs under
 * TransportRecSelStopF before acting on the fragment's shared or stop view model or on navigation.
 * The two RunOnce branches mark the event executed before navigating, so one event acts only once.
 */
package app.transport;

import androidx.lifecycle.ViewModelKt;

import app.quiz.MultiItemAdapter;
import coroutines.BlockingRunner;
import app.draberel.LayoutUtilsKt;
import app.logging.LogProvider;
import app.logging.Logger;
import app.util.MiscUtilsKt;
import app.util2.AppUtilsKt;

import backpress.BackPressedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

import kotlin.Unit;

// One class for several fragment callbacks; the type picks which one runs.
public final class SelectStopCallback implements Function1 {

    /**
     * 0 takes a OneShotValue holding a station id, 1 and 3 take RunOnce events, 2 an Integer for
     * the station-selection coroutine, 4 a BackPressedCallback, and any other value a List of
     * stops; a mismatched argument throws ClassCastException.
     */
    public final int type;

    public final SelectStopFragment fragment;

    public SelectStopCallback(SelectStopFragment selectStopFragment, int i) {
        this.type = i;
        this.fragment = selectStopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                OneShotValue oneShotValue = (OneShotValue) obj;
                SelectStopFragment selectStopFragment = this.fragment;
                String str = (String) oneShotValue.take();
                // When take() gives null, nothing is logged and the shared view model's fallback
                // station stays as it was.
                if (str != null) {
                    Logger logger = LogProvider.logger;
                    logger.setTag("TransportRecSelStopF");
                    logger.log("select stop id: ".concat(str));
                    selectStopFragment.getSharedViewModel().setFallbackStationUuid(str);
                }
                return Unit.INSTANCE;
            case 1:
                RunOnce runOnce = (RunOnce) obj;
                SelectStopFragment selectStopFragment2 = this.fragment;
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger2 = LogProvider.logger;
                    logger2.setTag("TransportRecSelStopF");
                    logger2.log("navigate to back");
                    // Only this branch clears the selected route; type 3 leaves it set when
                    // heading to create records.
                    selectStopFragment2.getSharedViewModel().selectedRouteUuid = null;
                    AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(selectStopFragment2), R.id.selectStopFragment);
                }
                return Unit.INSTANCE;
            case 2:
                int intValue = (Integer) obj;
                SelectStopViewModel stopViewModel = this.fragment.getStopViewModel();
                // The coroutine gets the Integer and the stop view model and is launched in that
                // view model's viewModelScope, not in a fragment scope.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(stopViewModel), null, null, new StationSelectionCoroutine(intValue, null, stopViewModel), 3);
                break;
            case 3:
                RunOnce runOnce2 = (RunOnce) obj;
                SelectStopFragment selectStopFragment3 = this.fragment;
                if (!runOnce2.executed) {
                    runOnce2.executed = true;
                    Logger logger3 = LogProvider.logger;
                    logger3.setTag("TransportRecSelStopF");
                    logger3.log("navigate to create records");
                    AppUtilsKt.popUpToIfCurrent(com.bumptech.glide.e_2.k(selectStopFragment3), R.id.createRecordsFragment, R.id.selectStopFragment);
                }
                return Unit.INSTANCE;
            case 4:
                // The callback is only null-checked; the back press is handled by passing
                // backEvent to registerLifecycleHelper, as the back clicks in
                // SelectStopClickListener do.
                NullChecks.checkNotNullParameter((BackPressedCallback) obj, "$this$addCallback");
                Logger logger4 = LogProvider.logger;
                logger4.setTag("TransportRecSelStopF");
                logger4.log("system back button pressed");
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getStopViewModel().backEvent);
                break;
            default:
                List list = (List) obj;
                Logger logger5 = LogProvider.logger;
                logger5.setTag("TransportRecSelStopF");
                logger5.log(MiscUtilsKt.concatInt(list.size(), "stops showed: "));
                SelectStopFragment selectStopFragment4 = this.fragment;
                selectStopFragment4.setupStopList();
                MultiItemAdapter multiItemAdapter = selectStopFragment4.stopAdapter;
                // stopAdapter is read after setupStopList runs; if it is still null here, the
                // check fails.
                NullChecks.checkNotNull(multiItemAdapter);
                // The adapter's data must be an ArrayList; it is emptied and refilled in place, so
                // 12 received stops leave exactly those 12 rows, and notifyDataSetChanged then
                // redraws them all.
                ArrayList data = (ArrayList) multiItemAdapter.data;
                data.clear();
                data.addAll((Collection) list);
                multiItemAdapter.notifyDataSetChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
