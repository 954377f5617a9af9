/*
 * Function1 that handles taps on a visitor row, given the row's position as an Integer. Both
 * branches read the current visitors list from the view model, take the PassRecord at that
 * position and log it. Action 0 navigates to the edit visitor screen with the record's id. Any
 * other action launches a SuspendDispatcher task for that record in the view model's coroutine
 * scope. Both return Unit.
 */
package visitors;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;
import app.disease.SuspendDispatcher;
import app.model.PassRecord;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import coroutines.BlockingRunner;

import logging.LogProvider;
import logging.Logger;

import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;

public final class VisitorsClickAction implements Function1 {
    public final int action;
    public final VisitorsFragment fragment;

    public VisitorsClickAction(VisitorsFragment fragment2, int i) {
        this.action = i;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxed before the switch, so both branches need an Integer argument.
        int intValue = ((Integer) obj).intValue();
        switch (this.action) {
            case 0: {
                VisitorsFragment visitorsFragment = this.fragment;
                Object value = visitorsFragment.getVisitorsViewModel().visitors.getValue();
                // The list must already be set; the position must lie within it, or List.get
                // throws IndexOutOfBoundsException.
                NullChecks.checkNotNull(value);
                PassRecord passRecord = (PassRecord) ((List) value).get(intValue);
                Logger logger = LogProvider.logger;
                logger.tag(visitorsFragment.tag);
                logger.log("visitor clicked: " + passRecord);
                NavController navController = com.bumptech.glide.e_2.k(visitorsFragment);
                int visitorId = passRecord.getId();
                NullChecks.checkNotNullParameter(navController, "<this>");
                NavBackStackEntry backStackEntry = navController.controller.getCurrentBackStackEntry();
                // Navigates only while the visitors destination is current, so a tap handled after
                // leaving that screen does nothing.
                if (backStackEntry != null && backStackEntry.getDestination().getId() == R.id.visitorsFragment) {
                    Bundle bundle = new Bundle();
                    // The edit screen receives only the visitor's id, under the key visitorId.
                    bundle.putInt("visitorId", visitorId);
                    navController.navigate(R.id.action_visitorsFragment_to_editVisitorFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            default: {
                VisitorsFragment visitorsFragment = this.fragment;
                Object value = visitorsFragment.getVisitorsViewModel().visitors.getValue();
                NullChecks.checkNotNull(value);
                PassRecord passRecord = (PassRecord) ((List) value).get(intValue);
                Logger logger = LogProvider.logger;
                logger.tag(visitorsFragment.tag);
                logger.log("delete visitor clicked: " + passRecord);
                VisitorsViewModel viewModel = visitorsFragment.getVisitorsViewModel();
                NullChecks.checkNotNullParameter(passRecord, "visitor");
                // Launched in the view model scope, so the task is tied to the view model's
                // lifetime, not the fragment's view, and is cancelled when the view model is
                // cleared.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendDispatcher(passRecord, viewModel, null, 2), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
