/*
 * Routes each GymApi call that omits its URL to a fixed endpoint under GymApi.Companion's base
 * URL, then forwards every argument to the matching GymApi method and returns its Single or
 * Completable untouched. Each bridge takes the target GymApi as receiver, the real arguments, an
 * int mask in which bit 1 flags the URL as omitted, and a handler that must be null. The bridges
 * share no state. Each reads the base URL afresh on every call, so a base URL changed at runtime
 * is picked up by the next request.
 */
package ru.zalvevel.corpapp.core.network.api.gym;

import io.reactivex.Single;
import io.reactivex.Completable;


/**
 * Default-argument bridges for {@link GymApi}: a set bit in {@code mask} replaces the URL with its default.
 */
public abstract class GymApiDefaults {
    static {
        // Reading GymApi.Companion here makes the JVM initialize GymApi, and with it the
        // companion, as soon as any bridge in this class is first called.
        GymApi.Companion companion = GymApi.Companion;
    }

    public static Completable deleteGymRecord$default(GymApi gymApi, String url, String param, String otherParam, int mask, Object handler) {
        // A non-null handler means a super call with default arguments, which these bridges refuse
        // by throwing instead of calling GymApi.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteGymRecord");
        }
        // Only bit 1 is tested, so mask 1 and mask 3 both yield the default URL, while mask 0 or 2
        // forwards the caller's url as given, even if it is null.
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymCancelRequest";
        }
        // param and otherParam have no default here and pass through unchanged whatever the mask.
        return gymApi.deleteGymRecord(url, param, otherParam);
    }

    public static Single getGyms$default(GymApi gymApi, String url, String param, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGyms");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymAvailable";
        }
        return gymApi.getGyms(url, param);
    }

    public static Single createGymNotification$default(GymApi gymApi, String url, CreateGymNotifReq createGymNotifReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGymNotification");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymCreateNotify";
        }
        return gymApi.createGymNotification(url, createGymNotifReq);
    }

    public static Single createGymRecord$default(GymApi gymApi, String url, CreateGymRecordsReq createGymRecordsReq, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGymRecord");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymCreateRequests";
        }
        return gymApi.createGymRecord(url, createGymRecordsReq);
    }

    public static Completable deleteGymNotification$default(GymApi gymApi, String url, String param, String otherParam, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteGymNotification");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymCancelNotify";
        }
        return gymApi.deleteGymNotification(url, param, otherParam);
    }

    public static Single getGymRecords$default(GymApi gymApi, String url, String param, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGymRecords");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymGetRequests";
        }
        return gymApi.getGymRecords(url, param);
    }

    public static Single getGymUnavailableIntervals$default(GymApi gymApi, String url, long value, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGymUnavailableIntervals");
        }
        if ((mask & 1) != 0) {
            url = GymApi.Companion.getBASE_URL() + "gymGetUnavailableIntervals";
        }
        // The long value is never defaulted; only the URL can be replaced.
        return gymApi.getGymUnavailableIntervals(url, value);
    }
}
