/*
 * Supplies the swipe buttons for greeting-card rows in the list. Theme colors and icon size are
 * resolved once in the constructor. fillButtons adds a delete and a reply button to the list it is
 * given, but only for card rows. Presses go to CardClickHandler with the list fragment.
 */
package velrelia;

import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.databinding.FragmentDorlaRenListBinding;


import java.util.ArrayList;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;

import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.flow2.SwipeSide;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DorlaRenSwipeHelper extends SwipeButtonsCallback {
    public final FragmentDorlaRenListBinding binding;
    public final DorlaRenListFragment fragment;
    public final int iconSize;
    public final int onSecondaryColor;
    public final int primaryColor;
    public final int redColor;

    public DorlaRenSwipeHelper(FragmentDorlaRenListBinding dorlaRenListFragmentBinding0, DorlaRenListFragment fragment0, RecyclerView recyclerView0) {
        super(recyclerView0);
        this.binding = dorlaRenListFragmentBinding0;
        this.fragment = fragment0;
        // Colors are read from the recycler view's theme once here, so later theme changes do not
        // reach this helper.
        this.primaryColor = UiHelpers.resolveViewThemeColor(((RecyclerView)dorlaRenListFragmentBinding0.recyclerView), R.attr.colorPrimary);
        RecyclerView recyclerView = (RecyclerView)dorlaRenListFragmentBinding0.recyclerView;
        this.redColor = UiHelpers.getColorFromRes(recyclerView, R.color.red);
        this.onSecondaryColor = UiHelpers.resolveViewThemeColor(recyclerView, R.attr.colorOnSecondary);
        // Icon size is the _24sdp dimension, in pixels.
        this.iconSize = fragment0.n().getDimensionPixelSize(R.dimen._24sdp);
    }

    @Override
    public final void fillButtons(RecyclerView recyclerView0, RecyclerView.ViewHolder viewHolder0, ArrayList buttons) {
        Intrinsics.checkNotNullParameter(recyclerView0, "rv");
        Intrinsics.checkNotNullParameter(viewHolder0, "vh");
        // Rows of any other holder type get no buttons added.
        if(!(viewHolder0 instanceof GreetingCardViewHolder)) {
            return;
        }
        // Both buttons sit on the right side and share the icon size and onSecondaryColor; delete
        // takes redColor in the slot where reply takes primaryColor.
        RecyclerView recyclerView1 = (RecyclerView)this.binding.recyclerView;
        // Delete is added before reply. Kind 1 of CardClickHandler handles delete and kind 2
        // handles reply.
        buttons.add(new ItemLabelDrawer(recyclerView1, SwipeSide.RIGHT, this.redColor, this.onSecondaryColor, null, 0, R.drawable.cu_delete_outline, this.iconSize, new CardClickHandler(this.fragment, 1), 176));
        RecyclerView recyclerView2 = (RecyclerView)this.binding.recyclerView;
        buttons.add(new ItemLabelDrawer(recyclerView2, SwipeSide.RIGHT, this.primaryColor, this.onSecondaryColor, null, 0, R.drawable.cu_reply, this.iconSize, new CardClickHandler(this.fragment, 2), 176));
    }
}
