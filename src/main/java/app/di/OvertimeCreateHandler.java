/*
 * Runs one of four steps of creating an overtime application against a shared
 * CreateApplicationViewModel, chosen by kind. Kind 0 takes an Integer, hands alertState.j a
 * OneShotValue built from R.string.applications_created and passes dismissEvent to
 * registerLifecycleHelper. Kind 1 turns a user id plus the view model's date, times and texts into
 * a createApplicationWithDefaults request wrapped in gi.c_2. Kind 2 sets loadingState to true, and
 * any other kind passes a Throwable to handleError.
 */
package app.di;

import app.draberel.LayoutUtilsKt;

import app.di2.AppBase;

import com.google.android.gms.internal.measurement.b4_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import kotlin.Unit;

public final class OvertimeCreateHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0, 1 and 2 have their own cases; every other value, negative ones included, runs the
     * error branch.
     */
    public final int kind;
    public final CreateApplicationViewModel viewModel;

    public OvertimeCreateHandler(CreateApplicationViewModel createApplicationViewModel, int i2) {
        this.kind = i2;
        this.viewModel = createApplicationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch except kind 1 returns this Unit; kind 1 returns the gi.c_2 request wrapper
        // instead.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                StringResolver stringResolver = AppBase.appHelper;
                this.viewModel.alertState.j(new OneShotValue(b4_2.C().a(R.string.applications_created)));
                LayoutUtilsKt.registerLifecycleHelper(this.viewModel.dismissEvent);
                return unit;
            case 1:
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "userId");
                // startTime, endTime and date each pass through Intrinsics.checkNotNull before their cast, so all
                // three must be set before this runs.
                Object startValue = this.viewModel.startTime.d();
                Intrinsics.checkNotNull(startValue);
                LocalTime time = (LocalTime) startValue;
                Object endValue = this.viewModel.endTime.d();
                Intrinsics.checkNotNull(endValue);
                LocalTime time2 = (LocalTime) endValue;
                Object dateValue = this.viewModel.date.d();
                Intrinsics.checkNotNull(dateValue);
                LocalDate localDate = (LocalDate) dateValue;
                // An end time before the start time means the overtime ends on the next day
                LocalDate date = time2.compareTo(time) >= 0 ? localDate : localDate.plusDays(1L);
                // Only the end moves: with picked date D, start 22:00 and end 02:00 give D 22:00
                // to D+1 02:00, while equal times such as 09:00 and 09:00 stay on D and give a
                // zero-length span.
                LocalDateTime localDateTime = localDate.atTime(time);
                LocalDateTime localDateTime2 = date.atTime(time2);
                ApplicationReq.CreateOvertimeParams.Companion companion = ApplicationReq.CreateOvertimeParams.Companion;
                // Both timestamps go through the same companion formatter, so start and end always
                // share one text format.
                String lDateTime = companion.getDatetimeFormatter().format(localDateTime);
                Intrinsics.checkNotNullExpressionValue(lDateTime, "format(...)");
                String lDateTime2 = companion.getDatetimeFormatter().format(localDateTime2);
                Intrinsics.checkNotNullExpressionValue(lDateTime2, "format(...)");
                xh.n_2 request = xh.n_2.of(ApplicationsApiDefaults.createApplicationWithDefaults(this.viewModel.applicationsApi, userId, null, "SL_createOvertime", new ApplicationReq(new ApplicationReq.CreateOvertimeParams(userId, lDateTime, lDateTime2, tj.n_2.x0(this.viewModel.dateText).toString(), tj.n_2.x0(this.viewModel.timeText).toString())), 2, null));
                // Dereferences request so a null result fails here with NullPointerException
                // before it is wrapped.
                request.getClass();
                return new gi.c_2(3, request);
            case 2:
                io.reactivex.disposables.Disposable value = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                return unit;
            default:
                // The argument is cast to Throwable without a check, so a non-Throwable throws
                // ClassCastException; checkNotNull then rejects a null error before handleError is
                // called with false and true.
                Throwable error = (Throwable) obj;
                CreateApplicationViewModel model = this.viewModel;
                Intrinsics.checkNotNull(error);
                model.handleError(error, false, true);
                return unit;
        }
    }
}
