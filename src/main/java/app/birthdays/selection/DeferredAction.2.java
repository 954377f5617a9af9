package app.birthdays.selection;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The rest of DeferredAction: kind 3, which no caller builds, reads private
 * members of material's SideSheetBehavior (its view reference `p` and its settling call `y`, the
 * runnable setState posts). It goes back into DeferredAction.run()'s switch at its number once those
 * reads are settled.
 */
final class DeferredAction {
    public final void run() {
        switch (this.kind) {
            case 3: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // Skipped when no view is available.
                if (view != null) {
                    sideSheetBehavior.y(view, this.value, false);
                }
                return;
            }
        }
    }
}
