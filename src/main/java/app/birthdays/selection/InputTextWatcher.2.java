package app.birthdays.selection;

import android.text.Editable;
import android.widget.ImageView;

import app.data.FragmentRouteSelectionBinding;
import app.ui2.SearchFragment;
import app.ui2.SearchViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of InputTextWatcher: afterTextChanged's kind 1, a group search
 * screen's query (app.ui2.SearchFragment/SearchViewModel exist nowhere), which no caller builds. It goes
 * back into the switch at its number once a screen builds it.
 */
final class InputTextWatcher {
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 1:
                String groupQuery = editable != null ? editable.toString() : null;
                if (groupQuery == null) {
                    groupQuery = "";
                }
                SearchViewModel searchViewModel = (SearchViewModel) ((SearchFragment) this.first).viewModel.getValue();
                if (!Intrinsics.areEqual(searchViewModel.query, groupQuery)) {
                    searchViewModel.query = groupQuery;
                    searchViewModel.reload();
                }
                ((ImageView) ((FragmentRouteSelectionBinding) this.second).clearIcon).setVisibility(groupQuery.length() > 0 ? 0 : 8);
                return;
        }
    }
}
