/*
 * Runs one entry of the events screen's creation menu, where invoke gets the tapped position and
 * looks up its label in items. Depending on the label it starts a creation activity, calls the
 * screen's view model, opens a shift-type list dialog, navigates to the add-works screen or
 * fetches restaurant menus. The menu fetch shares state with the fragment's food menu by writing
 * viewModel.foodTypes before EventsFragmentActions mode 1 runs. Whatever branch is taken, the
 * result is the Kotlin unit value, so the caller gets nothing back.
 */
package events;

import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import java.util.ArrayList;
import java.util.List;

import ixnorex.PhotoGallery;

import choice.ShiftChoiceHandler;

import app.util.MiscUtilsKt;

import app.draberel.LayoutUtilsKt;

import dialogs.ListDialogs;
import app.events.EventsFragmentActions;


import app.di2.AppComponent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApiDefaults;
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.complaint_book.ComplaintBookActivity;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.events_records.create.CreateRecordActivity;
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;
import ru.zalvevel.corpapp.feature.taxi.create.CreateTaxiRecordActivity;
import ru.zalvevel.corpapp.feature.wh_shifts.create_records.CreateWhShiftsRecordsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a tapped menu position to an action by testing the item against each label passed to the
 * constructor with Intrinsics.areEqual. Labels are tested in a fixed order, so if two labels are equal the
 * earlier branch wins. An item that matches none does nothing.
 */
public final class EventsMenuItemHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Labels in menu order. The position passed to invoke indexes this list, so a position outside
     * it makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public final ArrayList items;
    /**
     * Each label field is compared against the tapped label. Intrinsics.areEqual treats two nulls
     * as equal, so a null label would match a null entry in items.
     */
    public final String valentineCardItem;
    public final EventsFragment fragment;
    public final String greetingCardItem;
    public final String availabilityCheckedItem;
    public final String taxiItem;
    public final String launchedItem;
    public final String meetingItem;
    public final String viewModelActionItem;
    public final String eventRecordItem;
    public final String whShiftsItem;
    public final String sectionItem;
    public final String shiftsChooserItem;
    public final String brileVelItem;
    public final String addWorksItem;
    public final String complaintBookItem;

    public EventsMenuItemHandler(ArrayList items, String valentineCardItem, EventsFragment fragment, String greetingCardItem,
            String availabilityCheckedItem, String taxiItem, String launchedItem, String meetingItem, String viewModelActionItem,
            String eventRecordItem, String whShiftsItem, String sectionItem, String shiftsChooserItem, String brileVelItem,
            String addWorksItem, String complaintBookItem) {
        this.items = items;
        this.valentineCardItem = valentineCardItem;
        this.fragment = fragment;
        this.greetingCardItem = greetingCardItem;
        this.availabilityCheckedItem = availabilityCheckedItem;
        this.taxiItem = taxiItem;
        this.launchedItem = launchedItem;
        this.meetingItem = meetingItem;
        this.viewModelActionItem = viewModelActionItem;
        this.eventRecordItem = eventRecordItem;
        this.whShiftsItem = whShiftsItem;
        this.sectionItem = sectionItem;
        this.shiftsChooserItem = shiftsChooserItem;
        this.brileVelItem = brileVelItem;
        this.addWorksItem = addWorksItem;
        this.complaintBookItem = complaintBookItem;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an Integer. A null makes the unboxing throw NullPointerException.
        int position = (Integer) value;
        String item = (String) items.get(position);
        boolean isValentineCard = Intrinsics.areEqual(item, valentineCardItem);
        EventsFragment fragment = this.fragment;
        if (isValentineCard) {
            int flag = CreateGreetingCardActivity.DEFAULT_FLAG;
            // The valentine entry passes a theme argument built from GreetingCardTheme.VALENTINE,
            // while the plain greeting card below passes null there.
            PhotoGallery.startGreetingCardActivity(fragment.T(), null, null, ed.b_2.Q(GreetingCardTheme.VALENTINE));
        } else if (Intrinsics.areEqual(item, greetingCardItem)) {
            int flag = CreateGreetingCardActivity.DEFAULT_FLAG;
            PhotoGallery.startGreetingCardActivity(fragment.T(), null, null, null);
        } else if (Intrinsics.areEqual(item, availabilityCheckedItem)) {
            EventsViewModel viewModel = fragment.getEventsViewModel();
            // The check and the launch wait in EventsMenuItemHandler.2.java (another version's view model); the
            // built view model runs the same job (records allowed, then the shifts lookup) itself.
            viewModel.onCreateTransportRecordsClicked();
        } else {
            android.content.Context activity;
            Class activityClass;
            // Every activity branch below picks its context and class and starts the activity
            // inside that same branch, so no launch happens after the chain.
            if (Intrinsics.areEqual(item, taxiItem)) {
                int flag = CreateTaxiRecordActivity.DEFAULT_FLAG;
                activity = fragment.T();
                activityClass = CreateTaxiRecordActivity.class;
                MiscUtilsKt.startActivityFor(activity, activityClass);
            } else if (Intrinsics.areEqual(item, launchedItem)) {
                // The restaurant's menus are fetched for the view model, then the food menu lists them
                // (EventsFragmentActions mode 1); with none to be had it offers the canteen and healthy food.
                EventsViewModel viewModel = fragment.getEventsViewModel();
                // The API is taken from the application's generated component on every tap, so
                // each tap starts its own request.
                AppComponent component = (AppComponent) ((App) fragment.requireActivity().getApplication()).generatedComponent();
                // Errors are swapped for an empty list, so the subscriber runs on failure too and
                // the food menu still opens with no restaurant menus.
                Disposable disposable = RestaurantApiDefaults.getMenus((RestaurantApi) component.restaurantApiProvider.get(), null, 1, null)
                        .onErrorReturnItem(java.util.Collections.emptyList())
                        .subscribeOn(viewModel.ioScheduler).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(menus -> {
                            viewModel.foodTypes = (List) menus;
                            new EventsFragmentActions(fragment, 1).invoke();
                        });
                // Each tap adds its own observer, which disposes of that tap's subscription when
                // the fragment reaches ON_DESTROY. This keeps the callback from opening a menu on
                // a destroyed fragment.
                fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        disposable.dispose();
                    }
                });
            } else if (Intrinsics.areEqual(item, meetingItem)) {
                int flag = CreateMeetingRecordActivity.DEFAULT_FLAG;
                activity = fragment.T();
                activityClass = CreateMeetingRecordActivity.class;
                MiscUtilsKt.startActivityFor(activity, activityClass);
            } else if (Intrinsics.areEqual(item, viewModelActionItem)) {
                fragment.getEventsViewModel().onCreateWhFoodRecordsClicked();
            } else if (Intrinsics.areEqual(item, eventRecordItem)) {
                int flag = CreateRecordActivity.DEFAULT_FLAG;
                activity = fragment.T();
                activityClass = CreateRecordActivity.class;
                MiscUtilsKt.startActivityFor(activity, activityClass);
            } else if (Intrinsics.areEqual(item, whShiftsItem)) {
                int flag = CreateWhShiftsRecordsActivity.DEFAULT_FLAG;
                activity = fragment.T();
                activityClass = CreateWhShiftsRecordsActivity.class;
                MiscUtilsKt.startActivityFor(activity, activityClass);
            } else if (Intrinsics.areEqual(item, sectionItem)) {
                fragment.getEventsViewModel().selectGym(-1);
            } else {
                // The two shift-type labels are tested only after the chooser label, inside this
                // last branch.
                boolean isShiftsChooser = Intrinsics.areEqual(item, shiftsChooserItem);
                String brileVel = this.brileVelItem;
                String addWorks = this.addWorksItem;
                if (isShiftsChooser) {
                    // Let the user pick between addition shifts and additional works
                    List choices = ed.b_2.R(new String[]{brileVel, addWorks});
                    // The list shows the two labels with the back string as its button text, and
                    // EventsFragmentActions mode 4 is passed alongside. ShiftChoiceHandler
                    // receives the same list and both labels.
                    ListDialogs.showListDialog(fragment.T(), choices, null, fragment.o(R.string.back), new EventsFragmentActions(fragment, 4),
                            new ShiftChoiceHandler(choices, brileVel, fragment, addWorks, 8), 2);
                } else if (Intrinsics.areEqual(item, brileVel)) {
                    int flag = CreateBrileVelRecordsActivity.DEFAULT_FLAG;
                    activity = fragment.T();
                    activityClass = CreateBrileVelRecordsActivity.class;
                    MiscUtilsKt.startActivityFor(activity, activityClass);
                } else if (Intrinsics.areEqual(item, addWorks)) {
                    // Add works is the only entry that goes through the navigation action id
                    // instead of starting an activity.
                    com.bumptech.glide.e_2.k(fragment)
                            .a(R.id.action_eventsFragment_to_createAddWorksRecordFragment, null, null);
                } else if (Intrinsics.areEqual(item, complaintBookItem)) {
                    int flag = ComplaintBookActivity.STABLE;
                    activity = fragment.T();
                    activityClass = ComplaintBookActivity.class;
                    MiscUtilsKt.startActivityFor(activity, activityClass);
                }
            }
        }
        // The unit value comes back even when the label matched no branch.
        return kotlin.Unit.INSTANCE;
    }
}
