/*
 * Handles clicks on the create-records-for-period screen, with action choosing the behaviour. Each
 * click is logged, then the listener does one of five things: navigates back, opens a date picker
 * for the start or end date, shows a bottom sheet of menus, opens the place picker, or posts a
 * confirmation dialog to the view model. Choices made in the pickers come back through
 * CreateRecordsSelectionHandler, whose action numbers 0 to 3 stand for menu, place, start date and
 * end date.
 */
package app.healthyfood.records;

import app.util2.AppUtilsKt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.CalendarConstraints;

import app.di2.AppBase;
import app.flow2.DialogData;
import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;
import app.contacts.ActionClickListener;
import app.healthyfood.HealthyFoodPicker;

import java.time.LocalDate;

import java.util.List;
import java.util.Objects;

import support2.ObjectHolder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period.CreateHealthyFoodRecordsForPeriodFragment;
import ru.zalvevel.slp.helper.StringResolver;

public final class CreateRecordsClickListener implements View.OnClickListener {

    /**
     * 0 goes back, 1 picks the start date, 2 the end date, 3 opens the menu sheet, 4 the place
     * picker; any other value shows the confirmation dialog.
     */
    public final int action;
    public final CreateHealthyFoodRecordsForPeriodFragment fragment;

    public CreateRecordsClickListener(CreateHealthyFoodRecordsForPeriodFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CreateHealthyFoodRecordsForPeriodFragment fragment = this.fragment;
        switch (action) {
            case 0:
                UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                // CreateRecordsSelectionHandler runs the same navigation when its RunOnce event
                // arrives.
                AppUtilsKt.popBackStackFrom(com.bumptech.glide.e_2.k(fragment),
                        R.id.createHealthyFoodRecordsForPeriodFragment);
                return;
            case 1:
                {
                    UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                    FragmentManager manager = fragment.getChildFragmentManager();
                    Object fromDate = fragment.getViewModel().dateFrom.getValue();
                    // dateFrom must already hold a date, or this throws NullPointerException
                    // before any dialog appears. The picker opens on that date and reports the
                    // choice to handler action 2, which stores it only if it differs.
                    Objects.requireNonNull(fromDate);
                    UiHelpers.showDatePickerDialog(manager, (LocalDate) fromDate, null,
                            (CalendarConstraints) fragment.dateConstraints.getValue(),
                            new CreateRecordsSelectionHandler(fragment, 2), 10);
                    return;
                }
            case 2:
                {
                    UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                    FragmentManager manager = fragment.getChildFragmentManager();
                    // Same as the start-date case but for dateTo, reporting to handler action 3.
                    Object toDate = fragment.getViewModel().dateTo.getValue();
                    Objects.requireNonNull(toDate);
                    UiHelpers.showDatePickerDialog(manager, (LocalDate) toDate, null,
                            (CalendarConstraints) fragment.dateConstraints.getValue(),
                            new CreateRecordsSelectionHandler(fragment, 3), 10);
                    return;
                }
            case 3:
                {
                    UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity() is null when the fragment is not attached to an activity, and
                    // the click then does nothing.
                    if (activity != null) {
                        List menus = fragment.getViewModel().menus;
                        CreateRecordsSelectionHandler onSelected = new CreateRecordsSelectionHandler(fragment, 0);
                        // Holds the dialog so item clicks can dismiss it once it exists
                        ObjectHolder dialogRef = new ObjectHolder();
                        View sheet = View.inflate(activity, R.layout.healthy_food_bsheet_picker, null);
                        ViewGroup items = (LinearLayout) sheet.findViewById(R.id.items);
                        // One row per menu, showing its name and its price in
                        // currency_rub_template; an empty list still shows the sheet, with no
                        // rows. If the price has a fractional part, the int cast drops it, so
                        // 249.9 would show as 249.
                        for (HealthyFoodMenuResp.Menu menu : (List<HealthyFoodMenuResp.Menu>) menus) {
                            View item = UiHelpers.inflateView(R.layout.healthy_food_item_picker, items);
                            items.addView(item);
                            ((TextView) item.findViewById(R.id.tv_text1)).setText(menu.getName());
                            ((TextView) item.findViewById(R.id.tv_text2))
                                    .setText(activity.getString(R.string.currency_rub_template,
                                    NumberFormatter.format(Integer.valueOf((int) menu.getPrice()))));
                            // Every row shares onSelected (handler action 0) and dialogRef; each
                            // row also gets its own menu.
                            item.setOnClickListener(new ActionClickListener(onSelected, menu, dialogRef, 7));
                        }
                        BottomSheetDialog dialog = new BottomSheetDialog(activity);
                        // The holder is filled before show(), and rows can only be clicked once
                        // the sheet is shown, so by then the holder already refers to this dialog.
                        dialogRef.value = dialog;
                        dialog.setContentView(sheet);
                        ((BottomSheetDialog) dialogRef.value).show();
                    }
                    return;
                }
            case 4:
                {
                    UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // The selection comes back through handler action 1.
                        HealthyFoodPicker.showPlacePicker(activity, fragment.getViewModel().places,
                                new CreateRecordsSelectionHandler(fragment, 1));
                    }
                    return;
                }
            default:
                {
                    UiHelpers.logClick(view, "CreateHFRecordsPeriodF");
                    // The dialog is not shown here. A DialogData is set on the view model's
                    // updateState, and setValue hands it to whatever observes that LiveData.
                    MutableLiveData dialogs = fragment.getViewModel().updateState;
                    StringResolver resolver = AppBase.appHelper;
                    String title = StringProvider.getInstance().getString(R.string.attention);
                    String message = StringProvider.getInstance()
                            .getString(R.string.healthy_food_records_create_records_confirmation);
                    String positive = StringProvider.getInstance().getString(R.string.dialog_yes_confirm);
                    String negative = StringProvider.getInstance().getString(R.string.cancel);
                    dialogs.setValue(new DialogData(message, title, 1, null, positive, negative, null, null, 936));
                    return;
                }
        }
    }

}
