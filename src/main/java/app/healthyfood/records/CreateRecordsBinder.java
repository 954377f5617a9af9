/*
 * Updates the create-records-for-period screen when one of four values changes: the chosen menu,
 * the chosen place, the start date or the end date. action picks the case: 0 is the menu, 1 the
 * place, 2 the start date, and any other value the end date. Each case logs the value under the
 * CreateHFRecordsPeriodF tag, writes to one view held in binding, and returns Unit.
 */
package app.healthyfood.records;

import logging.LogProvider;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import dates.DateFormatter;
import logging.Logger;
import shared.Strings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;

public final class CreateRecordsBinder implements Function1 {

    public final int action;
    public final d_2 binding;
    public final CreateHealthyFoodRecordsForPeriodFragment fragment;

    public CreateRecordsBinder(d_2 binding, CreateHealthyFoodRecordsForPeriodFragment fragment,
            int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                {
                    // menu may be null; that case shows the select-menu prompt in red.
                    HealthyFoodMenuResp.Menu menu = (HealthyFoodMenuResp.Menu) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateHFRecordsPeriodF");
                    logger.log(Strings.concat("menu=", menu != null ? menu.getName() : null));
                    d_2 binding = this.binding;
                    TextView selectMenuTextView = (TextView) binding.g;
                    Fragment fragment = this.fragment;
                    String text;
                    // The prompt is also used when the menu exists but its name is null. The
                    // colour test below checks only menu, so that case shows the prompt in the
                    // theme's primary text colour, not red.
                    if (menu == null || (text = menu.getName()) == null) {
                        text = fragment.getString(R.string.healthy_food_select_menu);
                    }
                    selectMenuTextView.setText(text);
                    ((TextView) binding.g)
                            .setTextColor(menu != null
                            ? UiHelpers.resolveThemeColor(fragment.requireContext(), android.R.attr.textColorPrimary)
                            : fragment.requireContext().getColor(R.color.red));
                    break;
                }
            case 1:
                {
                    HealthyFoodPlaceResp place = (HealthyFoodPlaceResp) value;
                    Logger logger = LogProvider.logger;
                    logger.tag("CreateHFRecordsPeriodF");
                    logger.log("place=" + place);
                    d_2 binding = this.binding;
                    TextView selectPlaceTextView = (TextView) binding.h;
                    Fragment fragment = this.fragment;
                    String text;
                    // The label is the place name and time joined by a newline; for example, name
                    // "Canteen" and time "12:00" give two lines. If join returns null the
                    // select-place prompt is shown, in the primary colour whenever place itself is
                    // non-null.
                    if (place == null
                            || (text = LayoutUtilsKt.join(place.getName(), "\n", place.getTime())) == null) {
                        text = fragment.getString(R.string.healthy_food_select_place);
                    }
                    selectPlaceTextView.setText(text);
                    ((TextView) binding.h)
                            .setTextColor(place != null
                            ? UiHelpers.resolveThemeColor(fragment.requireContext(), android.R.attr.textColorPrimary)
                            : fragment.requireContext().getColor(R.color.red));
                    break;
                }
            case 2:
                {
                    LocalDate date = (LocalDate) value;
                    Logger logger = LogProvider.logger;
                    // The start-date button is binding.b and the end-date button is binding.c.
                    // format receives the fragment's context, which is null if the fragment is not
                    // attached.
                    logger.log(LayoutUtilsKt.taggedMessage(logger, "CreateHFRecordsPeriodF", "fromDate=", date));
                    ((MaterialButton) binding.b)
                            .setText(DateFormatter.format(date, this.fragment.getContext(), true));
                    break;
                }
            default:
                {
                    LocalDate date = (LocalDate) value;
                    Logger logger = LogProvider.logger;
                    logger.log(LayoutUtilsKt.taggedMessage(logger, "CreateHFRecordsPeriodF", "toDate=", date));
                    ((MaterialButton) binding.c)
                            .setText(DateFormatter.format(date, this.fragment.getContext(), true));
                    break;
                }
        }
        // Kotlin requires a Function1 returning Unit to return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

}
