/*
 * Declares the equipment inventory endpoints as annotated interface methods, each with a url
 * parameter that defaults to BASE_URL plus an endpoint path and that a caller may override.
 * Lookups return an RxJava Single of a response type. Accept, reject, reset, move, cancel and
 * confirm calls return Completable, so callers learn only success or failure.
 */
package ru.zalvevel.corpapp.core.network.api.equipment

import app.annotations.f
import app.annotations.k_2
import app.annotations.o_2
import app.annotations.t_2
import app.annotations.y_2
import io.reactivex.Completable as a_2
import io.reactivex.Single as e_2
import io.reactivex.Single as n_2

interface EquipmentApi {
    companion object {

        /**
         * Ends with a slash, so the endpoint paths appended below must not start with one; for
         * example, items/accept gives a url ending in equipment-inventory/v1/items/accept.
         */
        private const val SERVICE_EQUIPMENT: String = "equipment-inventory/v1/"

        /**
         * Every default url below is built from this value, so changing it redirects all endpoints
         * at once.
         */
        val BASE_URL: String = BASE_URL_PROD

        private const val BASE_URL_DEBUG: String = ""
        private const val BASE_URL_DEMO: String = ""
        private const val BASE_URL_PROD = "https://corp.example:4535/" + SERVICE_EQUIPMENT
    }

    // Loading can take long, so the request asks for a longer timeout
    @k_2("custom_timeout:60")
    @o_2
    fun getEquipmentData(
        @y_2 url: String = BASE_URL + "items/find_me",
        @hm.a_2 request: GetEquipmentDataReq
    ): n_2<EquipmentDataResp>

    /**
     * Uses the same request type and timeout argument as getEquipmentData but a different endpoint
     * path, and both decode into EquipmentDataResp.
     */
    @k_2("custom_timeout:60")
    @o_2
    fun getEquipmentDataLeader(
        @y_2 url: String = BASE_URL + "items/find_to_employer",
        @hm.a_2 request: GetEquipmentDataReq
    ): n_2<EquipmentDataResp>

    @f
    fun getEquipmentPlaces(
        @y_2 url: String = BASE_URL + "deps_document_types"
    ): n_2<EquipmentPlacesResp>

    @o_2
    fun acceptEquipmentMovement(
        @y_2 url: String = BASE_URL + "items/accept",
        @hm.a_2 request: AcceptEquipmentMovementReq
    ): a_2

    @o_2
    fun rejectEquipmentMovement(
        @y_2 url: String = BASE_URL + "items/reject",
        @hm.a_2 request: RejectEquipmentMovementReq
    ): a_2

    @o_2
    fun resetEquipmentItems(
        @y_2 url: String = BASE_URL + "items/reset",
        @hm.a_2 request: ResetEquipmentItemsReq
    ): a_2

    /**
     * Takes a list, so several movements go out in one call.
     */
    @o_2
    fun createEquipmentMovements(
        @y_2 url: String = BASE_URL + "items/move",
        @hm.a_2 request: List<CreateEquipmentMovementReq>
    ): a_2

    @o_2
    fun cancelEquipmentMovement(
        @y_2 url: String = BASE_URL + "items/cancel_move",
        @hm.a_2 request: CancelEquipmentMovementReq
    ): a_2

    @o_2
    fun checkEquipmentMovement(
        @y_2 url: String = BASE_URL + "check_move",
        @hm.a_2 request: List<CheckEquipmentMovementReq>
    ): e_2<EquipmentIdsResp>

    @o_2
    fun confirmEquipmentItems(
        @y_2 url: String = BASE_URL + "items/accept_move",
        @hm.a_2 request: List<ConfirmEquipmentItemReq>
    ): a_2

    /**
     * Defaults to the same path as cancelEquipmentMovement, and only the request type differs.
     */
    @o_2
    fun confirmRejectEquipmentMovement(
        @y_2 url: String = BASE_URL + "items/cancel_move",
        @hm.a_2 request: ConfirmRejectEquipmentMovementReq
    ): a_2

    /**
     * Takes code as a plain string under the name code instead of a request object.
     */
    @f
    fun findEquipmentItem(
        @y_2 url: String = BASE_URL + "find_item",
        @t_2("code") code: String
    ): e_2<FindEquipmentResp>

    @f
    fun getEquipmentMovementDepartments(
        @y_2 url: String = BASE_URL + "items/all_competencies"
    ): e_2<EquipmentIdsResp>

}
