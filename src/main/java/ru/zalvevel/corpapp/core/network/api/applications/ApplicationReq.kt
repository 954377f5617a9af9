/*
 * Models the payload for application operations. An ApplicationReq wraps exactly one Params
 * subclass, and each subclass fixes the operation name sent inside dataParams and holds the fields
 * for one kind of request. Most subclasses take dates as plain strings, and several keep a
 * DateTimeFormatter in their companion next to a compile-time context constant, which is separate
 * from the operation name. FieldName annotations give the wire keys, which often differ from the
 * Kotlin property names; for example, fromTime goes out as startDate.
 */
package ru.zalvevel.corpapp.core.network.api.applications

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import json.FieldName

data class ApplicationReq @JvmOverloads constructor(
    @field:FieldName("Операция") val operation: String = "sharing_with_devices",
    @field:FieldName("dataParams") val params: Params
) {

    /**
     * Every subclass passes only the operation name, so app keeps its default value.
     */
    abstract class Params(
        @field:FieldName("operation") val operation: String,
        @field:FieldName("app") val app: String = "SimaLife"
    )

    class GetAllApplicationsParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("from") val fromDate: String
    ) : Params("getAllMemos") {

        /**
         * The Params subclasses are plain classes, not data classes, so these overrides supply the
         * readable form. The fields of Params itself, operation and app, are left out of it.
         */
        override fun toString(): String =
            "GetAllApplicationsParams(barcode='$barcode', fromDate='$fromDate')"

        companion object {
            const val context = "SL_getAllMemos"
        }
    }

    /**
     * Hour-based memo: isHour defaults to true and toTime may be null. CreateForDaysParams instead
     * requires an end date and defaults both flags to false. Both classes send createMemo and
     * share the same context.
     */
    class CreateForTimeParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("date") val date: String,
        @field:FieldName("startDate") val fromTime: String,
        @field:FieldName("expirationDate") val toTime: String?,
        @field:FieldName("cause") val cause: String,
        @field:FieldName("factTime") val factTime: Boolean,
        @field:FieldName("isHour") val isHour: Boolean = true
    ) : Params("createMemo") {

        override fun toString(): String =
            "CreateForTimeParams(barcode='$barcode', date='$date', fromTime='$fromTime', toTime=$toTime, " +
                "cause='$cause', factTime=$factTime, isHour=$isHour)"

        companion object {
            const val context = "SL_createMemo"

            /**
             * Minute precision with the seconds written as the literal 00, so a time of 14:35
             * yields 143500 after the eight-digit date part. Any seconds in the source time are
             * dropped.
             */
            val datetimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm00")
        }
    }

    /**
     * Day-based variant of createMemo. Callers need to pass factTime or isHour only to override
     * the false defaults.
     */
    class CreateForDaysParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("startDate") val fromDate: String,
        @field:FieldName("expirationDate") val toDate: String,
        @field:FieldName("cause") val cause: String,
        @field:FieldName("factTime") val factTime: Boolean = false,
        @field:FieldName("isHour") val isHour: Boolean = false
    ) : Params("createMemo") {

        override fun toString(): String =
            "CreateForDaysParams(barcode='$barcode', fromDate='$fromDate', toDate='$toDate', " +
                "cause='$cause', factTime=$factTime, isHour=$isHour)"

        companion object {
            const val context = "SL_createMemo"

            /**
             * Same pattern as in CreateForTimeParams, so a day value formatted with it still
             * carries hours and minutes.
             */
            val datetimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm00")
        }
    }

    /**
     * isBank defaults from bank: an empty or whitespace-only bank name gives false and any other
     * gives true, unless the caller passes isBank directly. Here toDate goes out as finalDate
     * rather than expirationDate.
     */
    class Create2ndflParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("startDate") val fromDate: String,
        @field:FieldName("finalDate") val toDate: String,
        @field:FieldName("nameBank") val bank: String,
        @field:FieldName("comment") val comment: String,
        @field:FieldName("inBank") val isBank: Boolean = bank.isNotBlank()
    ) : Params("create2NDFL") {

        override fun toString(): String =
            "Create2ndflParams(barcode='$barcode', fromDate='$fromDate', toDate='$toDate', " +
                "bank='$bank', comment='$comment', isBank=$isBank)"

        companion object {
            const val context = "SL_create2NDFL"

            /**
             * Day-first dotted dates: day 5 of month 3 becomes 05.03 followed by the four-digit
             * year.
             */
            val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        }
    }

    /**
     * Uses the same date keys and format as Create2ndflParams, with a target field in place of the
     * bank pair.
     */
    class CreateAverageSalaryParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("startDate") val fromDate: String,
        @field:FieldName("finalDate") val toDate: String,
        @field:FieldName("target") val target: String,
        @field:FieldName("comment") val comment: String
    ) : Params("createAverageSalaryMemo") {

        override fun toString(): String =
            "CreateAverageSalaryParams(barcode='$barcode', fromDate='$fromDate', toDate='$toDate', " +
                "target='$target', comment='$comment')"

        companion object {
            const val context = "SL_createAverageSalaryMemo"

            val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        }
    }

    /**
     * The brand goes out under the key kindOfCar and the phone under telephone.
     */
    class CreateCarPassParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("kindOfCar") val carBrand: String,
        @field:FieldName("modelOfCar") val carModel: String,
        @field:FieldName("carNumber") val carNumber: String,
        @field:FieldName("telephone") val phone: String
    ) : Params("carPassCreate") {

        // The phone number is not included in the string form
        override fun toString(): String =
            "CreateCarPassParams(barcode='$barcode', carBrand='$carBrand', carModel='$carModel', " +
                "carNumber='$carNumber')"

        companion object {
            const val context = "SL_carPassCreate"
        }
    }

    /**
     * The memo number to cancel is held in code and sent as memoNumber.
     */
    class CancelApplicationParams(
        @field:FieldName("memoNumber") val code: String
    ) : Params("cancelMemo") {

        override fun toString(): String = "CancelApplicationParams(code='$code')"

        companion object {
            const val context = "SL_cancelMemo"
        }
    }

    /**
     * Identifies the user by userId, sent as uuid, instead of by a barcode as the memo requests
     * above do.
     */
    class CreateOvertimeParams(
        @field:FieldName("uuid") val userId: String,
        @field:FieldName("startDate") val fromDate: String,
        @field:FieldName("expirationDate") val toDate: String,
        @field:FieldName("cause") val cause: String,
        @field:FieldName("urgency") val urgencyCause: String
    ) : Params("createOvertime") {

        override fun toString(): String =
            "CreateOvertimeParams(userId='$userId', fromDate='$fromDate', toDate='$toDate', " +
                "cause='$cause', urgencyCause='$urgencyCause')"

        companion object {
            const val context = "SL_createOvertime"

            /**
             * Same minute-precision pattern as the createMemo formatters, with seconds fixed at
             * 00.
             */
            val datetimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm00")
        }
    }

    /**
     * Carries only barcode and comment, like CreateWorkPlaceParams; the two differ only in
     * operation and context.
     */
    class CreateEmploymentHistoryParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("comment") val comment: String
    ) : Params("createCopyEmploymentHistory") {

        override fun toString(): String =
            "CreateEmploymentHistoryParams(barcode='$barcode', comment='$comment')"

        companion object {
            const val context = "SL_createCopyEmploymentHistory"
        }
    }

    class CreateWorkPlaceParams(
        @field:FieldName("barcode") val barcode: String,
        @field:FieldName("comment") val comment: String
    ) : Params("createCertificateFromJob") {

        override fun toString(): String =
            "CreateWorkPlaceParams(barcode='$barcode', comment='$comment')"

        companion object {
            const val context = "SL_createCertificateFromJob"
        }
    }

    /**
     * Unlike the other subclasses, dates are held as LocalDateTime rather than preformatted
     * strings. There is no toString override, so the default Object form is printed, while Visitor
     * and Car, as data classes, get generated toString and equality.
     */
    class CreateJalraVioParams(
        @field:FieldName("user") val userId: String,
        @field:FieldName("organization") val organization: String,
        @field:FieldName("reason") val reason: String,
        @field:FieldName("dateTime") val datetime: LocalDateTime,
        @field:FieldName("visitors") val visitors: List<Visitor>
    ) : Params("createJalraVio") {

        companion object {
            const val context = "SL_createPatrushi"
        }

        /**
         * car is nullable, so a Visitor can be sent without Car data.
         */
        data class Visitor(
            @field:FieldName("name") val name: String,
            @field:FieldName("birthday") val birthday: LocalDateTime,
            @field:FieldName("type") val type: String,
            @field:FieldName("car") val car: Car?
        )

        data class Car(
            @field:FieldName("brand") val brand: String,
            @field:FieldName("model") val model: String,
            @field:FieldName("number") val number: String
        )
    }
}
