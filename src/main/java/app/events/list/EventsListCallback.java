/*
 * Handles a click on an event in the list by logging it and navigating to the event screen with
 * the event's uuid. Only variant 1 has behaviour; any other value throws IllegalStateException
 * whose message is the variant number.
 */
package app.events.list;

import android.os.Bundle;

import app.draberel.LayoutUtilsKt;
import app.listing.HeaderItem;

import kotlin.Unit;

import event.Event;

import kotlin.jvm.functions.Function1;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import androidx.navigation.NavBackStackEntry;
import app.continuations.NavController;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.events_records.create.events.EventsListFragment;

import support2.NullChecks;

public final class EventsListCallback implements Function1 {
    public final int variant;
    public final EventsListFragment fragment;

    public EventsListCallback(EventsListFragment eventsListFragment, int n) {
        this.variant = n;
        this.fragment = eventsListFragment;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            default:
                throw new IllegalStateException(String.valueOf(variant));
            case 1:
                Event event = (Event) obj;
                NullChecks.checkNotNullParameter(event, "event");
                Logger logger2 = LogProvider.logger;
                logger2.tag("EventsListFr");
                logger2.log("event clicked: " + event);
                NavController navController = com.bumptech.glide.e_2.k(this.fragment);
                String str = event.uuid;
                NullChecks.checkNotNullParameter(str, "eventUuid");
                NullChecks.checkNotNullParameter(navController, "<this>");
                // Navigation happens only while the current destination is eventsListFragment, so
                // a second click arriving after the first has already moved to the event screen
                // does nothing instead of navigating again from the wrong destination.
                NavBackStackEntry navBackStackEntry = navController.controller.getCurrentBackStackEntry();
                if (navBackStackEntry != null) {
                    if (navBackStackEntry.getDestination().getId() == R.id.eventsListFragment) {
                        Bundle bundle = new Bundle();
                        // The uuid travels under the key eventUuid in the argument bundle of the
                        // action.
                        bundle.putString("eventUuid", str);
                        navController.navigate(R.id.action_eventsListFragment_to_eventFragment, bundle, null);
                    }
                }
                // Unit is returned whether or not navigation took place.
                return Unit.INSTANCE;
        }
    }
}
