/*
 * Adapts one delegate object to three callback interfaces, c_2, b_2 and a_2. The kind field picks
 * both the delegate's expected type and what happens to it. accept feeds an event to a handler and
 * drops any result. apply null-checks the event, invokes the delegate and casts the result to the
 * type that kind expects. run takes no event and updates a view model. Each method has its own
 * default branch, so the kind must match the method its caller uses. For example, run on a kind 2
 * instance falls to the default and casts the delegate to VisibleItemsViewModel.
 */
package app.healthyfood;

import app.loading.LoadingViewModel;
import app.calendar.CalendarViewModel;
import app.passcard.ResultHandler;
import support.SupportMessage;
import app.visibleitems.VisibleItemsViewModel;

import bi.a_2;
import bi.b_2;
import bi.c_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchDelegate implements c_2, b_2, a_2 {
    public final int kind;
    /**
     * Its runtime type must match the cast that kind selects. A mismatch throws ClassCastException
     * only when a method is called, not at construction.
     */
    public final Object delegate;

    public SwitchDelegate(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final void accept(Object event) {
        // Kinds 2 to 4 share one call. Any kind not listed here falls to a Function1 (the create-records
        // view model's consumers, app.passcard.ResultHandler), so it fails there only if the delegate is none.
        switch (this.kind) {
            // CreateRecordsForPeriodCallback uses kind 2 with a RecordSyncHandler of kind 0.
            // Events reaching it must then be Throwables, or that handler's cast fails.
            case 2:
            case 3:
            case 4:
                ((RecordSyncHandler) this.delegate).invoke(event);
                return;
            // The handler's return value is ignored here, so a RecordsFetchHandler of kind 0,
            // which returns Unit.INSTANCE, fits this kind.
            case 5:
                ((RecordsFetchHandler) this.delegate).invoke(event);
                return;
            // Case labels 9 through 28 run exactly the default's call, so removing one of them
            // would not change behavior.
            case 9:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 10:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 13:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 15:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 16:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 17:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 19:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 20:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 22:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 24:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 26:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            case 28:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
                return;
        }
    }

    @Override
    public final Object apply(Object event) {
        switch (this.kind) {
            case 0:
                // A null event fails this check before the delegate runs, and the same check holds
                // in every branch.
                Intrinsics.checkNotNullParameter(event, "p0");
                // A null result passes any of these casts. A result of another type throws
                // ClassCastException.
                return (xh.a_2) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 1:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (xh.a_2) ((CreateRecordsForPeriodCallback) this.delegate).invoke(event);
            case 6:
                Intrinsics.checkNotNullParameter(event, "p0");
                // The result is cast to xh.a_2, so the RecordsFetchHandler here must be of a
                // non-zero kind. Kind 0 returns Unit.INSTANCE and would fail the cast.
                return (xh.a_2) ((RecordsFetchHandler) this.delegate).invoke(event);
            case 7:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (xh.a_2) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 8:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (SupportMessage) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 11:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (xh.n_2) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 12:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (List) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 18:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (List) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            case 21:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (xh.a_2) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
            default:
                Intrinsics.checkNotNullParameter(event, "p0");
                return (List) ((kotlin.jvm.functions.Function1) this.delegate).invoke(event);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 14 and 23 pass Boolean.FALSE to j on the view model's field. Any other kind
            // treats the delegate as a VisibleItemsViewModel.
            case 14:
                ((CalendarViewModel) this.delegate).progressVisible.j(Boolean.FALSE);
                return;
            case 23:
                ((LoadingViewModel) this.delegate).loading.j(Boolean.FALSE);
                return;
            default:
                ((VisibleItemsViewModel) this.delegate).updateVisibleItems();
                return;
        }
    }
}
