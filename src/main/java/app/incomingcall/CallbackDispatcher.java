/*
 * Routes one callback to one of several handler types, chosen by an integer kind fixed at
 * construction. accept() casts target by kind and discards the handler's result. apply() rejects a
 * null argument, forwards it and returns the result, cast for kinds 2, 3 and 17. e() ignores kind
 * and treats target as a ProfileFragment: it compresses a picked image Uri into the external
 * cache, stores the bytes on the ProfileViewModel and passes a RequisitesCoroutine with the view
 * model's scope to a helper. Kind and target match only by convention, so a mismatched pair fails
 * with ClassCastException on its first call.
 */
package app.incomingcall;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.io.FilesKt;

import java.io.File;
import java.util.List;

import app.events.MultiCaseFunction;
import app.profile.Profile;
import app.profile2.ProfileViewModel;
import app.profile2.RequisitesCoroutine;
import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function1;
import birthdays.BirthdaysResponseHandler;
import birthdays.BirthdaysViewModelCallback;

import app.continuations.DispatchLambda;

import ru.zalvevel.corpapp.feature.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher
        implements bi.c_2, e.b_2, bi.b_2 {
    /**
     * Selects the branch in accept() and apply(); e() never reads it. In accept(), a kind with no
     * case of its own (0 to 3, 17, 23, or anything above 28 or below 0) takes the default branch,
     * which expects a BirthdaysResponseHandler.
     */
    public final int kind;
    /**
     * Cast again on every call, so its required type depends on which method is called and with
     * which kind.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No null check on arg here, and the handler's return value is dropped. Kinds 4, 6, 10, 13, 19
     * and 22 call MultiCaseFunction.h; 25, 27 and 28 call BirthdaysViewModelCallback; 26 and the
     * default call BirthdaysResponseHandler; 21 calls DispatchLambda; the remaining listed kinds
     * call Function1.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
        case 4:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 5:
            ((Function1) target).invoke(arg);
            return;
        case 6:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 7:
            ((Function1) target).invoke(arg);
            return;
        case 8:
            ((Function1) target).invoke(arg);
            return;
        case 9:
            ((Function1) target).invoke(arg);
            return;
        case 10:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 11:
            ((Function1) target).invoke(arg);
            return;
        case 12:
            ((Function1) target).invoke(arg);
            return;
        case 13:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 14:
            ((Function1) target).invoke(arg);
            return;
        case 15:
            ((Function1) target).invoke(arg);
            return;
        case 16:
            ((Function1) target).invoke(arg);
            return;
        case 18:
            ((Function1) target).invoke(arg);
            return;
        case 19:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 20:
            ((Function1) target).invoke(arg);
            return;
        case 21:
            ((DispatchLambda) target).invoke(arg);
            return;
        case 22:
            ((MultiCaseFunction) target).h(arg);
            return;
        case 24:
            ((Function1) target).invoke(arg);
            return;
        case 25:
            ((BirthdaysViewModelCallback) target).invoke(arg);
            return;
        case 26:
            ((BirthdaysResponseHandler) target).invoke(arg);
            return;
        case 27:
            ((BirthdaysViewModelCallback) target).invoke(arg);
            return;
        case 28:
            ((BirthdaysViewModelCallback) target).invoke(arg);
            return;
        default:
            ((BirthdaysResponseHandler) target).invoke(arg);
            return;
        }
    }

    @Override
    public Object apply(Object arg) {
        // Only kinds 0, 2, 3 and 17 have their own branch. Every other kind, including 1, casts
        // target to a Function1 (kind 23: the car-pass request).
        switch (kind) {
        case 0: {
            // Kind 0 drops the handler's result and returns kotlin.Unit.INSTANCE.
            Intrinsics.checkNotNullParameter(arg, "p0");
            ((Function1) target).invoke(arg);
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            Object response = arg;
            // Every branch of apply() checks the argument first, so a null arg throws before any
            // handler runs.
            Intrinsics.checkNotNullParameter(response, "p0");
            return (Profile) ((Function1) target).invoke(response);
        }
        case 3: {
            Object response = arg;
            Intrinsics.checkNotNullParameter(response, "p0");
            // Kind 3 is the only apply() branch that calls MultiCaseFunction.h instead of a
            // Function1; a handler result that is not an Integer throws ClassCastException here.
            return (Integer) ((MultiCaseFunction) target).h(response);
        }
        case 17: {
            Object eventsRequest = arg;
            Intrinsics.checkNotNullParameter(eventsRequest, "p0");
            return (List) ((Function1) target).invoke(eventsRequest);
        }
        default: {
            Object request = arg;
            Intrinsics.checkNotNullParameter(request, "p0");
            return ((Function1) target).invoke(request);
        }
        }
    }

    /**
     * Always treats target as a ProfileFragment, whatever kind holds. A null Uri is logged and
     * then ignored, so no file is written and no coroutine is created.
     */
    @Override
    public void e(Object result) {
        Uri uri = (Uri) result;
        ProfileFragment fragment = (ProfileFragment) target;
        qv.a_2 logger = qv.c_2.a;
        logger.i("ProfileFr");
        logger.e("filePickerStarter: " + uri);
        if (uri == null) {
            return;
        }
        Context context = fragment.V();
        String filePath = uri.toString();
        Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
        File externalDir = fragment.V().getExternalCacheDir();
        // getExternalCacheDir() returns null when shared storage is unavailable; this check then
        // throws before any compression is attempted.
        Intrinsics.checkNotNull(externalDir);
        // The image is written under the external cache directory with the fixed name
        // temp_handled.jpg, and the returned path is read back whole on the next step.
        String compressedPath = UiHelpers.compressAndSaveImage(context, filePath,
                1500, externalDir, "temp_handled.jpg");
        ProfileViewModel viewModel = fragment.getViewModel();
        // Assigned before the launch call below, so the bytes are already on the view model when
        // RequisitesCoroutine is created with it.
        viewModel.requisitesData = FilesKt.readBytes(new File(compressedPath));
        wj.a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null,
                new RequisitesCoroutine(viewModel, null, 2), 3);
    }
}
