/*
 * Handles three screen events, chosen by kind: kind 0 a visitor click, kind 1 a one-time back
 * navigation, and any other kind a delete click. Both click kinds look up the PassRecord at the
 * given position in the view model's visitors value and log it under the fragment's tag. They then
 * launch the work in the view model's viewModelScope, so it is tied to the view model rather than
 * to the fragment.
 */
package app.sync.db;

import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseFragment;
import app.disease.SuspendDispatcher;
import app.model.PassRecord;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.slp.helper.RunOnce;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;

public final class VisitorsHistoryClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final VisitorsHistoryFragment fragment;

    public VisitorsHistoryClickHandler(VisitorsHistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (this.kind) {
            case 0: {
                final int position = (Integer) argument;
                final VisitorsHistoryFragment fragment = this.fragment;
                final Object visitors = fragment.getVisitorsHistoryViewModel().visitors.d();
                // checkNotNull throws if the visitors value is still null. The position must also
                // lie within the list, or get throws IndexOutOfBoundsException.
                Intrinsics.checkNotNull(visitors);
                final PassRecord passRecord = (PassRecord) ((List) visitors).get(position);
                final qv.a_2 logger = qv.c_2.a;
                logger.i(fragment.tag);
                logger.e("visitor clicked: " + passRecord);
                final VisitorsHistoryViewModel viewModel = fragment.getVisitorsHistoryViewModel();
                final SuspendDispatcher openVisitor = new SuspendDispatcher(passRecord, viewModel, null, 4);
                wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, openVisitor, 3);
                break;
            }
            case 1: {
                final RunOnce runOnce = (RunOnce) argument;
                // executed is set before navigating, so a second call with the same RunOnce
                // neither logs nor navigates again.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    final qv.a_2 logger2 = qv.c_2.a;
                    final BaseFragment fragment2 = this.fragment;
                    logger2.i(fragment2.tag);
                    logger2.e("navigateBack");
                    com.bumptech.glide.e_2.k(fragment2).b();
                }

                // Returns Unit directly; the other cases reach the same return after break.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final int position = (Integer) argument;
                final VisitorsHistoryFragment fragment3 = this.fragment;
                final Object visitors = fragment3.getVisitorsHistoryViewModel().visitors.d();
                Intrinsics.checkNotNull(visitors);
                final PassRecord passRecord = (PassRecord) ((List) visitors).get(position);
                final qv.a_2 logger3 = qv.c_2.a;
                logger3.i(fragment3.tag);
                logger3.e("delete visitor clicked: " + passRecord);
                final VisitorsHistoryViewModel viewModel = fragment3.getVisitorsHistoryViewModel();
                // ClearTablesJob receives the view model and the record, and is started the same
                // way as the kind 0 work.
                final ClearTablesJob clearTablesJob = new ClearTablesJob(viewModel, passRecord, null);
                wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, clearTablesJob, 3);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
