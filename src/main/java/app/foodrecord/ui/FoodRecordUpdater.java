/*
 * Fills FoodRecordFragment's views from loaded data. Kind 0 renders one FoodRecord, and any other
 * kind renders the menu list. Both branches write into view fields of the LogoutUseCase instance
 * given to the constructor rather than the fragment's own binding field, and both return Unit. The
 * record branch maps status to a label and a color, maps type to a meal title and a shift, formats
 * the date, shows the building name, and then has the fragment recalculate button visibility.
 */
package app.foodrecord.ui;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordStatus;
import ru.zalvevel.corpapp.feature.wh_food.record.FoodRecordFragment;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import dates.DateFormatter;
import logout.LogoutUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.draberel.LayoutUtilsKt;
import qv.Logger;
import qv.LogProvider;
import kotlin.collections.CollectionsKt;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;

public final class FoodRecordUpdater implements Function1 {
    public final int kind;
    /**
     * Holds the views that invoke writes to. It is supplied at construction, so invoke does not
     * null-check it, unlike FoodRecordCallback, which reads the fragment's binding.
     */
    public final LogoutUseCase binding;
    public final FoodRecordFragment fragment;

    public FoodRecordUpdater(LogoutUseCase logoutUseCase, FoodRecordFragment foodRecordFragment, int i2) {
        this.kind = i2;
        this.binding = logoutUseCase;
        this.fragment = foodRecordFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int titleRes;
        int shiftRes;
        LogoutUseCase logoutUseCase = this.binding;
        FoodRecordFragment foodRecordFragment = this.fragment;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FoodRecord foodRecord = (FoodRecord) obj;
                Logger logger = LogProvider.logger;
                logger.setTag("FoodRecordFragment");
                logger.invoke("record showed: " + foodRecord);
                TextView textView = (TextView) logoutUseCase.notifier;
                FoodRecordStatus foodRecordStatus = foodRecord.getStatus();
                int statusText;
                // Status sets the label and can also show a button. CREATED and PROCESSING set the
                // context button to View.VISIBLE (0), while CONFIRMED and REJECTED leave its
                // visibility unchanged. An unlisted status throws NoWhenBranchMatchedException.
                switch (foodRecordStatus) {
                    case CONFIRMED:
                        statusText = R.string.food_record_status_confirmed;
                        break;
                    case REJECTED:
                        statusText = R.string.food_record_status_rejected;
                        break;
                    case CREATED:
                        ((MaterialButton) logoutUseCase.context).setVisibility(0);
                        statusText = R.string.food_record_status_created;
                        break;
                    case PROCESSING:
                        ((MaterialButton) logoutUseCase.context).setVisibility(0);
                        statusText = R.string.food_record_status_processing;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(foodRecordFragment.getString(statusText));
                TextView textView2 = (TextView) logoutUseCase.notifier;
                Context contextRequireContext = foodRecordFragment.requireContext();
                int colorRes;
                // Colors group differently from labels. The two pending statuses share gray,
                // CONFIRMED is green and REJECTED is red.
                switch (foodRecord.getStatus()) {
                    case PROCESSING:
                    case CREATED:
                        colorRes = R.color.gray;
                        break;
                    case CONFIRMED:
                        colorRes = R.color.green;
                        break;
                    case REJECTED:
                        colorRes = R.color.red;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView2.setTextColor(contextRequireContext.getColor(colorRes));
                TextView textView3 = (TextView) logoutUseCase.memoryStorage;
                LocalDate date = foodRecord.getDate();
                // Type encodes both the meal and the shift. This switch groups the four values by
                // meal, and the shift switch below groups the same values by day or night. For
                // example, NIGHT_LUNCH yields the lunch title and night_shift.
                switch (foodRecord.getType()) {
                    case DAY_SUPPER:
                    case NIGHT_SUPPER:
                        titleRes = R.string.food_record_title_supper;
                        break;
                    case DAY_LUNCH:
                    case NIGHT_LUNCH:
                        titleRes = R.string.food_record_title_lunch;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView3.setText(foodRecordFragment.getString(titleRes));
                // The weekday is always formatted as a Russian short name, while the date part
                // uses the fragment's context. The result reads "<weekday>, <date>".
                String dayOfWeek = DateTimeFormatter.ofPattern("E", new Locale("ru")).format(date);
                String dateText = LayoutUtilsKt.concat(dayOfWeek, ", ", DateFormatter.format(date, foodRecordFragment.getContext(), false));
                ((TextView) logoutUseCase.mainTokenProvider).setText(dateText);
                TextView textView4 = (TextView) logoutUseCase.tokensStorage;
                switch (foodRecord.getType()) {
                    case DAY_SUPPER:
                    case DAY_LUNCH:
                        shiftRes = R.string.day_shift;
                        break;
                    case NIGHT_SUPPER:
                    case NIGHT_LUNCH:
                        shiftRes = R.string.night_shift;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView4.setText(foodRecordFragment.getString(shiftRes));
                ((TextView) logoutUseCase.widgetUpdater).setText(foodRecordFragment.getString(R.string.food_record_building, foodRecord.getBuildingName()));
                // FoodRecordCallback's review branch also calls this, so button visibility is
                // recalculated whenever either the record or its reviews change.
                foodRecordFragment.updateButtonsVisibility();
                break;
            default:
                List menu = (List) obj;
                Logger logger2 = LogProvider.logger;
                logger2.invoke(LayoutUtilsKt.tagMessage(logger2, "FoodRecordFragment", "menu showed: ", menu));
                TextView textView5 = (TextView) logoutUseCase.themeSettings;
                // A null menu throws here, after it has already been logged.
                Intrinsics.checkNotNull(menu);
                String str0;
                // An empty menu shows the not-available string. Otherwise the items are joined
                // with a newline separator, so each item appears on its own line.
                if (menu.isEmpty()) {
                    str0 = foodRecordFragment.getString(R.string.create_food_records_menu_not_available);
                    Intrinsics.checkNotNull(str0);
                } else {
                    str0 = app.zalvevel.dispatch.CollectionUtils.joinToString((Iterable) menu, "\n", null, null, null, 62);
                }
                textView5.setText(str0);
                break;
        }
        return unit;
    }
}
