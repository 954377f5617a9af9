/*
 * On dialog show, it keeps the screen on and configures the fragment's barcode view for continuous
 * scanning of EAN-13 and QR codes. It enables auto and continuous focus, requests camera id 0 and
 * hides the status view. It then registers the decode callback and a torch listener before
 * resuming. ScannerCancelListener later clears the screen flag and pauses the view when the dialog
 * is cancelled.
 */
package equipment;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Collection;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerShowListener implements DialogInterface.OnShowListener {
    public final BarcodeResultListener decodeCallback;
    public final bc.o_2 dialog;
    public final EquipmentFragment fragment;
    public final kotlin.jvm.internal.Ref.BooleanRef torchListener;
    public final ImageView torchButton;

    public ScannerShowListener(bc.o_2 dialog, EquipmentFragment equipmentFragment, BarcodeResultListener barcodeResultListener, kotlin.jvm.internal.Ref.BooleanRef torchState, ImageView imageView) {
        this.dialog = dialog;
        this.fragment = equipmentFragment;
        this.decodeCallback = barcodeResultListener;
        this.torchListener = torchState;
        this.torchButton = imageView;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        if (window != null) {
            // 128 is FLAG_KEEP_SCREEN_ON
            window.addFlags(128);
        }
        EquipmentFragment equipmentFragment = this.fragment;
        DecoratedBarcodeView decoratedBarcodeView = equipmentFragment.barcodeView;
        // Throws if the fragment's barcodeView was not set before the dialog appeared.
        Intrinsics.checkNotNull(decoratedBarcodeView);
        decoratedBarcodeView.getCameraSettings().setAutoFocusEnabled(true);
        decoratedBarcodeView.getCameraSettings().setContinuousFocusEnabled(true);
        decoratedBarcodeView.getCameraSettings().setRequestedCameraId(0);
        View statusView = decoratedBarcodeView.getStatusView();
        Intrinsics.checkNotNullExpressionValue(statusView, "getStatusView(...)");
        // 8 is View.GONE, which hides the status view and removes it from layout.
        statusView.setVisibility(8);
        // Only these two formats are decoded; any other barcode type is not reported to the
        // callback.
        decoratedBarcodeView.setDecoderFactory(new DefaultDecoderFactory((Collection) ed.b_2.R(new BarcodeFormat[]{BarcodeFormat.EAN_13, BarcodeFormat.QR_CODE})));
        Activity activity = equipmentFragment.i();
        // With no hosting activity, null is passed instead of an intent.
        decoratedBarcodeView.initializeFromIntent(activity != null ? activity.getIntent() : null);
        // decodeContinuous keeps delivering results to the callback rather than stopping after the
        // first one.
        decoratedBarcodeView.decodeContinuous(this.decodeCallback);
        decoratedBarcodeView.setStatusText("Наведите на штрихкод");
        decoratedBarcodeView.setTorchListener(new MultiHolder(2, this.torchListener, this.torchButton));
        // The field is read again before resume(). If it is null by then, resume() is skipped.
        DecoratedBarcodeView currentView = equipmentFragment.barcodeView;
        if (currentView != null) {
            currentView.resume();
        }
    }
}
