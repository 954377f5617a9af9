/*
 * Clear button for a search field. Every kind logs the click and then empties the binding's input
 * EditText. The kind picks only the log tag: 0 for birthdays selection, 1 for fake-user selection,
 * 2 for receivers selection, and any other value for the select-target screen.
 */
package app.birthdays.selection;

import android.view.View;
import android.widget.EditText;

import support2.NullChecks;
import app.ui.helpers.UiHelpers;

import app.data.FragmentRouteSelectionBinding;

public final class ClearQueryClickListener implements View.OnClickListener {

    public final int kind;

    public final FragmentRouteSelectionBinding binding;

    public ClearQueryClickListener(FragmentRouteSelectionBinding fragmentRouteSelectionBinding, int kind) {
        this.kind = kind;
        this.binding = fragmentRouteSelectionBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null view fails this check before anything is logged or cleared.
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "BirthdaysSelectionFr");
                ((EditText) this.binding.input).setText("");
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "FakeUserSelectionFr");
                ((EditText) this.binding.input).setText("");
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "ReceiversSelectionFr");
                ((EditText) this.binding.input).setText("");
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "SelectTargetFragment");
                ((EditText) this.binding.input).setText("");
                return;
        }
    }
}
