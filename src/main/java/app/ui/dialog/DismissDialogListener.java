/*
 * Cancels a dialog on click, for several screens that share one class, with mode choosing the
 * screen-specific extras. Every mode reads the dialog from a holder and cancels it only when it is
 * non-null. Modes 3, 7, 8, 9 and the default first log the click with a screen tag. Modes 1, 2, 8,
 * 9 and the default first read a static field of a screen class. Mode 4 alone can take the dialog
 * from a Kotlin ObjectRef instead of the x_2 holder.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import java.time.format.DateTimeFormatter;

import support2.x_2;

import ru.zalvevel.corpapp.feature.education.course.CourseActivity;
import ru.zalvevel.corpapp.feature.equipment.movement.MovementFragment;
import ru.zalvevel.corpapp.feature.passwords.PasswordsActivity;
import ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexActivity;

import app.ui.helpers.UiHelpers;

public final class DismissDialogListener implements View.OnClickListener {
    public final int mode;
    /**
     * Null when the ObjectRef constructor is used, so only mode 4 may be paired with that
     * constructor; any other mode would then dereference null on click.
     */
    public final x_2 dialogHolder;

    /**
     * Leaves dialogRef null, so mode 4 falls back to this holder.
     */
    public DismissDialogListener(x_2 objectHolder, int i2) {
        this.mode = i2;
        this.dialogHolder = objectHolder;
    }

    /** The holder when the caller keeps the dialog in Kotlin's own holder (the equipment scanner sheet, mode 4). */
    public kotlin.jvm.internal.Ref.ObjectRef dialogRef;

    /**
     * Sets dialogRef and leaves dialogHolder null; only mode 4 reads dialogRef.
     */
    public DismissDialogListener(kotlin.jvm.internal.Ref.ObjectRef dialogRef, int i2) {
        this.mode = i2;
        this.dialogHolder = null;
        this.dialogRef = dialogRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.mode;
        // The holder's value is read at click time, so a dialog stored after construction is still
        // found and cancelled.
        x_2 objectHolder = this.dialogHolder;
        switch (i2) {
            case 0: {
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 1: {
                int stable = CreateMilaRexActivity.$stable;
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 2: {
                int stable = CourseActivity.$stable;
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 3: {
                // Logging comes before the cancel, so the click is recorded even when the holder
                // is empty.
                UiHelpers.logViewClick(view, "TransportRecSelMapF");
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 4: {
                // dialogRef wins whenever it is set, even if its element is null; then nothing is
                // cancelled and the x_2 holder is never read.
                Dialog dialog = (Dialog) (dialogRef != null ? dialogRef.element : objectHolder.a);
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 5: {
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 6: {
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 7: {
                UiHelpers.logViewClick(view, "CreateMovementFr");
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 8: {
                int stable = PasswordsActivity.$stable;
                UiHelpers.logViewClick(view, "PasswordsActivity");
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            case 9: {
                DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                UiHelpers.logViewClick(view, "MovementFragment");
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
            default: {
                DateTimeFormatter formatter = MovementFragment.DATE_FORMATTER;
                UiHelpers.logViewClick(view, "PlacesSelectionDialog");
                Dialog dialog = (Dialog) objectHolder.a;
                if (dialog != null) {
                    dialog.cancel();
                }
                return;
            }
        }
    }
}
