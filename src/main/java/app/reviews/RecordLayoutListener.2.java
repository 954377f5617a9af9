/*
 * Reacts to a global layout pass in one of four ways picked by the switch: close or dismiss a
 * sheet's items, close or dismiss a flash popup, lay out a dropdown's popup once, or reposition or
 * dismiss a floating popup. Each case casts the held object to its own type, so the case and the
 * object must match.
 */
package app.reviews;

import app.sheets.FlashClickListener;
import app.sheets.ItemsSheet;
import app.sheets.SheetItem;
import app.support.DropdownSpinner;
import app.support.FloatingPopup;
import app.support.PopupController;

/**
 * The rest of RecordLayoutListener: variants 1-4, which no caller builds, are library
 * layout callbacks R8 merged in (a bottom sheet of items, a flash popup, a dropdown spinner's popup, a floating
 * popup) on renamed classes that can't be identified (app.sheets.*, app.support.DropdownSpinner/FloatingPopup/
 * PopupController). They go back into onGlobalLayout's switch at their numbers once those names are settled.
 */
final class RecordLayoutListener {
    public final void onGlobalLayout() {
        switch (i) {
            case 1:
                ItemsSheet itemsSheet = (ItemsSheet) obj;
                ArrayList arrayList3 = itemsSheet.items;
                // Nothing happens unless the sheet is active, has at least one item and that first
                // item's holder is unlocked; an empty list stops the check before get(0) runs.
                if (itemsSheet.isActive() && arrayList3.size() > 0 && !((SheetItem) arrayList3.get(0)).holder.locked) {
                    View view3 = itemsSheet.anchorView;
                    // While the anchor is still shown, each item's holder is closed; once the
                    // anchor is gone or hidden, the whole sheet is dismissed instead.
                    if (view3 != null && view3.isShown()) {
                        Iterator it2 = arrayList3.iterator();
                        while (it2.hasNext()) {
                            ((SheetItem) it2.next()).holder.close();
                        }
                    } else {
                        itemsSheet.dismiss();
                    }
                }
                break;
            case 2:
                FlashClickListener flashClickListener = (FlashClickListener) obj;
                PopupController popupController = flashClickListener.controller;
                // Same rule as case 1 for a single controller: a locked controller leaves the
                // popup untouched.
                if (flashClickListener.isActive() && !popupController.locked) {
                    View view4 = flashClickListener.anchor;
                    if (view4 != null && view4.isShown()) {
                        popupController.close();
                    } else {
                        flashClickListener.dismiss();
                    }
                }
                break;
            case 3:
                DropdownSpinner dropdownSpinner = (DropdownSpinner) obj;
                // Text direction and alignment are applied only while the internal popup is not
                // showing.
                if (!dropdownSpinner.getInternalPopup().isShowing()) {
                    dropdownSpinner.popup.applyLayout(dropdownSpinner.getTextDirection(), dropdownSpinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = dropdownSpinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // The listener removes itself after its first pass, so this case runs once per
                    // registration.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    break;
                }
                break;
            case 4:
                FloatingPopup floatingPopup = (FloatingPopup) obj;
                View view5 = floatingPopup.anchor;
                floatingPopup.getClass();
                // The popup is kept only while its anchor is attached and partly on screen;
                // getGlobalVisibleRect also fills visibleRect with that visible area.
                if (view5.isAttachedToWindow() && view5.getGlobalVisibleRect(floatingPopup.visibleRect)) {
                    floatingPopup.updatePosition();
                    floatingPopup.show();
                    break;
                } else {
                    floatingPopup.dismiss();
                    break;
                }
        }
    }
}
