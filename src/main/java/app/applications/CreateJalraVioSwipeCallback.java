/*
 * Supplies the swipe-revealed delete button for four different lists from one SwipeButtonsCallback
 * subclass, with mode choosing the list. Each mode reads first and second as a different pair of
 * concrete types. Mode 0 uses a form binding and CreateJalraVioFragment, mode 1 uses ScreenViews
 * and CarsHistoryFragment, and mode 2 uses a ComponentHolder and VisitorsFragment. The default
 * uses a VisitorsHistoryFragment and ListViews, in that reversed order. Modes 0 to 2 always add
 * one right-side button with a tap handler built for their fragment. The default adds it only for
 * rows whose pass id differs from the view model's pass.
 */
package app.applications;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PassRecord;
import app.model.JalraVio;

import app.sync.db.VisitorsHistoryClickHandler;

import app.ui.helpers.UiHelpers;

import app.ui.holders.ListViews;

import app.viewholder.ComponentHolder;

import app.data.FragmentRouteSelectionBinding;

import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.flow2.SwipeSide;

import java.util.ArrayList;

import layouts.ScreenViews;

import jalravio.CarsHistoryAction;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.CreateJalraVioFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;

import support2.NullChecks;

import visitors.VisitorsClickAction;

public final class CreateJalraVioSwipeCallback extends SwipeButtonsCallback {
    public final int mode;
    /**
     * Left untyped so one class can serve every mode. The casts in fillButtons throw a
     * ClassCastException at swipe time if the pair does not match the mode.
     */
    public final Object first;
    public final Object second;

    public CreateJalraVioSwipeCallback(Object obj, Object obj2, RecyclerView recyclerView, int i) {
        // The RecyclerView goes to the base class. Each button still takes its own list view from
        // first or second.
        super(recyclerView);
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void fillButtons(RecyclerView rv, RecyclerView.ViewHolder vh, ArrayList<ItemLabelDrawer> buttons) {
        switch (this.mode) {
            case 0: {
                NullChecks.checkParameter(rv, "rv");
                NullChecks.checkParameter(vh, "vh");
                CreateJalraVioFragment this$0;
                // Red background, colorSurface label and 14ssp text. Tapping runs
                // CreateJalraVioEventHandler mode 6, which looks up the visitor by the integer
                // it receives.
                buttons.add(new ItemLabelDrawer((RecyclerView) ((FragmentRouteSelectionBinding) this.first).visitorsList,
                        SwipeSide.RIGHT,
                        (this$0 = (CreateJalraVioFragment) this.second).requireContext().getColor(R.color.red),
                        UiHelpers.resolveThemeColor(this$0.requireContext(), R.attr.colorSurface),
                        this$0.getString(R.string.delete),
                        this$0.getResources().getDimensionPixelSize(R.dimen._14ssp), null, 0,
                        new CreateJalraVioEventHandler(this$0, 6), 448));
                return;
            }
            case 1: {
                NullChecks.checkParameter(rv, "rv");
                NullChecks.checkParameter(vh, "vh");
                CarsHistoryFragment this$02;
                // Same button as in mode 0, but drawn on the ScreenViews recycler, and a tap goes
                // through CarsHistoryAction mode 2.
                buttons.add(new ItemLabelDrawer(((ScreenViews) this.first).recycler, SwipeSide.RIGHT,
                        (this$02 = (CarsHistoryFragment) this.second).requireContext().getColor(R.color.red),
                        UiHelpers.resolveThemeColor(this$02.requireContext(), R.attr.colorSurface),
                        this$02.getString(R.string.delete),
                        this$02.getResources().getDimensionPixelSize(R.dimen._14ssp), null, 0,
                        new CarsHistoryAction(this$02, 2), 448));
                return;
            }
            case 2: {
                NullChecks.checkParameter(rv, "rv");
                NullChecks.checkParameter(vh, "vh");
                VisitorsFragment this$03;
                // Same button again for VisitorsFragment, drawn on the ComponentHolder's sixth
                // view, and a tap uses VisitorsClickAction mode 1.
                buttons.add(new ItemLabelDrawer((RecyclerView) ((ComponentHolder) this.first).sixth, SwipeSide.RIGHT,
                        (this$03 = (VisitorsFragment) this.second).requireContext().getColor(R.color.red),
                        UiHelpers.resolveThemeColor(this$03.requireContext(), R.attr.colorSurface),
                        this$03.getString(R.string.delete),
                        this$03.getResources().getDimensionPixelSize(R.dimen._14ssp), null, 0,
                        new VisitorsClickAction(this$03, 1), 448));
                return;
            }
            default: {
                VisitorsHistoryFragment this$04 = (VisitorsHistoryFragment) this.first;
                NullChecks.checkParameter(rv, "rv");
                NullChecks.checkParameter(vh, "vh");
                // This mode expects vh to be a VisitorViewHolder whose visitor is already bound;
                // otherwise throwUninitialized raises an error naming item.
                PassRecord item = ((VisitorViewHolder) vh).visitor;
                if (item == null) {
                    NullChecks.throwUninitialized("item");
                    throw null;
                }
                Integer num = item.getPassId();
                // The pass comes from uiState on the history view model and must be set before any
                // row is swiped.
                JalraVio pass = this$04.getVisitorsHistoryViewModel().uiState;
                if (pass == null) {
                    NullChecks.throwUninitialized("pass");
                    throw null;
                }
                // Example: with a pass id of 12, a row whose pass id is 12 gets no button. A row
                // with pass id 7, or with no pass id at all, gets the delete button.
                int i = pass.id;
                // Visitors of the pass being edited cannot be deleted from the history
                if (num == null || num.intValue() != i) {
                    RecyclerView rvVisitors = ((ListViews) this.second).list;
                    SwipeSide direction = SwipeSide.RIGHT;
                    int deleteBackgroundColor = this$04.requireContext().getColor(R.color.red);
                    int textColor = UiHelpers.resolveThemeColor(this$04.requireContext(), R.attr.colorSurface);
                    int deleteTextSize = this$04.getResources().getDimensionPixelSize(R.dimen._14ssp);
                    String delete4 = this$04.getString(R.string.delete);
                    // A tap runs VisitorsHistoryClickHandler mode 2 on the history fragment.
                    buttons.add(new ItemLabelDrawer(rvVisitors, direction, deleteBackgroundColor, textColor, delete4,
                            deleteTextSize, null, 0, new VisitorsHistoryClickHandler(this$04, 2), 448));
                }
                return;
            }
        }
    }
}
