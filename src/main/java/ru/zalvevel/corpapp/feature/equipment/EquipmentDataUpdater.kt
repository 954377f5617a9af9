/*
 * Refreshes equipment data from the network into the local database. load first replaces the
 * stored places, then calls either the employee or the leader endpoint. It turns the response into
 * item and movement entity lists, writes them, and returns the department id/name pairs. The lists
 * are built in a fixed order: movement items first, then department items, then employee items.
 * Each new entry looks up earlier entries by id and inherits fields from them, so changing that
 * order changes which fields survive.
 */
package ru.zalvevel.corpapp.feature.equipment

import io.reactivex.Single
import java.time.Instant
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentDao
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentMovement
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentPlace
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentDataResp
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentItemResp
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentPlacesResp
import ru.zalvevel.corpapp.core.network.api.equipment.GetEquipmentDataReq

internal class EquipmentDataUpdater(
    private val equipmentApi: EquipmentApi,
    private val equipmentDao: EquipmentDao
) {

    /**
     * Any failure in the three steps, including a thrown NPE or a parse error, ends the Single
     * with that error and skips the later steps.
     */
    fun load(
        placeId: String?,
        employeeId: String?
    ): Single<List<Pair<String?, String?>>> {

        // Places are replaced before the data request starts. If the places call fails, no data is
        // requested.
        return equipmentApi.getEquipmentPlaces()

            .doOnSuccess { saveEquipmentPlaces(it) }

            .flatMap { requestData(placeId, employeeId) }

            .map { mapDataResponse(placeId, employeeId, it) }

    }

    private fun saveEquipmentPlaces(it: EquipmentPlacesResp) {
        // A place without a uid throws on !!, which fails the whole load before anything is
        // replaced.
        equipmentDao.replacePlaces(
            it.data.map { place -> EquipmentPlace(place.uid!!, place.name) }
        )
    }

    private fun requestData(
        placeId: String?,
        employeeId: String?,
    ): Single<EquipmentDataResp> {

        val request = GetEquipmentDataReq(placeId, employeeId)

        // The employee endpoint is used whenever employeeId is set, whatever placeId is. Otherwise
        // the leader endpoint is used, including when both are null.
        return when {
            employeeId != null -> equipmentApi.getEquipmentData(request = request)
            else -> equipmentApi.getEquipmentDataLeader(request = request)
        }
    }

    private fun mapDataResponse(
        placeId: String?,
        employeeId: String?,
        it: EquipmentDataResp
    ): List<Pair<String?, String?>> {

        val material = it.data
        // Filled by addMovements and addItems in the order of the calls below. The list may hold
        // several entries with the same id.
        val itemsToSave = mutableListOf<EquipmentItem>()
        val movementsToSave = mutableListOf<EquipmentMovement>()

        material.await.incomingList?.let { movements ->
            addMovements(movementsToSave, itemsToSave, placeId, movements, EquipmentMovement.Type.INCOMING)
        }

        material.await.outgoingList?.let { movements ->
            addMovements(movementsToSave, itemsToSave, placeId, movements, EquipmentMovement.Type.OUTGOING)
        }

        material.rejected?.let { movements ->
            addMovements(movementsToSave, itemsToSave, placeId, movements, EquipmentMovement.Type.REJECTED)
        }

        material.departments?.forEach { department ->
            department.items?.let { items ->
                addItems(itemsToSave, placeId, items,
                    departmentId = department.departmentId, departmentName = department.departmentName,
                    employeeId = null, employeeName = null)
            }
        }

        material.employers?.forEach { item ->
            item.items?.let { items ->
                addItems(
                    itemsToSave, placeId, items,
                    departmentId = null, departmentName = null,
                    employeeId = item.employeeId, employeeName = item.employeeName
                )
            }
        }


        // Only a place request without an employee goes to insertItems and insertMovements. Every
        // other combination goes to the replace methods.
        if (placeId != null && employeeId == null) {
            equipmentDao.insertItems(itemsToSave)
            equipmentDao.insertMovements(movementsToSave)
        } else {
            equipmentDao.replaceItems(itemsToSave)
            equipmentDao.replaceMovements(movementsToSave)
        }

        // A response with departments [("d1", "Stock")] returns [("d1" to "Stock")]. A null
        // departments list returns an empty list.
        return it.data.departments?.map { it.departmentId to it.departmentName } ?: emptyList()
    }

    private fun addMovements(
        movementsToSave: MutableList<EquipmentMovement>,
        itemsToSave: MutableList<EquipmentItem>,
        placeId: String?,
        movements: List<EquipmentDataResp.Movement>,
        type: EquipmentMovement.Type
    ) {
        // Instant.parse needs an ISO-8601 instant such as "2020-01-01T10:00:00Z". Any other
        // datetime format throws and fails the load.
        movements.forEach { movementResp ->
            val movement = EquipmentMovement(
                id = movementResp.id,
                number = movementResp.number,
                createdAt = Instant.parse(movementResp.datetime),
                type = type,
                placeFromId = movementResp.placeFrom.uid!!,
                placeToId = null,
                ownerFromId = movementResp.ownerFrom.uid!!,
                ownerFromName = movementResp.ownerFrom.name,
                ownerToId = movementResp.ownerTo.uid!!,
                ownerToName = movementResp.ownerTo.name,
                docType = movementResp.docType
            )
            movementsToSave.add(movement)
            // Each item in the movement becomes its own entry, tied to the movement by movementId.
            movementResp.items.forEach { itemResp ->
                val item = itemsToSave.find { it.id == itemResp.id }
                // Holder, department, place and count-state fields come from the first earlier
                // entry with the same id, if there is one. count falls back to 0.0, while
                // movingCount is the quantity in this movement.
                val m = EquipmentItem(
                    id = itemResp.id,
                    name = itemResp.name,
                    article = itemResp.article ?: "",
                    barcode = itemResp.barcode ?: "",
                    sn = itemResp.sn ?: "",
                    count = item?.count ?: .0,
                    price = itemResp.price,
                    unit = itemResp.unit,
                    inMoving = itemResp.inMoving,

                    movingCount = itemResp.count,

                    movementId = movementResp.id,
                    employeeId = item?.employeeId,
                    employeeName = item?.employeeName,
                    departmentId = item?.departmentId,
                    departmentName = item?.departmentName,
                    placeId = item?.placeId,

                    counted = item?.counted,
                    countedTime = item?.countedTime,
                    responsibleId = itemResp.responsibleId,
                    responsibleName = itemResp.responsibleName,
                    requestDepartmentId = placeId
                )

                // The new entry is appended and the earlier one is kept. Later find calls still
                // return the first match.
                itemsToSave.add(m)
            }
        }
    }

    private fun addItems(
        toSave: MutableList<EquipmentItem>,
        placeId: String?,
        items: List<EquipmentItemResp>,
        departmentId: String?,
        departmentName: String?,
        employeeId: String?,
        employeeName: String?
    ) {
        items.forEach { itemResp ->

            val item = toSave.find { it.id == itemResp.id }

            // Example: movement M carries item X with count 2, giving an entry with movingCount 2
            // and movementId M. A department list then holds X with count 5. The new entry has
            // count 5, movingCount 2 and movementId M. Explicit department or employee arguments
            // win over values from the earlier entry.
            val m = EquipmentItem(
                id = itemResp.id,
                name = itemResp.name,
                article = itemResp.article ?: "",
                barcode = itemResp.barcode ?: "",
                sn = itemResp.sn ?: "",
                count = itemResp.count,
                price = itemResp.price,
                unit = itemResp.unit,
                inMoving = itemResp.inMoving,

                movingCount = item?.movingCount ?: 0.0,

                movementId = item?.movementId,
                employeeId = employeeId ?: item?.employeeId,
                employeeName = employeeName ?: item?.employeeName,
                departmentId = departmentId ?: item?.departmentId,
                departmentName = departmentName ?: item?.departmentName,
                placeId = itemResp.placeId,

                counted = itemResp.counted,
                countedTime = itemResp.countedTime?.let { Instant.parse(it) },
                responsibleId = itemResp.responsibleId,
                responsibleName = itemResp.responsibleName,
                requestDepartmentId = placeId
            )

            toSave.add(m)
        }
    }

}
