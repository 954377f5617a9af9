/*
 * Supplies swipe buttons for two lists through SwipeButtonsCallback: kind 0 from the first
 * constructor for passengers, and kind 1 from the second for route points. Each constructor
 * resolves theme colors, labels and icon size once from its fragment. fillButtons then adds
 * ItemLabelDrawer buttons for each swiped row, one always and a second only when the row may be
 * deleted. Button actions go back to PassengersCallbacks or RoutesCallbacks by index, or to a
 * DispatchLambda for route comments.
 */
package app.taxi.create;

import androidx.recyclerview.widget.RecyclerView;

import app.continuations.DispatchLambda;
import app.base.ui.BaseFragment;
import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.flow2.SwipeSide;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem;
import app.scope.CompositeScope;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;
import com.google.android.material.datepicker.d_2;
import recycler.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordPassengersFragment;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordRoutesFragment;
import support2.NullChecks;

import java.util.ArrayList;

public final class SwipeActions extends SwipeButtonsCallback {
    public final int actionColor;
    public final BaseFragment fragment;
    /**
     * fillButtons pairs firstLabel with mainColor and secondLabel with actionColor. The passenger
     * kind uses delete and change, the route kind comment and delete, and in both the error colors
     * go with the delete label.
     */
    public final String firstLabel;
    public final int iconSize;
    public final int kind;
    public final int mainColor;
    /**
     * A CompositeScope for kind 0 and the d_2 object for kind 1. fillButtons casts it by kind to
     * reach the RecyclerView the buttons draw on.
     */
    public final Object owner;
    public final int onActionColor;
    public final int onMainColor;
    public final String secondLabel;

    public SwipeActions(CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment, CompositeScope compositeScope, RecyclerView recyclerView, int i) {
        super(recyclerView, i);
        this.kind = 0;
        this.fragment = createTaxiRecordPassengersFragment;
        this.owner = compositeScope;
        // Colors are resolved from the fragment's theme when the object is built, so the fragment
        // must already be attached; requireContext throws otherwise.
        this.mainColor = UiHelpers.resolveThemeColor(createTaxiRecordPassengersFragment.requireContext(), R.attr.colorError);
        this.onMainColor = UiHelpers.resolveThemeColor(createTaxiRecordPassengersFragment.requireContext(), R.attr.colorOnError);
        String string = createTaxiRecordPassengersFragment.getString(R.string.delete);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        this.firstLabel = string;
        this.actionColor = UiHelpers.resolveThemeColor(createTaxiRecordPassengersFragment.requireContext(), R.attr.colorPrimary);
        this.onActionColor = UiHelpers.resolveThemeColor(createTaxiRecordPassengersFragment.requireContext(), R.attr.colorOnPrimary);
        String string2 = createTaxiRecordPassengersFragment.getString(R.string.change);
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        this.secondLabel = string2;
        this.iconSize = createTaxiRecordPassengersFragment.getResources().getDimensionPixelSize(R.dimen._14ssp);
    }

    public SwipeActions(CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment, d_2 createRecordsBinding, RecyclerView recyclerView, int i) {
        super(recyclerView, i);
        this.kind = 1;
        this.fragment = createTaxiRecordRoutesFragment;
        this.owner = createRecordsBinding;
        this.mainColor = UiHelpers.resolveThemeColor(createTaxiRecordRoutesFragment.requireContext(), R.attr.colorPrimary);
        this.onMainColor = UiHelpers.resolveThemeColor(createTaxiRecordRoutesFragment.requireContext(), R.attr.colorOnPrimary);
        this.actionColor = UiHelpers.resolveThemeColor(createTaxiRecordRoutesFragment.requireContext(), R.attr.colorError);
        this.onActionColor = UiHelpers.resolveThemeColor(createTaxiRecordRoutesFragment.requireContext(), R.attr.colorOnError);
        String string = createTaxiRecordRoutesFragment.getString(R.string.comment);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        // The comment label is the comment string passed through StringUtils.dropFirst with 7, not
        // the string as is.
        this.firstLabel = StringUtils.dropFirst(7, string);
        String string2 = createTaxiRecordRoutesFragment.getString(R.string.delete);
        NullChecks.checkNotNullExpressionValue(string2, "getString(...)");
        this.secondLabel = string2;
        this.iconSize = createTaxiRecordRoutesFragment.getResources().getDimensionPixelSize(R.dimen._14ssp);
    }

    @Override
    public final void fillButtons(RecyclerView recyclerView, RecyclerView.ViewHolder vh, ArrayList<ItemLabelDrawer> buttonsList) {
        Object obj = this.owner;
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "rv");
                NullChecks.checkNotNullParameter(vh, "vh");
                CompositeScope compositeScope = (CompositeScope) obj;
                // Buttons are drawn against the RecyclerView in the CompositeScope's tertiary
                // field. The rv argument is only null-checked.
                RecyclerView recyclerView2 = (RecyclerView) compositeScope.tertiary;
                SwipeSide swipeDirection = SwipeSide.RIGHT;
                CreateTaxiRecordPassengersFragment createTaxiRecordPassengersFragment = (CreateTaxiRecordPassengersFragment) baseFragment;
                buttonsList.add(new ItemLabelDrawer(recyclerView2, swipeDirection, this.actionColor, this.onActionColor, this.secondLabel, this.iconSize, null, 0, new PassengersCallbacks(createTaxiRecordPassengersFragment, 5), 448));
                // Change, through PassengersCallbacks index 5, is always offered. Delete, through
                // index 6, is added only while the adapter holds more than one passenger, so with
                // a single passenger only change shows.
                if (((PassengersAdapter) createTaxiRecordPassengersFragment.adapterLazy.getValue()).passengers.size() > 1) {
                    RecyclerView recyclerView3 = (RecyclerView) compositeScope.tertiary;
                    buttonsList.add(new ItemLabelDrawer(recyclerView3, swipeDirection, this.mainColor, this.onMainColor, this.firstLabel, this.iconSize, null, 0, new PassengersCallbacks(createTaxiRecordPassengersFragment, 6), 448));
                    return;
                }
                return;
            default:
                CreateTaxiRecordRoutesFragment createTaxiRecordRoutesFragment = (CreateTaxiRecordRoutesFragment) baseFragment;
                d_2 createRecordsBinding = (d_2) obj;
                NullChecks.checkNotNullParameter(recyclerView, "rv");
                NullChecks.checkNotNullParameter(vh, "vh");
                TaxiRouteItem state = ((TaxiRouteViewHolder) vh).state;
                // The holder must already be bound. If its item is unset, this throws
                // UninitializedPropertyAccessException naming boundItem instead of building
                // buttons.
                if (state == null) {
                    NullChecks.throwUninitializedPropertyAccessException("boundItem");
                    throw null;
                }
                RecyclerView recyclerView4 = (RecyclerView) createRecordsBinding.f_2;
                SwipeSide swipeDirection2 = SwipeSide.RIGHT;
                // The comment button is always present and runs DispatchLambda 23 with the
                // fragment and the swiped row's item.
                buttonsList.add(new ItemLabelDrawer(recyclerView4, swipeDirection2, this.mainColor, this.onMainColor, this.firstLabel, this.iconSize, null, 0, new DispatchLambda(23, createTaxiRecordRoutesFragment, state), 448));
                // Delete, through RoutesCallbacks index 5, appears only for points past position
                // 1: positions 0 and 1 get only the comment button, while position 2 gets both.
                // Index 5 falls to the default branch, which also refuses removal when there are
                // fewer than three points.
                if (state.getPosition() > 1) {
                    RecyclerView recyclerView5 = (RecyclerView) createRecordsBinding.f_2;
                    buttonsList.add(new ItemLabelDrawer(recyclerView5, swipeDirection2, this.actionColor, this.onActionColor, this.secondLabel, this.iconSize, null, 0, new RoutesCallbacks(createTaxiRecordRoutesFragment, 5), 448));
                    return;
                }
                return;
        }
    }
}
