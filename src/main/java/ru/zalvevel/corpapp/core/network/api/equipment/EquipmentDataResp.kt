/*
 * Models the JSON answer of both equipment data calls, which Gson fills through SerializedName
 * keys that differ from the Kotlin names. One Data holds the movements awaiting action, split into
 * incoming and outgoing, along with rejected movements and equipment grouped by department and by
 * employee.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import ru.zalvevel.corpapp.core.network.UuidNameResp
import com.google.gson.annotations.SerializedName

data class EquipmentDataResp(
    @SerializedName("data") val data: Data
) {
    /**
     * Only await is declared non-null, so callers must handle null for the three lists.
     */
    data class Data(
        @SerializedName("await") val await: Await,
        @SerializedName("rejected") val rejected: List<Movement>?,
        @SerializedName("deps") val departments: List<DepartmentItem>?,
        @SerializedName("user") val employers: List<EmployeeItem>?
    ) {
        data class Await(
            @SerializedName("to_me") val incomingList: List<Movement>?,
            @SerializedName("from_me") val outgoingList: List<Movement>?
        )
    }

    /**
     * The sender and destination keys map to From and To, and among these endpoints only placeTo
     * may be null.
     */
    data class Movement(
        @SerializedName("doc_uid") val id: String,
        @SerializedName("doc_number") val number: String,
        @SerializedName("date_time") val datetime: String,
        @SerializedName("wh_sender") val placeFrom: UuidNameResp,
        @SerializedName("wh_dest") val placeTo: UuidNameResp?,
        @SerializedName("dep_sender") val ownerFrom: UuidNameResp,
        @SerializedName("dep_dest") val ownerTo: UuidNameResp,
        @SerializedName("doc_type") val docType: String,
        @SerializedName("items") val items: List<EquipmentItemResp>
    )

    data class DepartmentItem(
        @SerializedName("uuid") val departmentId: String,
        @SerializedName("name") val departmentName: String,
        @SerializedName("items") val items: List<EquipmentItemResp>?
    )

    /**
     * Has the same shape as DepartmentItem, and items may be null.
     */
    data class EmployeeItem(
        @SerializedName("uuid") val employeeId: String,
        @SerializedName("name") val employeeName: String,
        @SerializedName("items") val items: List<EquipmentItemResp>?
    )
}
