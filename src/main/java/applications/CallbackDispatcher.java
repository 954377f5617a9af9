/*
 * Adapts one held target to several callback interfaces. accept() and apply() forward to the
 * target's invoke() according to kind, while d(), e() and run() each assume one fixed target type.
 * In CreateEmploymentHistoryViewModel, kind 1 builds the request through apply(), kinds 2 and 4
 * reach BarcodeHandler through accept(), and kind 0 reaches ElectionResultHandlers. On kind 3,
 * run() clears loadingState. A target of the wrong type fails with ClassCastException, but only
 * when the method is called.
 */
package applications;

import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel;

import app.confirmsms.ConfirmSmsEventHandler;

import app.lottie.LottieDrawableHelper;

import app.sessions.SessionsCoroutine;

import com.google.android.material.button.MaterialButton;

import election2.ElectionResultHandlers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.feature.certificates.CertificatesFragment;
import ru.zalvevel.corpapp.feature.passwords.confirm_sms.ConfirmSmsFragment;

import support4.FileDownloadCallback;

import wj.a0_2;

public final class CallbackDispatcher implements bi.b_2, bi.c_2, bi.a_2, a7.j_2, e.b_2 {
    public final int kind;
    /**
     * Its type must match what the called method casts to: kinds 2 and 4 in accept() and kind 1 in
     * apply() expect a BarcodeHandler.
     */
    public final Object target;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Unlisted kinds, such as 1, 3, 5, 6, 13 and anything above 28, fall to default and cast
        // the target to ElectionResultHandlers (the support chat's kinds wait in CallbackDispatcher.2.java).
        switch (this.kind) {
            case 0:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
            // Kinds 2 and 4 forward the same way; the BarcodeHandler's own kind decides the
            // effect, either raising loadingState or handling an error.
            case 2:
                ((BarcodeHandler) this.target).invoke(obj);
                break;
            case 4:
                ((BarcodeHandler) this.target).invoke(obj);
                break;
            case 7:
                ((ConfirmSmsEventHandler) this.target).invoke(obj);
                break;
            case 8:
                ((ConfirmSmsEventHandler) this.target).invoke(obj);
                break;
            case 9:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
            case 10:
                ((ConfirmSmsEventHandler) this.target).invoke(obj);
                break;
            case 11:
                ((ConfirmSmsEventHandler) this.target).invoke(obj);
                break;
            case 12:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
            case 16:
                ((FileDownloadCallback) this.target).invoke(obj);
                break;
            case 17:
                ((FileDownloadCallback) this.target).invoke(obj);
                break;
            case 22:
                ((app.ui.dispatch.CallbackDispatcher) this.target).invoke(obj);
                break;
            case 25:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
            case 26:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
            default:
                ((ElectionResultHandlers) this.target).invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each branch rejects a null argument before forwarding. The casts only narrow the return
        // value, so kind 1 must yield an xh.a_2, kind 13 a String, and every other kind a Boolean.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (xh.a_2) ((BarcodeHandler) this.target).invoke(obj);
            case 13:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ElectionResultHandlers) this.target).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) ((ElectionResultHandlers) this.target).invoke(obj);
        }
    }

    @Override
    public void d() {
        // Works only with a CertificatesFragment target. It logs the refresh and starts
        // SessionsCoroutine kind 27 in the certificates view model's scope.
        CertificatesFragment fragment = (CertificatesFragment) this.target;
        qv.a_2 logger = qv.c_2.a;
        logger.i("CertificatesFr");
        logger.e("container refreshed");
        CertificatesViewModel viewModel = fragment.getCertificatesViewModel();
        a0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SessionsCoroutine(viewModel, null, 27), 3);
    }

    @Override
    public void e(Object obj) {
        ConfirmSmsFragment fragment = (ConfirmSmsFragment) this.target;
        String str = (String) obj;
        // A null value is ignored. Otherwise the text goes into the field, the cursor moves to its
        // end (for "1234", position 4), and the button is clicked. Each step re-reads the binding,
        // which must be non-null.
        if (str != null) {
            LottieDrawableHelper binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((EditText) binding.imageAssetMap).setText(str);
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((EditText) binding.imageAssetMap).setSelection(str.length());
            binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((MaterialButton) binding.cache).performClick();
        }
    }

    /**
     * Ignores kind and sets loadingState back to FALSE, undoing what BarcodeHandler kind 2 set on
     * subscribe.
     */
    @Override
    public void run() {
        ((CreateEmploymentHistoryViewModel) this.target).loadingState.j(Boolean.FALSE);
    }
}
