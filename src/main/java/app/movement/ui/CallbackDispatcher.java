/*
 * Adapts one of several targets to three callback interfaces, choosing behaviour from an index
 * fixed at construction. accept forwards a value to a target function and drops the result. apply
 * forwards it and returns the result cast to a type picked by the index. e turns an ActivityResult
 * into the file chooser answer of a SurveyActivity. Callers must pair the index, the target type
 * and the method they call; a mismatched pair fails with ClassCastException only when the call is
 * made, not when the object is built.
 */
package app.movement.ui;

import androidx.activity.result.ActivityResult;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;



import app.applications4.ResultHandler;

import java.util.List;

import ru.zalvevel.corpapp.feature.survey.SurveyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements bi.b_2, bi.c_2, e.b_2 {
    /**
     * Read only by accept and apply; e ignores it.
     */
    public final int index;
    /**
     * A Function1, a MovementFunction or a SurveyActivity, depending on which method and index are
     * used; its type is never checked at construction.
     */
    public final Object target;

    public CallbackDispatcher(final int index, final Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(final Object obj) {
        // Indexes 1, 12, 27, 28, anything above 26 and negatives all take the default branch and
        // hand the value to the target function.
        switch (this.index) {
            case 0: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            // Only this branch needs the concrete MovementFunction. That class also implements
            // Function1, so the call is the same as in the other branches and only the cast is
            // stricter.
            case 2: {
                ((MovementFunction) this.target).invoke(obj);
                return;
            }
            case 3: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 4: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 5: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 6: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 7: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 8: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 9: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 10: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 11: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 13: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 14: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 15: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 16: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 17: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 18: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 19: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 20: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 21: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 22: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 23: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 24: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 25: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            case 26: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
            default: {
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        // Only index 1 routes to MovementFunction. Every other index casts target to
        // a one-argument function, and the branches differ only in the cast result type.
        switch (this.index) {
            case 1: {
                MovementFunction function = (MovementFunction) this.target;
                // A null input throws here, before the target runs; the same check guards every
                // branch of apply.
                Intrinsics.checkNotNullParameter(o, "p0");
                // The target's result must be an xh.a_2, or the cast throws.
                return (xh.a_2) function.invoke(o);
            }
            case 28: {
                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) this.target;
                Intrinsics.checkNotNullParameter(o, "p0");
                // Index 28 expects a List back; any other result type throws at the cast.
                return (List) mapper.invoke(o);
            }
            default: {
                kotlin.jvm.functions.Function1 mapper = (kotlin.jvm.functions.Function1) this.target;
                Intrinsics.checkNotNullParameter(o, "p0");
                // All indexes except 1 and 28, negatives included, end here and expect an xh.n_2
                // back.
                return (xh.n_2) mapper.invoke(o);
            }
        }
    }

    // Passes the file picked for the survey page back to its web view.
    @Override
    public void e(final Object o) {
        // e does not look at index: the target must be the SurveyActivity that holds the pending
        // file callback.
        SurveyActivity activity = (SurveyActivity) this.target;
        ActivityResult result = (ActivityResult) o;
        // A null result throws before any callback is touched.
        Intrinsics.checkNotNullParameter(result, "it");
        int resultCode = result.getResultCode();
        String dataString = null;
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            // If the activity holds no pending callback, nothing is delivered and the method ends
            // quietly, on success and on failure alike.
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
                Intent data = result.getData();
                if (data != null) {
                    dataString = data.getDataString();
                }
                // A successful result must carry a data URI; with no Intent or no data string this
                // throws and the callback is never answered.
                Intrinsics.checkNotNull(dataString);
                // Exactly one picked file is reported, wrapped in a one-element array.
                callback.onReceiveValue(new Uri[]{Uri.parse(dataString)});
                return;
            }
        } else {
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
                // Any code other than RESULT_OK, such as a cancel, answers with null, which a
                // WebView file chooser treats as no file chosen.
                callback.onReceiveValue(null);
            }
        }
    }
}
