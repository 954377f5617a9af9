package ru.zalvevel.corpapp.core.network.api.equipment

import ru.zalvevel.corpapp.core.network.UuidNameResp
import ye.b_2

data class EquipmentDataResp(
    @b_2("data") val data: Data
) {
    /**
     * Only await is required. Each list may be null, so readers must handle null as well as empty.
     */
    data class Data(
        @b_2("await") val await: Await,
        @b_2("rejected") val rejected: List<Movement>?,
        @b_2("deps") val departments: List<DepartmentItem>?,
        @b_2("user") val employers: List<EmployeeItem>?
    ) {
        data class Await(
            @b_2("to_me") val incomingList: List<Movement>?,
            @b_2("from_me") val outgoingList: List<Movement>?
        )
    }

    /**
     * datetime stays an unparsed string. Only placeTo may be null among the sender and destination
     * fields.
     */
    data class Movement(
        @b_2("doc_uid") val id: String,
        @b_2("doc_number") val number: String,
        @b_2("date_time") val datetime: String,
        @b_2("wh_sender") val placeFrom: UuidNameResp,
        @b_2("wh_dest") val placeTo: UuidNameResp?,
        @b_2("dep_sender") val ownerFrom: UuidNameResp,
        @b_2("dep_dest") val ownerTo: UuidNameResp,
        @b_2("doc_type") val docType: String,
        @b_2("items") val items: List<EquipmentItemResp>
    )

    /**
     * Same shape as EmployeeItem. Both map "uuid" and "name", and items may be null.
     */
    data class DepartmentItem(
        @b_2("uuid") val departmentId: String,
        @b_2("name") val departmentName: String,
        @b_2("items") val items: List<EquipmentItemResp>?
    )

    data class EmployeeItem(
        @b_2("uuid") val employeeId: String,
        @b_2("name") val employeeName: String,
        @b_2("items") val items: List<EquipmentItemResp>?
    )
}
