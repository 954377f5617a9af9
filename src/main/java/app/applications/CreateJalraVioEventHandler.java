/*
 * Handles callbacks on the pass form as a Kotlin Function1, with the branch fixed by mode. Modes 1
 * and 2 take picker results and rewrite one half of the stored date-time. They refresh only when
 * the value actually changed. Mode 0 and the default look up a visitor by its position in
 * getResultLive. Modes 3 and 4 navigate at most once per RunOnce, and mode 5 handles the system
 * back press. Each branch casts obj to the type its caller passes, so a handler built with the
 * wrong mode fails with a ClassCastException.
 */
package app.applications;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseFragment;




import app.coroutines.SuspendBlock;

import app.model.PassRecord;

import app.ui.helpers.UiHelpers;

import androidx.activity.OnBackPressedCallback;

import app.draberel.LayoutUtilsKt;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import java.util.List;

import coroutines.BlockingRunner;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

/**
 * Handles results on the pass form, with mode choosing the handler. Modes 1 and 2 take picker
 * results from CreateJalraVioClickListener. Mode 6, the default branch, is the delete handler
 * built by CreateJalraVioSwipeCallback.
 */
public final class CreateJalraVioEventHandler implements Function1 {
    /**
     * Fixed at construction; it lets one class serve picker, list, navigation and back-press
     * callbacks.
     */
    public final int mode;
    public final CreateJalraVioFragment fragment;

    public CreateJalraVioEventHandler(CreateJalraVioFragment createJalraVioFragment, int i) {
        this.mode = i;
        this.fragment = createJalraVioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // obj is the visitor's position in the list. An index outside the list from
                // getResultLive throws instead of being ignored.
                int intValue = (Integer) obj;
                CreateJalraVioFragment fragment = this.fragment;
                Object visitors = fragment.getApplicationsViewModel().getResultLive().getValue();
                NullChecks.checkNotNull(visitors);
                PassRecord visitor = (PassRecord) ((List) visitors).get(intValue);
                Logger logger = LogProvider.logger;
                logger.tag(fragment.tag);
                logger.log("visitor clicked: " + visitor);
                x5.y_2 navigator = com.bumptech.glide.e_2.k(fragment);
                int visitorId = visitor.getId();
                NullChecks.checkParameter(navigator, "<this>");
                x5.u_2 entry = navigator.b.f();
                // Navigation happens only when entry is non-null and entry.b.a equals
                // R.id.createJalraVioFragment; otherwise the click is only logged.
                if (entry != null && entry.b.a == R.id.createJalraVioFragment) {
                    Bundle bundle = new Bundle();
                    // The edit screen gets the visitor's id, not its position in the list, under
                    // the key visitorId.
                    bundle.putInt("visitorId", visitorId);
                    navigator.a(R.id.action_createJalraVioFragment_to_editVisitorFragment, bundle, null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LocalTime localTime = (LocalTime) obj;
                NullChecks.checkParameter(localTime, "selected");
                Logger logger3 = LogProvider.logger;
                CreateJalraVioFragment fragment = this.fragment;
                logger3.tag(fragment.tag);
                logger3.log("time selected: " + localTime);
                ApplicationsViewModel viewModel14 = fragment.getApplicationsViewModel();
                MutableLiveData dateTime = viewModel14.getNextSync();
                Object current = dateTime.getValue();
                NullChecks.checkNotNull(current);
                // Example: with 09:00 stored, choosing 14:30 keeps the date, stores that date at
                // 14:30 and refreshes. Choosing 09:00 again leaves the LiveData untouched, so no
                // observer is notified and no refresh runs.
                if (!NullChecks.areEqual(((LocalDateTime) current).toLocalTime(), localTime)) {
                    Object previous = dateTime.getValue();
                    NullChecks.checkNotNull(previous);
                    dateTime.setValue(((LocalDateTime) previous).toLocalDate().atTime(localTime));
                    ApplicationsViewModel.refresh(viewModel14, null, 3);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LocalDate localDate = (LocalDate) obj;
                NullChecks.checkParameter(localDate, "selected");
                Logger logger4 = LogProvider.logger;
                CreateJalraVioFragment fragment = this.fragment;
                logger4.log(LayoutUtilsKt.buildWithDate(logger4, fragment.tag, "date selected: ", localDate));
                ApplicationsViewModel viewModel142 = fragment.getApplicationsViewModel();
                MutableLiveData dateTime = viewModel142.getNextSync();
                Object current = dateTime.getValue();
                NullChecks.checkNotNull(current);
                // The date works the same way. Choosing the stored date does nothing, and any
                // other date is combined with the stored time of day.
                if (!NullChecks.areEqual(((LocalDateTime) current).toLocalDate(), localDate)) {
                    Object previous = dateTime.getValue();
                    NullChecks.checkNotNull(previous);
                    dateTime.setValue(localDate.atTime(((LocalDateTime) previous).toLocalTime()));
                    ApplicationsViewModel.refresh(viewModel142, null, 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag makes the navigation happen at most once per RunOnce instance,
                // however many times that instance reaches this handler.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger5 = LogProvider.logger;
                    BaseFragment fragment = this.fragment;
                    logger5.tag(fragment.tag);
                    logger5.log("navigateBack");
                    com.bumptech.glide.e_2.k(fragment).b();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RunOnce runOnce2 = (RunOnce) obj;
                if (!runOnce2.executed) {
                    runOnce2.executed = true;
                    Logger logger6 = LogProvider.logger;
                    BaseFragment fragment = this.fragment;
                    logger6.tag(fragment.tag);
                    logger6.log("navigateVisitors");
                    // navigateSafe receives the form's destination id as well as the action id.
                    UiHelpers.navigateSafe(com.bumptech.glide.e_2.k(fragment),
                            R.id.action_createJalraVioFragment_to_visitorsFragment,
                            R.id.createJalraVioFragment);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // System back does the same as the form's mode 0 button, refreshing with
                // CreateJalraVioAction mode 1.
                NullChecks.checkParameter((OnBackPressedCallback) obj, "$this$addCallback");
                Logger logger7 = LogProvider.logger;
                CreateJalraVioFragment fragment = this.fragment;
                logger7.tag(fragment.tag);
                logger7.log("system back pressed");
                ApplicationsViewModel viewModel143 = fragment.getApplicationsViewModel();
                ApplicationsViewModel.refresh(viewModel143, new CreateJalraVioAction(viewModel143, 1), 1);
                // break leads to the shared return of Unit.INSTANCE below, the same value the
                // other branches return directly.
                break;
            }
            default: {
                // obj is the swiped row's position. The visitor is resolved from the current list
                // before the block is created, so the block holds that PassRecord itself.
                int intValue = (Integer) obj;
                CreateJalraVioFragment fragment = this.fragment;
                Object visitors = fragment.getApplicationsViewModel().getResultLive().getValue();
                NullChecks.checkNotNull(visitors);
                PassRecord visitor2 = (PassRecord) ((List) visitors).get(intValue);
                Logger logger8 = LogProvider.logger;
                logger8.tag(fragment.tag);
                logger8.log("delete visitor clicked: " + visitor2);
                ApplicationsViewModel viewModel144 = fragment.getApplicationsViewModel();
                NullChecks.checkParameter(visitor2, "visitor");
                // The block goes to BlockingRunner.launch together with the view model's scope,
                // which is tied to the view model's lifetime rather than the fragment's view.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel144), null, null,
                        new SuspendBlock(visitor2, viewModel144, null, 15), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
