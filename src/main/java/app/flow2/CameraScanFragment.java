/*
 * Base fragment for screens that scan codes with the camera and show OK or yes/no dialogs.
 * launchScanner starts SlpCameraScannerActivity with request code Integer.MAX_VALUE, and y() hands
 * that activity's "CODE_SCANNER_RESULT" extra to onCodeScanned. launchScannerWithCallback instead
 * shows a ScannerFragment that delivers the text to a callback. When d_2.a gives a non-zero result
 * for the camera permission, both launchers store their arguments in the pending fields and call S
 * with request code 0; J() then replays the stored launch or shows a permission yes/no dialog. x()
 * wires view-model states to handlers, and E() cancels open dialogs.
 */
package app.flow2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.cart.SupportMessageDbHandler;
import app.di2.ObserverFunctionAdapter;
import app.text2.StringUtils;
import app.ui4.ElectionPointComposables;

import bc.p_2;

import e4.c_2;
import f4.d_2;

import h.b_2;
import h.f;

import l5.z_2;

import r4.o1_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.ui.SlpCameraScannerActivity;
import kotlin.jvm.internal.Intrinsics;


public abstract class CameraScanFragment extends p_2 {
    public abstract BaseViewModel getViewModel();
    /**
     * Built from the runtime subclass's simple name, so each concrete screen logs under its own
     * tag, passed through StringUtils.truncate with a limit of 23.
     */
    public final String logTag = StringUtils.truncate(23, this.getClass().getSimpleName());
    public final k6.g0_2 logHelper = new k6.g0_2(2);

    /**
     * Builds a single-button dialog through ic.b_2 on T(). A click goes to dialogClickListener,
     * wrapped in DialogClickListener2 together with requestCode and data. The result of
     * builder.k() is returned without being shown, so the caller must call show().
     */
    public f createOkDialog(String title, String message,
                      final kotlin.jvm.functions.Function2 dialogClickListener,
                      final int requestCode, final Object data,
                      String okBtnText) {
        ic.b_2 builder = new ic.b_2(T());
        b_2 alertDlgData = (b_2) builder.c;
        alertDlgData.d = title;
        alertDlgData.f = message;

        // Callers may pass null to get the text o gives for R.string.ok.
        if (okBtnText == null) okBtnText = o(R.string.ok);
        DialogClickListener2 positiveClickListener = new DialogClickListener2(dialogClickListener, requestCode, data, 2);
        alertDlgData.g = okBtnText;
        alertDlgData.h = positiveClickListener;
        alertDlgData.l = false;
        return builder.k();
    }
    /**
     * Follows the same steps as createOkDialog but with two buttons. dialogClickListenerYes drives
     * the positive one, while the negative one gets dialogClickListenerNo plus the general
     * dialogClickListener. Null button texts fall back to R.string.yes and R.string.no through o.
     */
    public f createYesNoDialog(String title, String message,
                       kotlin.jvm.functions.Function2 dialogClickListener,
                       kotlin.jvm.functions.Function2 dialogClickListenerYes,
                       kotlin.jvm.functions.Function2 dialogClickListenerNo,
                       int requestCode, Object data, String yesBtnText, String noBtnText) {
        ic.b_2 builder = new ic.b_2(T());
        b_2 alertDlgData = (b_2) builder.c;
        alertDlgData.d = title;
        alertDlgData.f = message;

        DialogClickListener2 positiveClickListener;
        if (yesBtnText == null) yesBtnText = o(R.string.yes);
        positiveClickListener = new DialogClickListener2(dialogClickListenerYes, requestCode, data, 0);
        alertDlgData.g = yesBtnText;
        alertDlgData.h = positiveClickListener;

        if (noBtnText == null) noBtnText = o(R.string.no);
        DialogClickListener2 negativeClickListener = new DialogClickListener2(dialogClickListenerNo, requestCode, data, dialogClickListener);
        alertDlgData.i = noBtnText;
        alertDlgData.j = negativeClickListener;
        alertDlgData.k = null;
        alertDlgData.l = false;
        return builder.k();
    }
    // each set bit of defaultsMask makes the matching argument fall back to its default
    public static Dialog showMessageDialog(
            CameraScanFragment fragment,
            String title,
            String message,
            kotlin.jvm.functions.Function2 dialogClickListener,
            int defaultsMask
    ) {
         // Only bit 1 of defaultsMask is read here; when it is set the title becomes null. The
         // button text always takes its default, requestCode is 0 and data is null.
         return fragment.createOkDialog((defaultsMask & 1) != 0 ? null : title, message, asListener(dialogClickListener), 0, null, null);
    }
    /**
     * Null and Function2 values come back unchanged; anything else would be wrapped as a method
     * reference to invoke.
     */
    private static kotlin.jvm.functions.Function2 asListener(kotlin.jvm.functions.Function2 listener) {
        return listener == null || listener instanceof kotlin.jvm.functions.Function2 ? (kotlin.jvm.functions.Function2) listener : listener::invoke;
    }
    // each set bit of defaultsMask makes the matching argument fall back to its default
    public static Dialog showYesNoDialog(
            CameraScanFragment fragment,
            String title, String message,
            kotlin.jvm.functions.Function2 dialogClickListener,
            kotlin.jvm.functions.Function2 dialogClickListenerYes,
            String yesBtnText,
            String noBtnText,
            int defaultsMask
    ) {
        // Bits 1, 0x80 and 0x200 null out title, yesBtnText and noBtnText, and the "No" action is
        // always an ElectionPointComposables(8) handler. For example, mask 1008 (0x3F0) leaves bit
        // 1 clear but sets 0x80 and 0x200, so the title is kept and both buttons take the yes/no
        // default texts.
        return fragment.createYesNoDialog((defaultsMask & 1) != 0 ? null : title, message, asListener(dialogClickListener), asListener(dialogClickListenerYes), new ElectionPointComposables(8)::invoke, 0, null,
                (defaultsMask & 0x80) != 0 ? null : yesBtnText, (defaultsMask & 0x200) != 0 ? null : noBtnText);
    }
    public Dialog blockingProgressDialog;
    public Dialog permissionDialog;
    public Dialog confirmDialog;
    public f messageDialog;

    /**
     * Subscribes with e(q(), ...) to eleven view-model states. Each goes through an
     * ObserverFunctionAdapter with flag 15 and an ActivityEventHandler whose kind, 0 to 10, is
     * used exactly once.
     */
    @Override
    public void x(Bundle savedInstanceState) {
        Y = true;
        getViewModel().loadingState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 3), 15));
        getViewModel().successState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 5), 15));
        getViewModel().updateState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 6), 15));
        getViewModel().navigationState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 7), 15));
        getViewModel().dialogState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 8), 15));
        getViewModel().alertState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 9), 15));
        getViewModel().confirmState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 10), 15));
        getViewModel().refreshState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 0), 15));
        getViewModel().progressState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 1), 15));
        getViewModel().retryState.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 2), 15));
        getViewModel().errorMessage.e(q(), new ObserverFunctionAdapter(new ActivityEventHandler(this, 4), 15));
    }
    /**
     * Starts non-null, as a SupportMessageDbHandler(25) reference. Together with pendingBundle and
     * pendingWithCallback it records the deferred launch that J() replays for request code 0.
     * launchScannerWithCallback overwrites it, while launchScanner leaves it as it was.
     */
    public kotlin.jvm.functions.Function1 pendingCallback = new SupportMessageDbHandler(25)::invoke;
    public Bundle pendingBundle;
    public boolean pendingWithCallback;
    @Override
    public void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Because W is set before the inner check, this block runs at most once per fragment
        // instance.
        if (!W) {
            W = true;
            if (t() && !u()) {
                v.j.invalidateOptionsMenu();
            }
        }
        qv.a_2 logger = qv.c_2.a;
        logger.i(logTag);
        logger.e("onCreate() savedInstanceState"+(savedInstanceState==null?"==null":"!=null"));
    }
    @Override
    public void D() {
        qv.a_2 logger = qv.c_2.a;
        logger.i(logTag);
        logger.e("onDestroy()");
        Y = true;
    }
    @Override
    public void E() {
        super.E();
        // Each field is set to null even when it was already null, so no cancelled dialog stays
        // referenced after E().
        if (permissionDialog != null) permissionDialog.cancel(); permissionDialog = null;
        if (confirmDialog != null) confirmDialog.cancel(); confirmDialog = null;
        if (messageDialog != null) messageDialog.cancel(); messageDialog = null;
    }
    @Override
    public void J(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 0 is the one that launchScanner and launchScannerWithCallback pass to
            // S.
            case 0: {
                Integer permissionGranted = xi.m_2.d0(grantResults);
                if (permissionGranted != null) {
                    // A d0 result of exactly 0 replays the stored launch with pendingBundle:
                    // through startCameraScanner when pendingWithCallback is set, or through
                    // launchScanner otherwise. Any other result, including null, drops through to
                    // the dialog check below.
                    if (permissionGranted.intValue() == 0) {
                        if (pendingWithCallback) {
                            kotlin.jvm.functions.Function1 callback = pendingCallback;
                            Intrinsics.checkNotNull(callback);
                            startCameraScanner(this, pendingBundle, callback);
                        }
                        else launchScanner(pendingBundle);
                        return;
                    }
                }
                z_2 activity = this.v;
                // The explanation dialog appears when there is no v or when c_2.f returns false
                // for CAMERA. Otherwise J() returns without a dialog, and the pending values stay
                // as they were.
                if (activity == null || !c_2.f(activity.j, "android.permission.CAMERA")) {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i(logTag);
                    logger.e("needCameraScannerPermissionDialog showed");
                    String title = o(R.string.scanner_permission_dialog_title);
                    String message = o(R.string.scanner_permission_dialog_message);
                    // Mask 1008 keeps the given title and lets both button texts default.
                    // PermissionEventHandler kinds 0 and 1 become the general listener and the
                    // "Yes" listener.
                    permissionDialog = showYesNoDialog(this, title, message, new PermissionEventHandler(this, 0), new PermissionEventHandler(this, 1), null, null, 1008);
                    permissionDialog.show();
                    // Once the dialog is shown, pendingWithCallback is reset, so a later replay
                    // goes through launchScanner unless launchScannerWithCallback runs again.
                    pendingWithCallback = false;
                }
                return;
            }
            default: break;
        }
    }
    /**
     * Only an activity result with request code Integer.MAX_VALUE, result -1 (Activity.RESULT_OK)
     * and non-null data is handled here; every other combination goes to super.y.
     */
    @Override
    public void y(int requestCode, int resultCode, Intent data) {
        // Integer.MAX_VALUE is the request code the scanner activity is started with
        if (requestCode != Integer.MAX_VALUE || resultCode != -1 || data == null) {
            super.y(requestCode, resultCode, data);
            return;
        }
        switch (requestCode) {
            case Integer.MAX_VALUE: {
                // A successful result without a "CODE_SCANNER_RESULT" extra makes checkNotNull
                // throw a NullPointerException instead of calling onCodeScanned with null.
                String code = data.getStringExtra("CODE_SCANNER_RESULT");
                Intrinsics.checkNotNull(code);
                onCodeScanned(code);
                break;
            }
            // The guard above leaves Integer.MAX_VALUE as the only request code that can reach
            // this switch.
            default: {
                String code = data.getStringExtra("CODE_SCANNER_RESULT");
                Intrinsics.checkNotNull(code);
                Intrinsics.checkNotNull(null);
            }
        }
    }
    /**
     * Does nothing by default; subclasses override it to receive the text returned by
     * SlpCameraScannerActivity.
     */
    public void onCodeScanned(String code) { }
    /**
     * Throws unless a subclass overrides it.
     */
    public void navigateToAuthScreen() { throw new IllegalStateException("navigateToAuthScreen() not implemented"); }
    /**
     * Opens SlpCameraScannerActivity for a result. args may be null, in which case no extras are
     * added.
     */
    public final void launchScanner(Bundle args) {
        // On a non-zero check, args are parked for J() to replay, and pendingCallback keeps
        // whatever it last held.
        if (d_2.a(T(), "android.permission.CAMERA") != 0) {//camera permission is not granted
            pendingBundle = args;
            pendingWithCallback = false;
            S(0, new String[]{"android.permission.CAMERA"});
            return;
        }
        Intent caller = new Intent(k(), SlpCameraScannerActivity.class);
        if (args != null) caller.putExtras(args);
        // Integer.MAX_VALUE is the value y() matches before routing the result to onCodeScanned.
        b0(caller, Integer.MAX_VALUE);
    }
    /**
     * Runs the same check as launchScanner, but the text reaches callback through a
     * ScannerFragment rather than through y(). args, the flag and callback are all stored so J()
     * can replay this path.
     */
    public final void launchScannerWithCallback(Bundle args, kotlin.jvm.functions.Function1 callback) {
        if (d_2.a(T(), "android.permission.CAMERA") != 0) {//camera permission is not granted
            pendingBundle = args;
            pendingWithCallback = true;
            pendingCallback = callback;
            S(0, new String[]{"android.permission.CAMERA"});
            return;
        }
        startCameraScanner(this, args, callback);
    }

    /**
     * Static, so J() can replay a deferred launch with the stored values. The ScannerFragment gets
     * args, or an empty Bundle when args is null. Its resultCallback receives the typed text when
     * EditorActionListener sees IME_ACTION_DONE. The fragment is then passed to i0 with m() and
     * the tag "SlpCameraScanner".
     */
    public static void startCameraScanner(CameraScanFragment fragment, Bundle args, kotlin.jvm.functions.Function1 callback) {
        // getClass() here only forces a null check on logHelper.
        fragment.logHelper.getClass();
        ScannerFragment scannerFragment = new ScannerFragment();
        scannerFragment.Z(args == null? new Bundle(0) : args);
        scannerFragment.resultCallback = callback;
        scannerFragment.i0(fragment.m(), "SlpCameraScanner");
    }

    /**
     * The window's system-bars top inset, read by the bottom-sheet screens when they set up their
     * sheet; null with no activity, window or insets.
     */
    public final Integer getTopInset() {
        // The activity, its window and its decor view can each be missing; any gap yields null
        // instead of throwing.
        Activity activity = i();
        View decorView = activity != null && activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        androidx.core.view.WindowInsetsCompat insets = decorView != null ? androidx.core.view.ViewCompat.getRootWindowInsets(decorView) : null;
        // Only the top edge of the system-bar insets is returned.
        return insets != null ? insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars()).top : null;
    }

    /**
     * Uses the same null chain as getTopInset, then wraps the root insets in o1_2 and returns the
     * d value of a.f(2). null comes back at any missing step, including when f(2) gives null.
     */
    public final Integer getSystemBarsInset() {
        Activity acti = i();
        if (acti==null) return null;
        else {
            Window w = acti.getWindow();
            View decorView;
            if (w==null) return null;
            else decorView = w.getDecorView();
            if (decorView==null) return null;
            androidx.core.view.WindowInsetsCompat rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(decorView);
            o1_2 windowInsetsCompat = rootInsets == null ? null : new o1_2(rootInsets);
            Integer bottomInsetSystemBar;
            if (windowInsetsCompat==null) {
                bottomInsetSystemBar = null;
            }
            else {
                o1_2.Sides bars = windowInsetsCompat.a.f(2);
                if (bars!=null) bottomInsetSystemBar = bars.d;
                else bottomInsetSystemBar = null;
            }
            return bottomInsetSystemBar;
        }
    }
}
