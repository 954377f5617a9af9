/*
 * Turns values pushed to the healthy food create-records screen into changes to its bound views,
 * with $kind choosing the handler: a list of calendar days, the selected place, or the list of
 * added items. Each handler logs under the same tag before touching any view. The place and items
 * handlers both end by asking the fragment to update its submit button, so whichever of them runs
 * last sets the button's state.
 */
package app.ui.callbacks;

import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.bindings.ScreenBinding;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;

import calendar.CalendarItem;

import com.google.android.material.card.MaterialCardView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;


public final class CalendarViewUpdater implements Function1 {
    /**
     * Fixed at construction; 0 handles calendar days, 1 the selected place, and any other value
     * the added items list.
     */
    public final int $kind;
    public final ScreenBinding binding;
    public final CreateHealthyFoodRecordsFragment fragment;

    /**
     * This constructor always builds the selected-place handler; the three-argument constructor is
     * needed for the other kinds.
     */
    public CalendarViewUpdater(ScreenBinding screenBinding, CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment) {
        this.$kind = 1;
        this.binding = screenBinding;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$kind) {
            case 0: {
                List<CalendarItem> days = (List<CalendarItem>) value;
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e(MiscUtilsKt.concat(days.size(), "calendar items showed: "));
                // The adapter gets the new list before the group's visibility is worked out, so
                // the calendar is replaced even when no day has a shift.
                this.fragment.getAdapter().setItems(days);
                Group group = this.binding.emptyGroup;
                Iterable list = (Iterable) days;
                // 0 and 8 are the View.VISIBLE and View.GONE values. The loop returns at the first
                // day with either flag, so the group is hidden when the list is empty or no day
                // has a shift. For example, three days where only the second has hasNightShift
                // leave the group visible.
                int visibility = 0;
                // The group stays visible only while some day has a day or night shift.
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    for (CalendarItem next : (Iterable<CalendarItem>) list) {
                        if (next.hasDayShift || next.hasNightShift) {
                            group.setVisibility(visibility);
                            return Unit.INSTANCE;
                        }
                    }
                }
                visibility = 8;
                group.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            case 1: {
                HealthyFoodPlaceResp healthyFoodPlaceResp = (HealthyFoodPlaceResp) value;
                qv.a_2 logger = qv.c_2.a;
                logger.i("CreateHealthyFoodFr");
                logger.e("selectedPlace=" + healthyFoodPlaceResp);
                TextView textView = this.binding.titleText;
                String string;
                // The title falls back to the select-place prompt when no place is chosen or the
                // concatenation gives null; otherwise it shows the name and the time on two lines.
                if (healthyFoodPlaceResp == null || (string = MiscUtilsKt.concat3(healthyFoodPlaceResp.getName(), "\n", healthyFoodPlaceResp.getTime())) == null) {
                    string = this.fragment.o(R.string.healthy_food_select_place);
                }
                textView.setText(string);
                // A null place turns the title red, and a chosen place uses a colour resolved from
                // the fragment's theme.
                this.binding.titleText.setTextColor(healthyFoodPlaceResp != null ? UiHelpers.resolveThemeColor(this.fragment.V(), 16842806) : this.fragment.V().getColor(R.color.red));
                this.fragment.updateSubmitButton();
                break;
            }
            default: {
                List addedItems = (List) value;
                qv.a_2 logger = qv.c_2.a;
                logger.e(MiscUtilsKt.buildWithList(logger, "CreateHealthyFoodFr", "addedItems=", addedItems));
                // The caption shows the total in the currency template. The action card is enabled
                // only for a positive total, so an empty list or a total of zero disables it.
                int iCalculateTotalPrice = CreateHealthyFoodRecordsFragment.Companion.calculateTotalPrice(addedItems);
                this.binding.captionText.setText(this.fragment.p(R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf(iCalculateTotalPrice))));
                ((MaterialCardView) this.binding.actionView).setEnabled(iCalculateTotalPrice > 0);
                this.fragment.updateSubmitButton();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public CalendarViewUpdater(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, ScreenBinding screenBinding, int kind) {
        this.$kind = kind;
        this.fragment = createHealthyFoodRecordsFragment;
        this.binding = screenBinding;
    }
}
