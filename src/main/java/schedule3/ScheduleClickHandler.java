/*
 * Routes clicks on the schedule screen to one of three actions chosen by clickType: back, reload,
 * or moving on to time selection. Each action first logs the click with the fragment's logTag. The
 * next action reads the view model's day list and takes the first selected day. It then navigates
 * to the time picker with room and date arguments, or logs an analytics event when no day is
 * selected.
 */
package schedule3;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;

import java.util.Iterator;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;
import app.ui.helpers.UiHelpers;
import calendar.CalendarItem;
import coroutines.BlockingRunner;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;

public final class ScheduleClickHandler implements View.OnClickListener {

    public final int clickType;
    public final ScheduleFragment fragment;

    public ScheduleClickHandler( ScheduleFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // 0 selects back, 1 selects reload, and any other value, not only 2, selects next.
        switch (clickType) {
            case 0:
                ScheduleClickHandler.onBackClicked(fragment, v);
                return;
            case 1:
                ScheduleClickHandler.onReloadClicked(fragment, v);
                return;


            default:
                ScheduleClickHandler.onNextClicked(fragment, v);
                return;
        }
    }


    private static void onBackClicked(ScheduleFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        String tag = fragment.logTag;
        UiHelpers.logViewClick(view, tag);
        com.bumptech.glide.e_2.k(fragment)
                .b();
    }


    private static void onReloadClicked(ScheduleFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        String tag = fragment.logTag;
        UiHelpers.logViewClick(view, tag);
        ScheduleViewModel viewModel = fragment.getScheduleViewModel();
        // Starts a fresh ScheduleLoader for the fragment's view model on each click, handing it
        // the view model's scope.
        BlockingRunner.launch(
                ViewModelKt.getViewModelScope(viewModel),
                null,
                null,
                new ScheduleLoader(viewModel, null, 0),
                3
        );
    }


    private static void onNextClicked(ScheduleFragment fragment, View view) {
        NullChecks.checkNotNull(view);
        String tag = fragment.logTag;

        UiHelpers.logViewClick(view, tag);
        Object days = fragment.getScheduleViewModel().days.getValue();
        // The days value must already be loaded; a null list throws here before any navigation.
        NullChecks.checkNotNull(days);

        Iterable dayItems = (Iterable) days;

        Iterator iterator = dayItems.iterator();

        // first selected calendar day, or null
        Object selected;
        // Stops at the first item with isSelected set. Example: for days A (unselected), B
        // (selected), C (selected) the loop yields B; for an empty list, or one with no selection,
        // it yields null.
        while (true) {


            if (iterator.hasNext()) {
                Object element = iterator.next();
                CalendarItem item = (CalendarItem) element;
                // Assigned before the test, so when the loop breaks, selected already holds the
                // matching item.
                selected = element;
                if (item.isSelected) {

                    break;
                }
            } else {
                selected = null;
                break;
            }
        }

        CalendarItem selectedItem = (CalendarItem) selected;
        LocalDate date = (selectedItem != null) ? selectedItem.date : null;

        if (date != null) {

            NavController navController = com.bumptech.glide.e_2.k(fragment);
            long roomId = fragment.getDateMillis();

            String roomName = (String) fragment.title
                    .getValue();

            boolean roomVirtual = ((ScheduleFragmentArgs) fragment.listViewModel.getValue()).roomVirtual;

            String localDate = date.toString();
            NullChecks.checkNotNullExpressionValue(localDate, "toString(...)");

            NullChecks.checkNotNullParameter(roomName, "roomName");
            NullChecks.checkNotNullParameter(navController, "<this>");

            NavBackStackEntry lastBackStackEntry = navController.backStack.peek();

            if (lastBackStackEntry != null) {
                // Navigates only while the schedule screen is the top back stack entry. If another
                // destination is already on top, such as after a second quick tap, the click does
                // nothing.
                if (lastBackStackEntry.getDestination().getId() == R.id.scheduleFragment) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("roomId", roomId);
                    bundle.putString("roomName", roomName);
                    bundle.putBoolean("roomVirtual", roomVirtual);
                    // The date is sent as LocalDate.toString, the ISO year-month-day text, so the
                    // receiving screen must parse that form.
                    bundle.putString("date", localDate);

                    navController.navigate(
                            R.id.action_scheduleFragment_to_timePickerFragment,
                            bundle,
                            null
                    );
                }
            }
        } else {
            fragment.getAnalytics().logEvent("calendar date not selected", tag);
        }
    }



}
