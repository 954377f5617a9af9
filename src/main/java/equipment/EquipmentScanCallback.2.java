/*
 * Turns the camera-permission result into the equipment screen's scanner sheet. A grant inflates
 * the scanner layout, builds a lowercased search index over every grouped item, wires the sheet's
 * listeners and shows the sheet; a denial only shows an error toast. The listeners share Ref
 * holders created here: dialogRef carries the dialog to the close icon, selectedItem is shared by
 * the barcode, editor, text and action listeners, and torchState by the flash and show listeners.
 * A scanned code goes to BarcodeResultListener, which writes it into the search field and searches
 * the same index.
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

/**
 * The rest of EquipmentScanCallback: the body of e()'s default branch, the
 * scanner sheet's "checked" variant. Only mode 1 is registered for the permission result
 * (EquipmentFragment's permissionLauncher); the mode 0 object is the refresh listener, whose e() nothing
 * calls. Its listeners (EditorActionListener, TextWatcherAdapter, ClearClickListener, FlashClickListener,
 * ShowListenerAlt, EquipmentSearchItemAlt) are written nowhere under these names. It goes back in place
 * of the default branch's throw once a caller registers another mode for the permission result
 * (app.ui.dialog.DismissDialogListener's mode 5 then reads the kotlin Ref holder as its mode 4 does).
 */
final class EquipmentScanCallback {
    /**
     * Every mode reaches the default branch, so result is always read as the permission Boolean; a
     * null result would fail when unboxed.
     */
    public void e(Object result) {
        switch (this.mode) {
            default:
                EquipmentScanCallback scanCallback = (EquipmentScanCallback) this;
                boolean granted2 = ((Boolean) result).booleanValue();
                EquipmentFragment fragment2 = scanCallback.fragment;
                if (granted2) {
                    // Stays empty until just before show; the listeners built below keep this
                    // holder rather than the dialog, so they see the dialog once it is filled.
                    Ref.ObjectRef dialogRef2 = new Ref.ObjectRef();
                    View container2 = View.inflate(fragment2.i(), R.layout.equ_bsheet_scanner, null);
                    fragment2.barcodeView = (DecoratedBarcodeView) container2.findViewById(R.id.barcode_view);
                    View findViewById8 = container2.findViewById(R.id.et_search);
                    // Each of these checks throws if equ_bsheet_scanner lacks the id, so every
                    // view looked up this way must exist in that layout.
                    Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
                    EditText etInventoryNumber2 = (EditText) findViewById8;
                    View findViewById9 = container2.findViewById(R.id.tv_description);
                    Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
                    TextView tvDescription2 = (TextView) findViewById9;
                    View findViewById10 = container2.findViewById(R.id.iv_cancel);
                    Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
                    ImageView ivCancelInput2 = (ImageView) findViewById10;
                    View findViewById11 = container2.findViewById(R.id.iv_close);
                    Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
                    View ivClose = (ImageView) findViewById11;
                    View findViewById12 = container2.findViewById(R.id.btn_action);
                    Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
                    Button btnAction2 = (Button) findViewById12;
                    View findViewById13 = container2.findViewById(R.id.iv_flash);
                    Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
                    ImageView ivFlash2 = (ImageView) findViewById13;
                    View findViewById14 = container2.findViewById(R.id.space_nav_bar);
                    // The nav-bar spacer is optional in the layout, so it gets the insets listener
                    // only when present; when the cast activity is null, a null content view is
                    // passed on.
                    if (findViewById14 != null) {
                        BaseActivity nBaseActivity3 = (BaseActivity) fragment2.i();
                        View nBaseActivity4 = nBaseActivity3 != null ? nBaseActivity3.getContentView() : null;
                        UiHelpers.setupInsetsListener(findViewById14, nBaseActivity4);
                    }
                    // 8 is View.GONE, so the description starts hidden, and the action button
                    // starts disabled with the checked label.
                    tvDescription2.setVisibility(8);
                    btnAction2.setEnabled(false);
                    btnAction2.setText(R.string.equipment_scanner_checked);
                    // torchState starts false and selectedItem starts null; several listeners
                    // below share each holder.
                    Ref.BooleanRef torchState2 = new Ref.BooleanRef();
                    Ref.ObjectRef selectedItem2 = new Ref.ObjectRef();
                    // groupedItems is the EquipmentData that the load consumer stores through
                    // setGroupedItems; its user, department and employers lists feed the index, in
                    // that argument order.
                    EquipmentData equipmentData2 = fragment2.getViewModel().groupedItems;
                    ArrayList items = xi.n_2.H0(xi.n_2.H0((Collection)equipmentData2.userItems, (Iterable)equipmentData2.departmentsItems), (Iterable)equipmentData2.employersItems);
                    ArrayList search2 = new ArrayList(xi.o_2.o0(items, 10));
                    Iterator iterator3 = items.iterator();
                    while (iterator3.hasNext()) {
                        EquipmentItem item2 = (EquipmentItem) iterator3.next();
                        lh.g_2 adapter2 = new lh.g_2(3);
                        ArrayList target2 = (ArrayList) adapter2.a;
                        // Article and barcode are lowercased with Locale.ROOT, so matching does
                        // not depend on the device language (for example, the Turkish dotless i).
                        String lowerCase4 = item2.getArticle().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        target2.add(tj.n_2.x0(lowerCase4).toString());
                        String lowerCase5 = item2.getBarcode().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                        target2.add(tj.n_2.x0(lowerCase5).toString());
                        // The serial number is handed over with a "/" separator, and each
                        // resulting string is lowercased the same way, so one item can carry
                        // several serial strings.
                        Iterable iterable2 = (Iterable) tj.n_2.r0(item2.getSn(), new String[]{"/"}, 6);
                        ArrayList arrayList3 = new ArrayList(xi.o_2.o0(iterable2, 10));
                        Iterator iterator4 = iterable2.iterator();
                        while (iterator4.hasNext()) {
                            String lowerCase6 = ((String) iterator4.next()).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                            arrayList3.add(tj.n_2.x0(lowerCase6).toString());
                        }
                        Object[] objArr3 = arrayList3.toArray(new String[0]);
                        adapter2.e(objArr3);
                        Object[] objArr4 = target2.toArray(new String[target2.size()]);
                        // Each index entry pairs the item with one array of its article, barcode
                        // and serial strings, read from target2 after e has received the serial
                        // strings.
                        search2.add(new EquipmentSearchItemAlt(item2, ed.b_2.R((String[]) objArr4)));
                    }
                    Button actionButton3 = btnAction2;
                    // Mode 1 reaches the barcode listener's default branch. That branch ignores a
                    // code equal to the field's current text; otherwise it writes the code in and
                    // searches search2.
                    BarcodeResultListener primaryListenerAlt = new BarcodeResultListener(etInventoryNumber2, tvDescription2, fragment2, search2, selectedItem2, actionButton3, 1);
                    // The close icon gets dialogRef rather than dialog2, because dialog2 is only
                    // created further down.
                    ivClose.setOnClickListener(new DismissDialogListener(dialogRef2, 5));
                    actionButton3.setOnClickListener(new ActionClickListener(fragment2, selectedItem2, tvDescription2, actionButton3, 2));
                    etInventoryNumber2.setOnEditorActionListener(new EditorActionListener(etInventoryNumber2, tvDescription2, fragment2, search2, selectedItem2, actionButton3, 1));
                    etInventoryNumber2.addTextChangedListener(new TextWatcherAdapter(ivCancelInput2, tvDescription2, actionButton3, selectedItem2, 0));
                    ivCancelInput2.setOnClickListener(new ClearClickListener(etInventoryNumber2, 1));
                    // 0 and 8 are View.VISIBLE and View.GONE, so the flash icon appears only on
                    // devices that report the camera flash feature.
                    ivFlash2.setVisibility(fragment2.V().getPackageManager().hasSystemFeature("android.hardware.camera.flash") ? 0 : 8);
                    ivFlash2.setOnClickListener(new FlashClickListener(torchState2, fragment2, 1));
                    bc.o_2 dialog2 = new bc.o_2(fragment2.T(), R.style.TransparentBottomSheetDialogTheme);
                    dialog2.setContentView(container2);
                    BaseActivity nBaseActivity5 = (BaseActivity) fragment2.i();
                    ui.BottomSheetUtils.setupBehavior(dialog2, false, nBaseActivity5 != null ? nBaseActivity5.getContentView() : null, 0, 12);
                    dialog2.setOnCancelListener(new DialogCancelListener(5, fragment2));
                    dialog2.setOnShowListener(new ShowListenerAlt(fragment2, primaryListenerAlt, torchState2, ivFlash2));
                    // Filled before show, so the close icon's listener finds the dialog by the
                    // time the sheet can be clicked.
                    dialogRef2.element = dialog2;
                    dialog2.show();
                    return;
                }
                // Without permission, no sheet or barcode view is created; the toast text is the
                // camera_permission_required string.
                String string2 = fragment2.getString(R.string.camera_permission_required);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                UiHelpers.showErrorToast(fragment2.V(), string2, false, 4);
                return;
        }
    }
}
