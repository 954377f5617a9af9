/*
 * Supplies default URLs for the EventsApi calls, which take a Continuation and return Object, and
 * forwards each call to the given EventsApi instance. Each method throws on a non-null marker
 * first. It then fills url from EventsApi.Companion's BASE_URL when the matching mask bit is set,
 * and it passes the Continuation and request through untouched. The methods keep no state of their
 * own.
 */
package ru.zalvevel.corpapp.core.network.api.events_records;

import kotlin.coroutines.Continuation;

/**
 * Default-argument bridges for {@link EventsApi}: bits set in {@code mask} select the default value.
 */
public abstract class EventsRecordsApiDefaults {

    static {
        // Touching the Companion field makes EventsApi initialise together with this class.
        EventsApi.Companion companion = EventsApi.Companion;
    }

    public static Object getEvents$default(
            EventsApi eventsApi,
            String userId,
            String url,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEvents");
        }
        // Here url is the second parameter, after userId, so bit 2 selects its default, not bit 1.
        // Mask 1 alone has no effect.
        if ((mask & 2) != 0) {
            // The default URL contains userId: "42" gives BASE_URL + "user/42". A null userId
            // becomes the text "null", because Java string concatenation turns null into that
            // text.
            url = EventsApi.Companion.getBASE_URL() + "user/" + userId;
        }
        return eventsApi.getEvents(userId, url, continuation);
    }

    public static Object subscribeOnEvent$default(
            EventsApi eventsApi,
            String url,
            EventRecordActionReq eventRecordActionReq,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeOnEvent");
        }
        if ((mask & 1) != 0) {
            url = EventsApi.Companion.getBASE_URL() + "subscribe";
        }
        return eventsApi.subscribeOnEvent(url, eventRecordActionReq, continuation);
    }

    public static Object subscribeOnNotify$default(
            EventsApi eventsApi,
            String url,
            EventRecordActionReq eventRecordActionReq,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeOnNotify");
        }
        if ((mask & 1) != 0) {
            // subscribeOnNotify shares the subscribe prefix with subscribeOnEvent but adds
            // /eagerList, and both take the same EventRecordActionReq.
            url = EventsApi.Companion.getBASE_URL() + "subscribe/eagerList";
        }
        return eventsApi.subscribeOnNotify(url, eventRecordActionReq, continuation);
    }

    public static Object unsubscribeOnEvent$default(
            EventsApi eventsApi,
            String url,
            EventRecordActionReq eventRecordActionReq,
            Continuation continuation,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unsubscribeOnEvent");
        }
        if ((mask & 1) != 0) {
            // Unsubscribe has its own path but uses the same request type as the subscribe calls.
            url = EventsApi.Companion.getBASE_URL() + "unsubscribe";
        }
        return eventsApi.unsubscribeOnEvent(url, eventRecordActionReq, continuation);
    }
}
