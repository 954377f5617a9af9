/*
 * Shows a list of UiItems in a RecyclerView: header rows plus rows for places and recent places,
 * all held in PlaceViewHolder. c maps each item to a view type, h inflates the matching layout,
 * and f binds the text and, for place rows, the click listener. Any other UiItem subtype throws
 * NoWhenBranchMatchedException in c and in f.
 */
package app.movement.ui;

import android.view.ViewGroup;

import app.attachments.ChatItemDiffCallback;

import j6.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import ru.zalvevel.corpapp.R;

import app.ui.helpers.UiHelpers;
import kotlin.NoWhenBranchMatchedException;

public final class PlaceListAdapter extends j0_2 {
    /**
     * One shared ChatItemDiffCallback instance is handed to every adapter through the superclass
     * constructor.
     */
    public static final ChatItemDiffCallback DIFF_CALLBACK = new ChatItemDiffCallback(4);
    public final kotlin.jvm.functions.Function1 clickListener;

    public PlaceListAdapter(kotlin.jvm.functions.Function1 dispatchLambda) {
        super(DIFF_CALLBACK);
        this.clickListener = dispatchLambda;
    }

    // Returns the ordinal of the row's ItemViewType: 0 for the header, 1 for a place.
    @Override
    public final int c(int position) {
        UiItem uiItem;
        uiItem = (UiItem) j(position);
        if (uiItem instanceof PlaceUiItem) {
            return 1;
        }
        if (uiItem instanceof PlacesHeaderUiItem) {
            return 0;
        }
        if (uiItem instanceof RecentPlaceUiItem) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void f(RecyclerView.ViewHolder viewHolder, int position) {
        UiItem uiItem;
        uiItem = (UiItem) j(position);
        kotlin.jvm.functions.Function1 dispatchLambda = this.clickListener;
        // Place and recent-place rows get clickListener; the header binds null, so its row stays
        // unclickable.
        if (uiItem instanceof PlaceUiItem) {
            ((PlaceViewHolder) viewHolder).bind(((PlaceUiItem) uiItem).place.name, dispatchLambda);
        } else if (uiItem instanceof PlacesHeaderUiItem) {
            ((PlaceViewHolder) viewHolder).bind(((PlacesHeaderUiItem) uiItem).text, null);
        } else {
            if (!(uiItem instanceof RecentPlaceUiItem)) {
                throw new NoWhenBranchMatchedException();
            }
            ((PlaceViewHolder) viewHolder).bind(((RecentPlaceUiItem) uiItem).place.recentPlaceName, dispatchLambda);
        }
    }

    @Override
    public final RecyclerView.ViewHolder h(int viewType, ViewGroup viewGroup) {
        // viewType is the ordinal from c, looked up in ItemViewType.ENTRIES and turned back into
        // the same ordinal: 1 inflates equ_item_place and 0 the header layout. Both give a
        // PlaceViewHolder, so the casts in f hold.
        switch (((ItemViewType) ItemViewType.ENTRIES.get(viewType)).ordinal()) {
            case 1:
                return new PlaceViewHolder(UiHelpers.inflateView(R.layout.equ_item_place, viewGroup));
            case 0:
                return new PlaceViewHolder(UiHelpers.inflateView(R.layout.equ_item_place_header, viewGroup));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
