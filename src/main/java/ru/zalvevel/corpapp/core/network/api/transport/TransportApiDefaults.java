/*
 * Static bridges for TransportApi calls that leave out some arguments. Each checks that marker is
 * null, then fills in a default for every bit set in mask that it handles. Most defaults append a
 * path to TransportApi.Companion's MAIN_BASE_URL; bus coordinates use BUSSES_BASE_URL and payback
 * uploads use COMPENSATION_BASE_URL. The filled-in and untouched arguments, with the continuation,
 * go straight to the same-named TransportApi method, and its Object result, a value or the
 * coroutine suspension marker, is returned as is. Bit 1 << i denotes parameter i, counting from
 * zero after the receiver.
 */
package ru.zalvevel.corpapp.core.network.api.transport;

import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;

import java.time.LocalDate;

import java.util.List;


public abstract class TransportApiDefaults {
    public static Object createTransportCorrectionRecord$default(TransportApi transportApi, String url, CreateTransportCorrectionRecordReq createTransportCorrectionRecordReq, Continuation continuation, int mask, Object marker) {
        // Any non-null marker aborts with UnsupportedOperationException before any default is
        // applied; callers outside super calls pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createTransportCorrectionRecord");
        }
        // url is parameter 0, so bit 1; no other bit of mask has any effect in this method.
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/routeSheet/addRecord";
        }
        return transportApi.createTransportCorrectionRecord(url, createTransportCorrectionRecordReq, continuation);
    }

    public static Object createTransportRecords$default(TransportApi transportApi, List records, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createTransportRecords");
        }
        // records comes first, so the url default is keyed on bit 2; a mask of 1 alone changes
        // nothing here.
        if ((mask & 2) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            // Same default path as getTransportRecords, so listing and creating records share one
            // address; deleteTransportRecord appends the id to it.
            url = companion.getMAIN_BASE_URL() + "corp/v1/users/transportRecords";
        }
        return transportApi.createTransportRecords(records, url, continuation);
    }

    public static Object deleteTransportCorrectionRecord$default(TransportApi transportApi, String url, String recordId, String comment, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteTransportCorrectionRecord");
        }
        // Three parameters follow the receiver: url (bit 1), recordId (bit 2, never defaulted) and
        // comment (bit 4). A mask of 5 replaces both url and comment and leaves recordId as given.
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/routeSheet/removeRecord";
        }
        if ((mask & 4) != 0) {
            // Fixed Russian-language text sent when the caller supplies no comment of its own.
            comment = "Корректировка из Пример Апп";
        }
        return transportApi.deleteTransportCorrectionRecord(url, recordId, comment, continuation);
    }

    public static Object deleteTransportRecord$default(TransportApi transportApi, String recordId, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteTransportRecord");
        }
        // url follows recordId, so its bit is 2.
        if ((mask & 2) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            // recordId is joined as is: with recordId "abc" the default is MAIN_BASE_URL +
            // "corp/v1/users/transportRecords/abc", and a null id would appear in the path as the
            // text null.
            url = companion.getMAIN_BASE_URL() + "corp/v1/users/transportRecords/" + recordId;
        }
        return transportApi.deleteTransportRecord(recordId, url, continuation);
    }

    public static Object getAvailability$default(TransportApi transportApi, String url, String direction, List routeIds, String dateFrom, String dateTo, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailability");
        }
        // Only url can be defaulted; direction, routeIds and the date strings pass through
        // untouched.
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/transport/availableRoutes";
        }
        return transportApi.getAvailability(url, direction, routeIds, dateFrom, dateTo, continuation);
    }

    public static Object getBusPhotos$default(TransportApi transportApi, String url, String busId, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBusPhotos");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            // The default ends with a slash; busId is forwarded as its own argument and is not
            // joined to the path here.
            url = companion.getMAIN_BASE_URL() + "corp/v1/service/busPhotos" + "/";
        }
        return transportApi.getBusPhotos(url, busId, continuation);
    }

    public static Object getBussesLocation$default(TransportApi transportApi, String url, String routeId, String directionId, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBussesLocation");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            // The only bridge in this class that uses BUSSES_BASE_URL instead of MAIN_BASE_URL.
            url = companion.getBUSSES_BASE_URL() + "coordinates";
        }
        return transportApi.getBussesLocation(url, routeId, directionId, continuation);
    }

    public static Object getDeliveryZones$default(TransportApi transportApi, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDeliveryZones");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/transport/deliveryZone";
        }
        return transportApi.getDeliveryZones(url, continuation);
    }

    public static Object getRoutes$default(TransportApi transportApi, String url, String direction, List routeIds, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRoutes");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/transport/routes";
        }
        return transportApi.getRoutes(url, direction, routeIds, continuation);
    }

    public static Object getTimeDirections$default(TransportApi transportApi, String url, String direction, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTimeDirections");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/transport/timeDirection";
        }
        return transportApi.getTimeDirections(url, direction, continuation);
    }

    public static Object getTransportCorrectionSlots$default(TransportApi transportApi, String url, String routeId, String direction, LocalDate dateFrom, LocalDate dateTo, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransportCorrectionSlots");
        }
        // Only url has a default; routeId, direction and the LocalDate range pass through
        // unchanged, so bits 2, 4, 8 and 16 have no effect.
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/routeSheet/slots";
        }
        return transportApi.getTransportCorrectionSlots(url, routeId, direction, dateFrom, dateTo, continuation);
    }

    public static Object getTransportRecords$default(TransportApi transportApi, String url, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTransportRecords");
        }
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            url = companion.getMAIN_BASE_URL() + "corp/v1/users/transportRecords";
        }
        return transportApi.getTransportRecords(url, continuation);
    }

    public static Object uploadPaybackData$default(TransportApi transportApi, String url, MultipartBody.Part paybackData, String userId, String routeId, String dateFrom, String dateTo, int amount, String comment, String type, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uploadPaybackData");
        }
        // Of the nine parameters after the receiver, only url can be defaulted; amount is a
        // primitive int and is forwarded as is.
        if ((mask & 1) != 0) {
            TransportApi.Companion companion = TransportApi.Companion;
            // COMPENSATION_BASE_URL is a different base from the ones the other bridges in this
            // class use.
            url = companion.getCOMPENSATION_BASE_URL() + "payback";
        }
        return transportApi.uploadPaybackData(url, paybackData, userId, routeId, dateFrom, dateTo, amount, comment, type, continuation);
    }
}
