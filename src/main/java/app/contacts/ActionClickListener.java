/*
 * One click listener class serves eight unrelated screens: the constructor stores three untyped
 * objects and a kind number, and onClick casts the objects according to that kind before acting.
 * Each of kinds 0 to 6 and the default branch expects a fixed triple of types in a fixed order, so
 * a listener built with the wrong triple fails with ClassCastException only when it is clicked.
 * Kinds 2, 4, 6 and the default share a pattern: hand the chosen value to a callback or view
 * model, then cancel the dialog held in an ObjectHolder, skipping the cancel when the holder is
 * still empty.
 */
package app.contacts;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;

import app.events.list.EventHeaderViewHolder;
import app.events.list.EventsRecordsAdapter;

import kotlin.jvm.functions.Function1;

import app.healthyfood.records.CreateRecordsSelectionHandler;

import kotlin.Pair;

import app.listing.HeaderItem;

import logging.LogProvider;
import logging.Logger;

import restaurant.menu.HeaderHolder;
import restaurant.menu.MenuAdapter;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.core.network.api.transport.Station;
import ru.zalvevel.corpapp.feature.equipment.EquipmentFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectmap.SelectMapFragment;

import fragments.HostActivity;

import support2.NullChecks;
import support2.ObjectHolder;

import app.text2.StringUtils;

import app.ui.helpers.UiHelpers;

import equipment.EquipmentViewModel;

/**
 * The three object fields have no fixed type; their meaning depends entirely on kind, as cast in
 * onClick.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments come as first, second, third and then kind; any kind above 6 runs the default
     * branch, the menu selection.
     */
    public ActionClickListener(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    EmployeeContactItem item = (EmployeeContactItem) this.first;
                    HostActivity activity = (HostActivity) this.second;
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.third;
                    // Only contact types with ordinal 1, 2 or 3 dial the contact; any other type
                    // just closes the sheet.
                    int ordinal = item.type.ordinal();
                    if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        UiHelpers.dialPhone(activity, item.contact);
                    }
                    // The bottom sheet is cancelled on every path, whether or not a number was
                    // dialled.
                    bottomSheetDialog.cancel();
                    return;
                }
            case 1:
                {
                    EventHeaderViewHolder holder = (EventHeaderViewHolder) this.first;
                    EventsRecordsAdapter adapter = (EventsRecordsAdapter) this.second;
                    HeaderItem header = (HeaderItem) this.third;
                    // Header clicks are dropped while the holder's arrow animates (its flag is set from start to end).
                    if (!holder.expanded) {
                        adapter.getHeaderClickHandler().invoke(header);
                    }
                    return;
                }
            case 2:
                {
                    Function1 onInput = (Function1) this.first;
                    EditText editText = (EditText) this.second;
                    ObjectHolder dialogHolder = (ObjectHolder) this.third;
                    Editable text = editText.getText();
                    String raw;
                    String trimmed;
                    // A null at any step of the chain (no Editable, no string, no trimmed result)
                    // falls back to an empty string, so the callback always receives a non-null
                    // value.
                    if (text == null || (raw = text.toString()) == null || (trimmed = StringUtils.trim(raw).toString()) == null) {
                        trimmed = "";
                    }
                    // The callback runs before the dialog is cancelled, so it is invoked while the
                    // dialog is still open.
                    onInput.invoke(trimmed);
                    // A holder that has no dialog yet is skipped; the input has already been
                    // delivered either way.
                    Dialog dialog = (Dialog) dialogHolder.value;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            case 3:
                {
                    HeaderHolder holder = (HeaderHolder) this.first;
                    MenuAdapter adapter = (MenuAdapter) this.second;
                    restaurant.menu.HeaderItem header = (restaurant.menu.HeaderItem) this.third;
                    // Header clicks are dropped while the holder is animating.
                    if (!holder.animating) {
                        adapter.headerClickListener.invoke(header);
                    }
                    return;
                }
            case 4:
                {
                    Station station = (Station) this.first;
                    SelectMapFragment fragment = (SelectMapFragment) this.second;
                    ObjectHolder dialogHolder = (ObjectHolder) this.third;
                    Logger logger = LogProvider.logger;
                    logger.tag("TransportRecSelMapF");
                    logger.log("fewRoutesDialog selected: " + station);
                    // The selection is passed on by setting selectedStation on the fragment's view
                    // model; the dialog is cancelled only afterwards.
                    fragment.getViewModel().selectedStation.setValue(station);
                    Dialog dialog = (Dialog) dialogHolder.value;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            case 5:
                {
                    EditText amountText = (EditText) this.first;
                    EquipmentItem item = (EquipmentItem) this.second;
                    EquipmentFragment fragment = (EquipmentFragment) this.third;
                    // The clicked view must be non-null before its click is logged under the
                    // screen's tag.
                    NullChecks.checkNotNull(view);
                    UiHelpers.logViewClick(view, "EquipmentFragment");
                    String input = amountText.getText().toString();
                    // Empty text becomes null, which takes amount 0.0 below, so an empty field is
                    // rejected exactly like non-numeric text.
                    if (input.length() <= 0) {
                        input = null;
                    }
                    double amount;
                    if (input != null) {
                        // Text that is not a number is treated as amount 0, which the range check rejects.
                        try {
                            amount = Double.parseDouble(input);
                        } catch (NumberFormatException e) {
                            amount = 0.0;
                        }
                    } else {
                        amount = 0.0;
                    }
                    // Accepted amounts lie in (0, count], the item's available count. With count
                    // 5, inputs of 0, -1 or 5.5 are ignored and 2.5 is added.
                    if (amount != 0.0 && 0.0 <= amount && amount <= item.getCount()) {
                        EquipmentViewModel viewModel = fragment.getViewModel();
                        // The pending quantity is cleared before the amount is confirmed.
                        viewModel.getPendingQuantity().setValue(null);
                        // confirmQty receives the parsed amount, not the raw text, so "2.50" and
                        // "2.5" confirm the same quantity.
                        viewModel.confirmQty(item, amount);
                    }
                    return;
                }
            case 6:
                {
                    kotlin.jvm.functions.Function1 onPlaceSelected = (kotlin.jvm.functions.Function1) this.first;
                    HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) this.second;
                    ObjectHolder dialogHolder = (ObjectHolder) this.third;
                    // The chosen place goes to the callback first; the dialog is cancelled
                    // afterwards, if one is held.
                    onPlaceSelected.invoke(place);
                    Dialog dialog = (Dialog) dialogHolder.value;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
            default:
                {
                    // The default branch handles a menu choice: the handler gets the menu, then
                    // the held dialog, if any, is cancelled.
                    CreateRecordsSelectionHandler handler = (CreateRecordsSelectionHandler) this.first;
                    HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) this.second;
                    ObjectHolder dialogHolder = (ObjectHolder) this.third;
                    handler.invoke(menu);
                    Dialog dialog = (Dialog) dialogHolder.value;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    return;
                }
        }
    }
}
