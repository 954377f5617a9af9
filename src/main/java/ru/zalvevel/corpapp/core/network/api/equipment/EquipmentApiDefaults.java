/*
 * Fills in default endpoint URLs for EquipmentApi calls and forwards each call, with its request
 * object or list, to the given EquipmentApi instance. Every method rejects a non-null marker.
 * Then, if bit 1 of mask is set, it replaces url with EquipmentApi.Companion's BASE_URL joined to
 * a fixed path, and it returns the API call's Rx type unchanged. Calls that change movements or
 * items return Completable, while lookups and the acceptability check return Single. Only url is
 * ever defaulted: request objects and lists are always passed as given, null included, and the
 * methods share no state.
 */
package ru.zalvevel.corpapp.core.network.api.equipment;

import io.reactivex.Single;
import io.reactivex.Completable;
import java.util.List;


/**
 * Default-argument bridges for {@link EquipmentApi}: bits set in {@code mask} select the default value.
 */
public abstract class EquipmentApiDefaults {

    static {
        // Reading the Companion field loads and initialises EquipmentApi along with this class.
        EquipmentApi.Companion companion = EquipmentApi.Companion;
    }

    public static Completable acceptEquipmentMovement$default(
            EquipmentApi equipmentApi,
            String url,
            AcceptEquipmentMovementReq acceptEquipmentMovementReq,
            int mask,
            Object marker
    ) {
        // This check runs before the mask is read, so an unsupported call fails without building a
        // URL.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: acceptEquipmentMovement");
        }
        // Only bit 1 chooses the default url; any other bit set in mask has no effect. For
        // example, mask 2 forwards the caller's url.
        if ((mask & 1) != 0) {
            // Most movement endpoints share the movement/ prefix: accept, create, reject,
            // confirm_reject and isAcceptable. Cancel uses items/cancel_move instead.
            url = EquipmentApi.Companion.getBASE_URL() + "movement/accept";
        }
        return equipmentApi.acceptEquipmentMovement(url, acceptEquipmentMovementReq);
    }

    public static Completable cancelEquipmentMovement$default(
            EquipmentApi equipmentApi,
            String url,
            CancelEquipmentMovementReq cancelEquipmentMovementReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancelEquipmentMovement");
        }
        if ((mask & 1) != 0) {
            // Cancel uses the plural items/ prefix, whereas confirming and dropping items use
            // item/.
            url = EquipmentApi.Companion.getBASE_URL() + "items/cancel_move";
        }
        return equipmentApi.cancelEquipmentMovement(url, cancelEquipmentMovementReq);
    }

    /**
     * This check returns Single, while the movement calls that change state return
     * Completable.
     */
    public static Single checkEquipmentMovement$default(
            EquipmentApi equipmentApi,
            String url,
            List list,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkEquipmentMovement");
        }
        if ((mask & 1) != 0) {
            url = EquipmentApi.Companion.getBASE_URL() + "movement/isAcceptable";
        }
        // The raw List is forwarded without checks, so an empty or null list reaches the API call
        // unchanged.
        return equipmentApi.checkEquipmentMovement(url, list);
    }

    public static Completable confirmEquipmentItems$default(
            EquipmentApi equipmentApi,
            String url,
            List list,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmEquipmentItems");
        }
        if ((mask & 1) != 0) {
            // confirmEquipmentItems forwards a bare List as its body, unlike resetEquipmentItems,
            // which forwards a ResetEquipmentItemsReq.
            url = EquipmentApi.Companion.getBASE_URL() + "item/confirm";
        }
        return equipmentApi.confirmEquipmentItems(url, list);
    }

    public static Completable confirmRejectEquipmentMovement$default(
            EquipmentApi equipmentApi,
            String url,
            ConfirmRejectEquipmentMovementReq confirmRejectEquipmentMovementReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmRejectEquipmentMovement");
        }
        if ((mask & 1) != 0) {
            url = EquipmentApi.Companion.getBASE_URL() + "movement/confirm_reject";
        }
        return equipmentApi.confirmRejectEquipmentMovement(url, confirmRejectEquipmentMovementReq);
    }

    public static Completable createEquipmentMovements$default(
            EquipmentApi equipmentApi,
            String url,
            List list,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createEquipmentMovements");
        }
        if ((mask & 1) != 0) {
            // The whole List goes to a single createEquipmentMovements call; nothing here splits
            // or checks its elements.
            url = EquipmentApi.Companion.getBASE_URL() + "movement/create";
        }
        return equipmentApi.createEquipmentMovements(url, list);
    }

    public static Single findEquipmentItem$default(
            EquipmentApi equipmentApi,
            String url,
            String itemCode,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findEquipmentItem");
        }
        if ((mask & 1) != 0) {
            // The default path is owner, and itemCode is forwarded as a separate argument rather
            // than placed in the URL.
            url = EquipmentApi.Companion.getBASE_URL() + "owner";
        }
        return equipmentApi.findEquipmentItem(url, itemCode);
    }

    public static Single getEquipmentData$default(
            EquipmentApi equipmentApi,
            String url,
            GetEquipmentDataReq getEquipmentDataReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEquipmentData");
        }
        if ((mask & 1) != 0) {
            // getEquipmentData and getEquipmentDataLeader take the same GetEquipmentDataReq type
            // and differ only in their default path: equipment versus managerEquipment.
            url = EquipmentApi.Companion.getBASE_URL() + "equipment";
        }
        return equipmentApi.getEquipmentData(url, getEquipmentDataReq);
    }

    public static Single getEquipmentDataLeader$default(
            EquipmentApi equipmentApi,
            String url,
            GetEquipmentDataReq getEquipmentDataReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEquipmentDataLeader");
        }
        if ((mask & 1) != 0) {
            url = EquipmentApi.Companion.getBASE_URL() + "managerEquipment";
        }
        return equipmentApi.getEquipmentDataLeader(url, getEquipmentDataReq);
    }

    public static Single getEquipmentMovementDepartments$default(
            EquipmentApi equipmentApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEquipmentMovementDepartments");
        }
        if ((mask & 1) != 0) {
            // This call sends no body, so url is the only thing a caller can vary.
            url = EquipmentApi.Companion.getBASE_URL() + "departments";
        }
        return equipmentApi.getEquipmentMovementDepartments(url);
    }

    public static Single getEquipmentPlaces$default(
            EquipmentApi equipmentApi,
            String url,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEquipmentPlaces");
        }
        if ((mask & 1) != 0) {
            // getEquipmentPlaces defaults to the warehouses path, and like
            // getEquipmentMovementDepartments it takes only url.
            url = EquipmentApi.Companion.getBASE_URL() + "warehouses";
        }
        return equipmentApi.getEquipmentPlaces(url);
    }

    public static Completable rejectEquipmentMovement$default(
            EquipmentApi equipmentApi,
            String url,
            RejectEquipmentMovementReq rejectEquipmentMovementReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rejectEquipmentMovement");
        }
        if ((mask & 1) != 0) {
            // Reject and confirm_reject are separate endpoints with separate request types; this
            // one forwards RejectEquipmentMovementReq.
            url = EquipmentApi.Companion.getBASE_URL() + "movement/reject";
        }
        return equipmentApi.rejectEquipmentMovement(url, rejectEquipmentMovementReq);
    }

    public static Completable resetEquipmentItems$default(
            EquipmentApi equipmentApi,
            String url,
            ResetEquipmentItemsReq resetEquipmentItemsReq,
            int mask,
            Object marker
    ) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetEquipmentItems");
        }
        if ((mask & 1) != 0) {
            // The default path is item/drop, not a path named after reset, so search for this text
            // when tracing the endpoint.
            url = EquipmentApi.Companion.getBASE_URL() + "item/drop";
        }
        return equipmentApi.resetEquipmentItems(url, resetEquipmentItemsReq);
    }
}
