/*
 * Adds a single right-side swipe button to list rows on three selection screens: birthdays,
 * meeting participants and greeting card receivers. Each constructor records which screen it
 * serves in kind and resolves the button's look up front from that fragment: the green color, the
 * theme's colorSurface, a label string and padding from the _12ssp dimension. d returns 0 for a
 * row whose tv_selected view is visible and otherwise defers to the parent. fillButtons adds one
 * ItemLabelDrawer whose action receives the list and the fragment.
 */
package app.birthdays.selection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.coroutines.DispatchingLambda;
import app.dispatch.StateDispatcher;
import app.flow2.SwipeSide;
import app.flow2.ItemLabelDrawer;
import app.flow2.SwipeButtonsCallback;
import app.ui.helpers.UiHelpers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_receivers.ReceiversSelectionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.participants_selection.ParticipantsSelectionFragment;

public final class SelectionSwipeCallback extends SwipeButtonsCallback {
    /**
     * 0 for birthdays, 1 for participants, 2 for receivers, fixed by the constructor used; the
     * default branches serve 2.
     */
    public final int kind;
    /**
     * Stored as BaseFragment, but cast back in fillButtons to the concrete fragment that matches
     * kind.
     */
    public final BaseFragment fragment;
    public final int greenColor;
    public final int surfaceColor;
    public final String addButtonText;
    public final int paddingSize;

    /**
     * requireContext throws if the fragment is not attached, so this must be built after
     * attachment. The birthdays screen uses the birthdays_btn_add label; the other two
     * constructors use the generic add string.
     */
    public SelectionSwipeCallback(BirthdaysSelectionFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.kind = 0;
        this.fragment = fragment;
        this.greenColor = fragment.requireContext().getColor(R.color.green);
        this.surfaceColor = UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorSurface);
        String string = fragment.getString(R.string.birthdays_btn_add);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.addButtonText = string;
        this.paddingSize = fragment.getResources().getDimensionPixelSize(R.dimen._12ssp);
    }

    /**
     * Identical to the birthdays constructor apart from kind 1 and the add label.
     */
    public SelectionSwipeCallback(ParticipantsSelectionFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.kind = 1;
        this.fragment = fragment;
        this.greenColor = fragment.requireContext().getColor(R.color.green);
        this.surfaceColor = UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorSurface);
        String string = fragment.getString(R.string.add);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.addButtonText = string;
        this.paddingSize = fragment.getResources().getDimensionPixelSize(R.dimen._12ssp);
    }

    public SelectionSwipeCallback(ReceiversSelectionFragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.kind = 2;
        this.fragment = fragment;
        this.greenColor = fragment.requireContext().getColor(R.color.green);
        this.surfaceColor = UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorSurface);
        String string = fragment.getString(R.string.add);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.addButtonText = string;
        this.paddingSize = fragment.getResources().getDimensionPixelSize(R.dimen._12ssp);
    }

    @Override // app.flow2.SwipeButtonsCallback
    public int d(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolderBase) {
        // A visible tv_selected (visibility 0 is View.VISIBLE) marks a row as already selected,
        // and such rows get 0 instead of the parent's result. Kinds 0 and 2 require the view: a
        // row without tv_selected fails the not-null check with an exception.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolderBase, "viewHolder");
                View birthdaySelectedView = viewHolderBase.itemView.findViewById(R.id.tv_selected);
                Intrinsics.checkNotNullExpressionValue(birthdaySelectedView, "findViewById(...)");
                return birthdaySelectedView.getVisibility() == 0 ? 0 : super.d(recyclerView, viewHolderBase);
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolderBase, "viewHolder");
                TextView textView = (TextView) viewHolderBase.itemView.findViewById(R.id.tv_selected);
                // Participants rows tolerate a missing tv_selected: no view yields 0, the same as
                // a selected row, rather than failing.
                if (textView == null || textView.getVisibility() == 0) {
                    return 0;
                }
                return super.d(recyclerView, viewHolderBase);
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolderBase, "viewHolder");
                View receiverSelectedView = viewHolderBase.itemView.findViewById(R.id.tv_selected);
                Intrinsics.checkNotNullExpressionValue(receiverSelectedView, "findViewById(...)");
                return receiverSelectedView.getVisibility() == 0 ? 0 : super.d(recyclerView, viewHolderBase);
        }
    }

    @Override // app.flow2.SwipeButtonsCallback
    public void fillButtons(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolderBase, ArrayList arrayList) {
        // Each kind adds one button with the same color, label and padding; only the click action
        // differs. Birthdays uses DispatchingLambda(13, list, fragment), while participants and
        // receivers use StateDispatcher with 14 and 24, fragment before list.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(viewHolderBase, "vh");
                arrayList.add(new ItemLabelDrawer(recyclerView, SwipeSide.RIGHT, this.greenColor, this.surfaceColor, this.addButtonText, this.paddingSize, null, 0, new DispatchingLambda(13, recyclerView, (BirthdaysSelectionFragment) this.fragment), 448));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(viewHolderBase, "vh");
                arrayList.add(new ItemLabelDrawer(recyclerView, SwipeSide.RIGHT, this.greenColor, this.surfaceColor, this.addButtonText, this.paddingSize, null, 0, new StateDispatcher(14, (ParticipantsSelectionFragment) this.fragment, recyclerView), 448));
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(viewHolderBase, "vh");
                arrayList.add(new ItemLabelDrawer(recyclerView, SwipeSide.RIGHT, this.greenColor, this.surfaceColor, this.addButtonText, this.paddingSize, null, 0, new StateDispatcher(24, (ReceiversSelectionFragment) this.fragment, recyclerView), 448));
                return;
        }
    }
}
