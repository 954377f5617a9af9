/*
 * Handles a click on the item-selection screen, with behaviour chosen by kind. Kind 0 logs the
 * click and leaves the screen. Any other kind logs the click, copies the screen's selected items
 * into the shared movement view model and asks it to rebuild its list. It then leaves the screen
 * through popBackStackIfCurrent with the selectItemsFragment destination id.
 */
package equipment2;

import android.view.View;

import java.util.ArrayList;

import app.equipment.CreateMovementViewModel;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.equipment.create_movement.select_items.SelectItemsFragment;

public final class SelectItemsClickListener implements View.OnClickListener {
    public final SelectItemsFragment fragment;
    public final int kind;

    public SelectItemsClickListener(SelectItemsFragment selectItemsFragment, int kind) {
        this.kind = kind;
        this.fragment = selectItemsFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SelectItemsFragment selectItemsFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "SelectItemsFragment");
                AppUtilsKt.popBackStackIfCurrent(e_2.k(selectItemsFragment), R.id.selectItemsFragment);
                return;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "SelectItemsFragment");
                // repo and selectedItems are read straight from the fragment's view model at click
                // time, so the copy reflects the selection as it is at that moment.
                SelectItemsViewModel viewModel = selectItemsFragment.getSelectItemsViewModel();
                CreateMovementViewModel createMovementViewModel = viewModel.repo;
                ArrayList items = viewModel.selectedItems;
                createMovementViewModel.getClass();
                Intrinsics.checkNotNullParameter(items, "items");
                // Replace the movement's items with the current selection
                ArrayList arrayList = createMovementViewModel.items;
                // Clearing before addAll replaces the list rather than appending to it. For
                // example, a previous list of A and C followed by a selection of A and B leaves
                // exactly A and B.
                arrayList.clear();
                arrayList.addAll(items);
                // The rebuild runs after the copy, so it works on the new contents.
                createMovementViewModel.rebuildItemList();
                AppUtilsKt.popBackStackIfCurrent(e_2.k(selectItemsFragment), R.id.selectItemsFragment);
                return;
        }
    }
}
