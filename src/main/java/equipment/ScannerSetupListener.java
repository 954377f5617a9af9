/*
 * On dialog show, it configures and starts the fragment's barcode view. It adjusts camera
 * settings, initializes from the hosting activity's intent and registers the decode callback. It
 * then sets the status prompt and a TorchStateListener, and finally calls d() on the view if it is
 * still present. It follows the same sequence as ScannerShowListener but uses the view's
 * short-named methods, and it does not touch the window's keep-screen-on flag.
 */
package equipment;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScannerSetupListener implements DialogInterface.OnShowListener {
    public final BarcodeResultListener decodeCallback;
    public final EquipmentFragment fragment;
    public final lj.t_2 torchListener;
    public final ImageView torchButton;

    public ScannerSetupListener(EquipmentFragment equipmentFragment, BarcodeResultListener barcodeResultListener, lj.t_2 torchState, ImageView imageView) {
        this.fragment = equipmentFragment;
        this.decodeCallback = barcodeResultListener;
        this.torchListener = torchState;
        this.torchButton = imageView;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        EquipmentFragment equipmentFragment = this.fragment;
        DecoratedBarcodeView decoratedBarcodeView = equipmentFragment.barcodeView;
        // Throws if the fragment has no barcode view, so the view must be assigned before the
        // dialog is shown.
        Intrinsics.checkNotNull(decoratedBarcodeView);
        decoratedBarcodeView.getCameraSettings().a();
        decoratedBarcodeView.getCameraSettings().b(true);
        decoratedBarcodeView.getCameraSettings().a = 0;
        Activity activity = equipmentFragment.i();
        // A fragment without an activity passes a null intent.
        decoratedBarcodeView.b(activity != null ? activity.getIntent() : null);
        decoratedBarcodeView.a(this.decodeCallback);
        decoratedBarcodeView.setStatusText("Наведите на штрихкод");
        decoratedBarcodeView.setTorchListener(new TorchStateListener(0, this.torchListener, this.torchButton));
        // The field is re-read instead of reusing the checked local, and if it is null at this
        // point the final call is skipped.
        DecoratedBarcodeView currentView = equipmentFragment.barcodeView;
        if (currentView != null) {
            currentView.d();
        }
    }
}
