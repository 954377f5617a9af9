/*
 * Answers two callbacks for the equipment screen. d() logs a refresh swipe and has the view model
 * reload, whatever the mode. e() takes the camera permission result, and only mode 1 handles it.
 * When the permission is granted, e() inflates the scanner bottom sheet, finds its views and
 * builds a search list over the grouped equipment items. It then wires listeners that share a
 * selection holder, a dialog holder and a torch flag, and shows the dialog. When the permission is
 * denied, e() shows an error toast instead.
 */
package equipment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import app.base.ui.BaseActivity;
import app.callables.ActionClickListener;
import app.cart.DialogCancelListener;
import app.ui.dialog.DismissDialogListener;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import util.ViewFinder;

/**
 * Handles two callbacks. d() reacts to a pull-to-refresh swipe, and e() receives the camera
 * permission result. When the permission is granted, e() opens the scanner bottom sheet. Mode 1
 * builds one variant of the sheet; the variant for every other mode value, whose action button
 * reads equipment_scanner_checked, waits in EquipmentScanCallback.2.java.
 */
public final class EquipmentScanCallback implements a7.j_2, e.b_2 {
    /**
     * Only value 1 is handled by e(); d() never reads it.
     */
    public final int mode;
    public final EquipmentFragment fragment;

    public EquipmentScanCallback(EquipmentFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public void d() {
        qv.a_2 l = qv.c_2.a;
        l.i("EquipmentFragment");
        l.e("refresher swiped");
            // itemsChanged is signalled before loadEquipment() starts, so the change is already
            // posted when the reload begins.
            EquipmentViewModel equipmentViewModel = this.fragment.getViewModel();
            equipmentViewModel.getItemsChanged().setValue(kotlin.Unit.INSTANCE);
            equipmentViewModel.loadEquipment();
    }

    @Override
    public void e(Object result) {
        switch (this.mode) {
            case 1:
                EquipmentScanCallback scanCallbackAlt = (EquipmentScanCallback) this;
                // The result is cast and unboxed, so a null or non-Boolean result throws here.
                boolean granted = ((Boolean) result).booleanValue();
                EquipmentFragment fragment = scanCallbackAlt.fragment;
                if (granted) {
                    // This holder stays empty until just before show(); the close and action
                    // listeners built earlier get the holder, not the dialog, and read it only
                    // when clicked.
                    Ref.ObjectRef dialogRef = new Ref.ObjectRef();
                    View container = View.inflate(fragment.i(), R.layout.equ_bsheet_scanner, null);
                    // The scanner view is stored on the fragment rather than in a local, so it
                    // stays reachable after this method returns.
                    fragment.barcodeView = (DecoratedBarcodeView) container.findViewById(R.id.barcode_view);
                    View findViewById = container.findViewById(R.id.et_search);
                    // Each of the six required views is null-checked and throws if its id is
                    // absent from the layout; only space_nav_bar is allowed to be missing.
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                    EditText etInventoryNumber = (EditText) findViewById;
                    View findViewById2 = container.findViewById(R.id.tv_description);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                    TextView tvDescription = (TextView) findViewById2;
                    View findViewById3 = container.findViewById(R.id.iv_cancel);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                    ImageView ivCancelInput = (ImageView) findViewById3;
                    View findViewById4 = container.findViewById(R.id.iv_close);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                    View closeButton = (ImageView) findViewById4;
                    View findViewById5 = container.findViewById(R.id.btn_action);
                    Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                    Button btnAction = (Button) findViewById5;
                    View findViewById6 = container.findViewById(R.id.iv_flash);
                    Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                    ImageView ivFlash = (ImageView) findViewById6;
                    View findViewById7 = container.findViewById(R.id.space_nav_bar);
                    if (findViewById7 != null) {
                        // If the fragment has no host activity, the inset listener is given null
                        // as its container.
                        BaseActivity nBaseActivity = (BaseActivity) fragment.i();
                        View bottomInsetContainer = nBaseActivity != null ? nBaseActivity.getContentView() : null;
                        UiHelpers.setupInsetsListener(findViewById7, bottomInsetContainer);
                    }
                    // The sheet opens with the description gone (8 is View.GONE) and the action
                    // button disabled.
                    tvDescription.setVisibility(8);
                    btnAction.setEnabled(false);
                    // One flag is shared by the flash click listener and the show listener.
                    Ref.BooleanRef torchState = new Ref.BooleanRef();
                    // One selection holder is shared by the scan listener, editor listener, text
                    // watcher and action button, so whichever picks an item, the button sees it.
                    Ref.ObjectRef selectedItem = new Ref.ObjectRef();
                    EquipmentData equipmentData = fragment.getViewModel().getGroupedItems();
                    ArrayList inventoryNumbers = xi.n_2.H0(xi.n_2.H0((Collection)equipmentData.userItems, (Iterable)equipmentData.departmentsItems), (Iterable)equipmentData.employersItems);
                    // search receives one ItemGroup per element of inventoryNumbers, in the same
                    // order, each pairing the item with its search keys.
                    ArrayList search = new ArrayList(xi.o_2.o0(inventoryNumbers, 10));
                    Iterator iterator = inventoryNumbers.iterator();
                    while (iterator.hasNext()) {
                        EquipmentItem item = (EquipmentItem) iterator.next();
                        lh.g_2 adapter = new lh.g_2(3);
                        ArrayList target = (ArrayList) adapter.a;
                        // Keys are lowercased with Locale.ROOT, so matching doesn't change with
                        // the device language.
                        String lowerCase = item.getArticle().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        target.add(tj.n_2.x0(lowerCase).toString());
                        String lowerCase2 = item.getBarcode().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        target.add(tj.n_2.x0(lowerCase2).toString());
                        // The serial field is passed with "/" as separator, and each returned part
                        // is lowercased the same way as the article and barcode.
                        Iterable iterable = (Iterable) tj.n_2.r0(item.getSn(), new String[]{"/"}, 6);
                        ArrayList arrayList2 = new ArrayList(xi.o_2.o0(iterable, 10));
                        Iterator iterator2 = iterable.iterator();
                        while (iterator2.hasNext()) {
                            String lowerCase3 = ((String) iterator2.next()).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            arrayList2.add(tj.n_2.x0(lowerCase3).toString());
                        }
                        Object[] objArr = arrayList2.toArray(new String[0]);
                        adapter.e(objArr);
                        Object[] objArr2 = target.toArray(new String[target.size()]);
                        // Each group keeps the original item beside the key array built from
                        // target.
                        search.add(new ItemGroup(item, ed.b_2.R((String[]) objArr2)));
                    }
                    // Mode 0 is the only branch BarcodeResultListener handles. It gets the same
                    // search list, holder and button as the editor action listener, so scanning
                    // and typing drive one shared state.
                    BarcodeResultListener primaryListener = new BarcodeResultListener(etInventoryNumber, tvDescription, fragment, search, selectedItem, btnAction, 0);
                    closeButton.setOnClickListener(new DismissDialogListener(dialogRef, 4));
                    Ref.ObjectRef objectHolder = selectedItem;
                    // The button reads the selected item and the dialog through their holders when
                    // clicked, together with the typed text field.
                    btnAction.setOnClickListener(new ActionClickListener(objectHolder, fragment, dialogRef, etInventoryNumber, 1));
                    etInventoryNumber.setOnEditorActionListener(new BarcodeEditorActionListener(etInventoryNumber, tvDescription, fragment, search, objectHolder, btnAction, 0));
                    etInventoryNumber.addTextChangedListener(new ScanInputWatcher(ivCancelInput, tvDescription, btnAction, objectHolder, 1));
                    ivCancelInput.setOnClickListener(new ClearTextClickListener(etInventoryNumber, 0));
                    // The flash icon is visible (0) only when the device reports the camera flash
                    // feature; otherwise it is gone (8).
                    ivFlash.setVisibility(fragment.V().getPackageManager().hasSystemFeature("android.hardware.camera.flash") ? 0 : 8);
                    ivFlash.setOnClickListener(new TorchToggleClickListener(torchState, fragment, 0));
                    bc.o_2 dialog = new bc.o_2(fragment.T(), R.style.BottomSheetDialogTheme);
                    dialog.setContentView(container);
                    BaseActivity nBaseActivity2 = (BaseActivity) fragment.i();
                    ui.BottomSheetUtils.setupBehavior(dialog, true, nBaseActivity2 != null ? nBaseActivity2.getContentView() : null, 0, 12);
                    dialog.setOnCancelListener(new ScannerCancelListener(fragment, dialog));
                    // The scan listener and torch flag are handed to the show listener here, not
                    // to the scanner view directly.
                    dialog.setOnShowListener(new ScannerShowListener(dialog, fragment, primaryListener, torchState, ivFlash));
                    // Set before show(), so the holder already has the dialog by the time any
                    // button on the sheet can be clicked.
                    dialogRef.element = dialog;
                    dialog.show();
                    return;
                }
                // On denial no sheet is built; only the permission message is shown as a toast.
                String string = fragment.getString(R.string.camera_permission_required);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                UiHelpers.showErrorToast(fragment.V(), string, false, 4);
                return;
            default:
                // Any mode other than 1 fails, with the mode as the message.
                throw new IllegalStateException(String.valueOf(this.mode));
        }
    }
}
