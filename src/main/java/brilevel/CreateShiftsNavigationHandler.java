/*
 * Kotlin Function1 callback for the create-records fragment, chosen by kind. Kind 0 takes an
 * Integer position and selects that record in the fragment's view model. Any other kind takes a
 * RunOnce event and, only while its executed flag is false, logs navigateBack and finishes the
 * fragment's activity. Both branches return Unit.INSTANCE.
 */
package brilevel;

import android.app.Activity;

import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;

public final class CreateShiftsNavigationHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CreateRecordsFragment2 fragment;

    public CreateShiftsNavigationHandler(CreateRecordsFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // Unboxing throws NullPointerException on null and ClassCastException on a
                    // non-Integer argument.
                    int position = (Integer) o;
                    fragment.getViewModel().selectRecord(position);
                    return Unit.INSTANCE;
                }
            default:
                {
                    RunOnce event = (RunOnce) o;
                    // The navigation event is consumed only once
                    if (!event.executed) {
                        // The flag is set before finishing, so a second invoke with the same
                        // object skips both logging and finish.
                        event.executed = true;
                        qv.a_2 log = qv.c_2.a;
                        log.i("CreateAddShiftsRecordsF");
                        log.e("navigateBack");
                        Activity activity = fragment.i();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
