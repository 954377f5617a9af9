/*
 * Loads equipment data and folds server responses into local EquipmentItem and EquipmentMovement
 * lists. loadEquipment builds a chained load that starts from the equipment places request and
 * adds two EquipmentDataLoader stages bound to the department and responsible ids. The static
 * mergeItems and mergeMovements append one new EquipmentItem per response item, and each looks up
 * an earlier entry with the same id to inherit the fields that response lacks. Neither removes or
 * replaces entries, so a list can hold several entries for one id, and every lookup picks the
 * earliest. Calling mergeItems before mergeMovements lets movement entries inherit stock counts
 * and assignees.
 */
package equipment;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement;

import app.ui.dispatch.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApiDefaults;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentDataResp;
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentItemResp;

public final class EquipmentRepository {

    public final EquipmentApi equipmentApi;
    public final EquipmentDao equipmentDao;

    public EquipmentRepository(
            EquipmentApi equipmentApi,
            EquipmentDao equipmentDao) {
        Intrinsics.checkNotNullParameter(equipmentApi, "equipmentApi");
        Intrinsics.checkNotNullParameter(equipmentDao, "equipmentDao");
        this.equipmentApi = equipmentApi;
        this.equipmentDao = equipmentDao;
    }

    /**
     * Stages nest in this order: the places request with its handler, then the loader of kind 0,
     * then the loader of kind 1, which is the outermost stage and is returned.
     * getEquipmentPlaces$default gets mask 1, which in Kotlin default-argument bridges marks the
     * first parameter as defaulted.
     */
    public final li.d_2 loadEquipment(String departmentId, String responsibleId) {
        xh.n_2 placesRequest = xh.n_2.of(EquipmentApiDefaults.getEquipmentPlaces$default(equipmentApi, null, 1, null));
        CallbackDispatcher placesCallback = new CallbackDispatcher(5, this);
        ConsumerAdapter placesHandler = new ConsumerAdapter(placesCallback, 9);
        li.c_2 placesStep = new li.c_2(placesRequest, placesHandler, 2);
        EquipmentDataLoader dataLoader = new EquipmentDataLoader(departmentId, responsibleId, this, 0);
        ConsumerAdapter dataHandler = new ConsumerAdapter(dataLoader, 10);
        li.d_2 dataStep = new li.d_2(placesStep, dataHandler, 0);
        EquipmentDataLoader resultLoader = new EquipmentDataLoader(departmentId, responsibleId, this, 1);
        ConsumerAdapter resultHandler = new ConsumerAdapter(resultLoader, 11);
        return new li.d_2(dataStep, resultHandler, 1);
    }

    /**
     * Appends one EquipmentItem per response. Stock values (count, price, unit, place, counted
     * data, responsible) come from the response, while movingCount and movementId carry over from
     * an earlier entry with the same id, or are 0.0 and null when no such entry exists. sourceId
     * is stamped on every new entry.
     */
    public static void mergeItems(
            ArrayList items,
            String sourceId,
            List responses,
            String departmentId,
            String departmentName,
            String employeeId,
            String employeeName,
            int mask) {
        // Set bits of the mask mark optional arguments that fall back to null.
        if ((mask & 8) != 0) {
            departmentId = null;
        }
        // Example: mask 48 sets bits 16 and 32, so departmentName and employeeId are dropped while
        // departmentId and employeeName keep the passed values. The bit values 1, 2 and 4 have no
        // effect here.
        if ((mask & 16) != 0) {
            departmentName = null;
        }
        if ((mask & 32) != 0) {
            employeeId = null;
        }
        if ((mask & 64) != 0) {
            employeeName = null;
        }
        // Each response scans the whole items list, including entries appended earlier in this
        // same loop. A repeated id therefore always matches the earliest entry, which may predate
        // this call.
        for (EquipmentItemResp nextResp : (List<EquipmentItemResp>) responses) {
            // Item with the same id that is already in the list, if any.
            EquipmentItem equipmentItem = null;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                EquipmentItem candidate = (EquipmentItem) iterator.next();
                if (Intrinsics.areEqual(candidate.getId(), nextResp.getId())) {
                    equipmentItem = candidate;
                    break;
                }
            }
            String id = nextResp.getId();
            String name = nextResp.getName();
            String article = nextResp.getArticle();
            // Missing article, barcode and serial become empty strings; the other response fields
            // pass through as received.
            if (article == null) {
                article = "";
            }
            String barcode = nextResp.getBarcode();
            if (barcode == null) {
                barcode = "";
            }
            String serial = nextResp.getSn();
            if (serial == null) {
                serial = "";
            }
            double count = nextResp.getCount();
            double movingCount = equipmentItem != null ? equipmentItem.getMovingCount() : 0.0d;
            double price = nextResp.getPrice();
            String unit = nextResp.getUnit();
            boolean inMoving = nextResp.getInMoving();
            String movementId = equipmentItem != null ? equipmentItem.getMovementId() : null;
            // A passed employee or department value wins. When it is null, whether passed as null
            // or dropped by the mask, the earlier entry's value is kept, and with no earlier entry
            // it stays null. Example: employeeId null and an earlier entry with employee E gives
            // the new entry E.
            String itemEmployeeId = employeeId == null
                    ? (equipmentItem != null ? equipmentItem.getEmployeeId() : null)
                    : employeeId;
            String itemEmployeeName = employeeName == null
                    ? (equipmentItem != null ? equipmentItem.getEmployeeName() : null)
                    : employeeName;
            String itemDepartmentId = departmentId == null
                    ? (equipmentItem != null ? equipmentItem.getDepartmentId() : null)
                    : departmentId;
            String itemDepartmentName = departmentName == null
                    ? (equipmentItem != null ? equipmentItem.getDepartmentName() : null)
                    : departmentName;
            String placeId = nextResp.getPlaceId();
            Double counted = nextResp.getCounted();
            String countedTimeText = nextResp.getCountedTime();
            // countedTime must be ISO-8601 instant text with an offset such as Z. Other text
            // throws DateTimeParseException and stops the merge, leaving the items for earlier
            // responses already appended.
            Instant countedTime = countedTimeText != null ? Instant.parse(countedTimeText) : null;
            String responsibleId = nextResp.getResponsibleId();
            String responsibleName = nextResp.getResponsibleName();
            items.add(new EquipmentItem(
                    id,
                    name,
                    article,
                    barcode,
                    serial,
                    count,
                    price,
                    unit,
                    inMoving,
                    movingCount,
                    movementId,
                    itemEmployeeId,
                    itemEmployeeName,
                    itemDepartmentId,
                    itemDepartmentName,
                    placeId,
                    counted,
                    countedTime,
                    responsibleId,
                    responsibleName,
                    sourceId));
        }
    }

    /**
     * Appends one EquipmentMovement of the given type per response, then one EquipmentItem per
     * item in that movement, each linked back to the movement through movementId.
     */
    public static final void mergeMovements(
            ArrayList movements,
            ArrayList items,
            String sourceId,
            List movementResps,
            EquipmentMovement.Type movementType) {
        for (EquipmentDataResp.Movement nextMovement : (List<EquipmentDataResp.Movement>) movementResps) {
            String id = nextMovement.getId();
            String number = nextMovement.getNumber();
            // The datetime is parsed as strictly as countedTime in mergeItems. The from-place uid
            // and both owner uids must be present, and a null uid fails its check before anything
            // for that movement is added.
            Instant parse = Instant.parse(nextMovement.getDatetime());
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            String placeFrom = nextMovement.getPlaceFrom().getUid();
            Intrinsics.checkNotNull(placeFrom);
            String ownerFrom = nextMovement.getOwnerFrom().getUid();
            Intrinsics.checkNotNull(ownerFrom);
            String ownerFromDetail = nextMovement.getOwnerFrom().getName();
            String ownerTo = nextMovement.getOwnerTo().getUid();
            Intrinsics.checkNotNull(ownerTo);
            String ownerToDetail = nextMovement.getOwnerTo().getName();
            String docType = nextMovement.getDocType();
            // The argument after placeFrom is passed as null for every movement built here.
            movements.add(new EquipmentMovement(id, number, parse, movementType, placeFrom, null, ownerFrom,
                    ownerFromDetail, ownerTo, ownerToDetail, docType));
            for (EquipmentItemResp nextResp : nextMovement.getItems()) {
                // Item with the same id that is already in the list, if any.
                EquipmentItem equipmentItem = null;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    EquipmentItem candidate = (EquipmentItem) iterator.next();
                    if (Intrinsics.areEqual(candidate.getId(), nextResp.getId())) {
                        equipmentItem = candidate;
                        break;
                    }
                }
                String id2 = nextResp.getId();
                String name = nextResp.getName();
                String article = nextResp.getArticle();
                if (article == null) {
                    article = "";
                }
                String barcode = nextResp.getBarcode();
                if (barcode == null) {
                    barcode = "";
                }
                String serial = nextResp.getSn();
                if (serial == null) {
                    serial = "";
                }
                // Roles swap compared with mergeItems: count comes from the earlier entry and
                // movingCount from the movement's item. Example: an earlier entry with count 5 and
                // a movement line with count 2 gives a new entry with count 5 and movingCount 2;
                // without an earlier entry, count is 0.0.
                double count = equipmentItem != null ? equipmentItem.getCount() : 0.0d;
                double movingCount = nextResp.getCount();
                double price = nextResp.getPrice();
                String unit = nextResp.getUnit();
                boolean inMoving = nextResp.getInMoving();
                String movementId = nextMovement.getId();
                // Assignee, department, place and counted data come only from the earlier entry
                // and are null without one, while the responsible fields come from the movement's
                // item.
                String employeeId = equipmentItem != null ? equipmentItem.getEmployeeId() : null;
                String employeeName = equipmentItem != null ? equipmentItem.getEmployeeName() : null;
                String departmentId = equipmentItem != null ? equipmentItem.getDepartmentId() : null;
                String departmentName = equipmentItem != null ? equipmentItem.getDepartmentName() : null;
                String place = equipmentItem != null ? equipmentItem.getPlaceId() : null;
                Double counted = equipmentItem != null ? equipmentItem.getCounted() : null;
                Instant countedTime = equipmentItem != null ? equipmentItem.getCountedTime() : null;
                String responsibleId = nextResp.getResponsibleId();
                String responsibleName = nextResp.getResponsibleName();
                items.add(new EquipmentItem(
                        id2,
                        name,
                        article,
                        barcode,
                        serial,
                        count,
                        price,
                        unit,
                        inMoving,
                        movingCount,
                        movementId,
                        employeeId,
                        employeeName,
                        departmentId,
                        departmentName,
                        place,
                        counted,
                        countedTime,
                        responsibleId,
                        responsibleName,
                        sourceId));
            }
        }
    }
}
