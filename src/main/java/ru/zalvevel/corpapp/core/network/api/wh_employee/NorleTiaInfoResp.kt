/*
 * Describes a JSON reply holding an employee's pay summary, mapped by Gson through the
 * @SerializedName keys, and adds a few computed helpers on top of the parsed fields. The root
 * holds identity and shift totals, dated lists of additions, returns, penalties and past sums,
 * multiplier levels, and two PeriodSalaryData blocks, one for today and one for the month. Each
 * period has one optional DataItems per work category. getDataItems gathers the categories that
 * are present, stamps each with its DataType by position, caches that list and returns it ordered
 * by payment. DataType.header turns a category into a string resource id, and dated entries parse
 * their date text once and keep the LocalDate.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import ru.zalvevel.corpapp.R

/**
 * Root of the reply. Each constructor property is filled from the JSON key named in its
 * annotation, and that key often differs from the Kotlin name, as name maps to username and
 * category maps to positionCategory. The two properties declared in the class body below are
 * outside the constructor, so the data-class equals, hashCode and copy ignore them.
 */
data class NorleTiaInfoResp(
    @SerializedName("name") val username: String,
    @SerializedName("position") val position: String,
    @SerializedName("category") val positionCategory: String,
    @SerializedName("area") val positionArea: String,
    @SerializedName("hours") val hours: Double,
    @SerializedName("shifts") val shifts: Double,
    @SerializedName("shiftNumber") val shiftNumber: Int,
    @SerializedName("additions") val additions: List<ItemsContainer>,
    @SerializedName("returns") val returns: List<ItemsContainer>,
    @SerializedName("todaySalaryData") val todaySalaryData: PeriodSalaryData,
    @SerializedName("monthSalaryData") val monthSalaryData: PeriodSalaryData,
    @SerializedName("penalties")val penalties: List<SumItem>,
    @SerializedName("previousDays")val previousDays: List<SumItem>,
    @SerializedName("previousMonths") val previousMonths: List<SumItem>,
    @SerializedName("multipliers") val multipliers: List<Multiplier>,
) {

    @Transient
    var detailsItems: List<DetailsItem>? = null

    // The salary page the details button opens; missing or 0 means there are no details.
    @SerializedName("linkToSalary")
    val linkToSalary: Int = 0

    /**
     * Totals for one period, used for both todaySalaryData and monthSalaryData. Category fields
     * are nullable, and a missing key leaves them null; getDataItems then drops those categories.
     * Among the sums, only addworkSum is nullable. prevPenalties, prevAdditions and prevReturns
     * have no annotation, are mutable and start as null.
     */
    data class PeriodSalaryData(
        @SerializedName("assembly") val assembly: DataItems?, // sborka
        @SerializedName("packing") val packing: DataItems?, // uprakovka
        @SerializedName("moving") val moving: DataItems?, // peremeshenie
        @SerializedName("unload") val _unload1: DataItems?, // razgruzka
        @SerializedName("upload") val _unload2: DataItems?, // zagruzka
        @SerializedName("labeling")val labeling: DataItems?, // marchirovka
        @SerializedName("extradition") val extradition: DataItems?, // vydacha
        @SerializedName("conveyerBoxes") val conveyerBoxes: DataItems?, // konvejer korob
        @SerializedName("conveyerPallets") val conveyerPallets: DataItems?, // konvejer palet
        @SerializedName("disassembly")val disassembly: DataItems?, // rasborka
        @SerializedName("stackers") val stackers: DataItems?, // stackery
        @SerializedName("acceptance") val acceptance: DataItems?, // priemka
        @SerializedName("parking") val parking: DataItems?, // parking
        @SerializedName("extraditionAssembly") val extraditionAssembly: DataItems?, // vydacha - sborka
        @SerializedName("additionsPlus") val additionsPlus: DataItems?, // doposylki+
        @SerializedName("returnsPlus") val returnsPlus: DataItems?, // vozvraty+
        @SerializedName("replenishments") val replenishments: DataItems?, // poplneniya+
        @SerializedName("discardedAssembly") val discardedAssembly: DataItems?, // sborka ot otbrakovki
        @SerializedName("itemExperts") val itemExperts: DataItems?, // tovarnye eksperty
        @SerializedName("acceptanceWorkTime") val acceptanceWorkTime: DataItems?, // priemka - rab. vremya
        @SerializedName("acceptanceAfterWork") val acceptanceAfterWork: DataItems?, // priemka - posle raboti
        @SerializedName("acceptancePallets") val acceptancePallets: DataItems?, // priemka - palety
        @SerializedName("assemblyWorkTime") val assemblyWorkTime: DataItems?, // sborka - rab. vremya
        @SerializedName("assemblyAfterWork") val assemblyAfterWork: DataItems?, // sborka - posle raboti
        @SerializedName("assemblyPallets") val assemblyPallets: DataItems?, // sborka - palety
        @SerializedName("shipmentWorkTime") val shipmentWorkTime: DataItems?, // otgruzka - rab vremya
        @SerializedName("shipmentAfterWork") val shipmentAfterWork: DataItems?, // otgruzka - posle raboti
        @SerializedName("shipmentPallets") val shipmentPallets: DataItems?, // otgruzka - palety
        @SerializedName("inventory") val inventory: DataItems?, // inventarizaciya
        @SerializedName("nonTariffHelpOKK") val nonTariffHelpOKK: DataItems?, // internintsu (pomosh OKK)
        @SerializedName("nonTariffOther") val nonTariffOther: DataItems?, // internintsu (drugoe)
        @SerializedName("nonTariffCleaning") val nonTariffCleaning: DataItems?, // internintsu (uborka)
        @SerializedName("shipmentPickup") val shipmentPickup: DataItems?, // otgruzka - samovyvoz
        @SerializedName("initialSum") val initialSum: Double,
        @SerializedName("finalSum") val finalSum: Double,
        @SerializedName("addworkSum") val addWorksSum: Double?,
        @SerializedName("penalties") val penalties: Double,
        @SerializedName("additions") val additions: Double,
        @SerializedName("returns") val returns: Double,
        var prevPenalties: Double? = null,
        var prevAdditions: Double? = null,
        var prevReturns: Double? = null,
        ){

        // "unload" wins over "upload" when both are present
        fun getUnload() = _unload1 ?: _unload2

        // Cache for getDataItems, filled on its first call. It lives in the class body, so it is
        // not part of equals, hashCode or copy, and a copy starts with an empty cache.
        private var _dataItems: List<DataItems>? = null
        // Returns the categories present in this period, largest payment first. The unsorted list
        // is built only once, but each call sorts it again into a new list, so changing the
        // returned list does not touch the cache.
        fun getDataItems(): List<DataItems> {
            if (_dataItems == null) {
                // Enum constants in declaration order; allItems below is matched against this
                // array by index.
                val types = DataType.entries.toTypedArray()

                // The order here must match DataType exactly, because position i gets types[i].
                // For example, itemExperts sits at index 10 in both, right after stackers, even
                // though the constructor declares it much later. Null entries keep their slot so
                // that later positions do not shift. A new category must be added at the same
                // position in both lists, and a list longer than the enum throws
                // ArrayIndexOutOfBoundsException here.
                val allItems = listOf(
                    assembly,
                    packing,
                    moving,
                    getUnload(),
                    labeling,
                    extradition,
                    conveyerBoxes,
                    conveyerPallets,
                    disassembly,
                    stackers,
                    itemExperts,
                    acceptance,
                    parking,
                    extraditionAssembly,
                    additionsPlus,
                    returnsPlus,
                    replenishments,
                    discardedAssembly,
                    acceptanceWorkTime,
                    acceptanceAfterWork,
                    acceptancePallets,
                    assemblyWorkTime,
                    assemblyAfterWork,
                    assemblyPallets,
                    shipmentWorkTime,
                    shipmentAfterWork,
                    shipmentPallets,
                    inventory,
                    nonTariffHelpOKK,
                    nonTariffOther,
                    nonTariffCleaning,
                    shipmentPickup
                )
                // Writes the category into each present DataItems object itself, so the tag is
                // visible to any code holding that object, including through getUnload. The safe
                // call skips absent categories, but they still use up their index.
                allItems.forEachIndexed { index, dataItems -> dataItems?.type = types[index] }
                // Nulls are removed only after tagging, because filtering first would shift the
                // indexes and mislabel every later category.
                _dataItems = allItems.filterNotNull()
            }

            // sortedByDescending places items whose payment is null after all items that have a
            // value. With payments 120.0, null and 300.0, the order is 300.0, then 120.0, then the
            // null one. Equal payments keep their list order because the sort is stable.
            return _dataItems!!.sortedByDescending { it.payment }
        }

        // One constant per category, in the order getDataItems assigns them. The constant names
        // follow the JSON keys, except unload, which covers both the unload and the upload key.
        enum class DataType {
            assembly,
            packing,
            moving,
            unload,
            labeling,
            extradition,
            conveyerBoxes,
            conveyerPallets,
            disassembly,
            stackers,
            itemExperts,
            acceptance,
            parking,
            extraditionAssembly,
            additionsPlus,
            returnsPlus,
            replenishments,
            discardedAssembly,
            acceptanceWorkTime,
            acceptanceAfterWork,
            acceptancePallets,
            assemblyWorkTime,
            assemblyAfterWork,
            assemblyPallets,
            shipmentWorkTime,
            shipmentAfterWork,
            shipmentPallets,
            inventory,
            nonTariffHelpOKK,
            nonTariffOther,
            nonTariffCleaning,
            shipmentPickup;

            /**
             * String resource id for a category's heading. The when has no else branch, so adding
             * a constant fails to compile until that constant gets a resource here.
             */
            val header: Int

                get() = when(this) {
                    assembly -> {
                        R.string.wh_employee_details_header_assembly
                    }
                    packing -> {
                        R.string.wh_employee_details_header_packing
                    }
                    moving -> {
                        R.string.wh_employee_details_header_moving
                    }
                    // unload takes the resource named for upload, whichever of the two JSON keys
                    // supplied the data.
                    unload -> {
                        R.string.wh_employee_details_header_upload
                    }
                    labeling -> {
                        R.string.wh_employee_details_header_labeling
                    }
                    extradition -> {
                        R.string.wh_employee_details_header_extradition
                    }
                    conveyerBoxes -> {
                        R.string.wh_employee_details_header_conveyer_boxes
                    }
                    conveyerPallets -> {
                        R.string.wh_employee_details_header_conveyer_pallets
                    }
                    disassembly -> {
                        R.string.wh_employee_details_header_disassembly
                    }
                    stackers -> {
                        R.string.wh_employee_details_header_stackers
                    }
                    itemExperts -> {
                        R.string.wh_employee_details_header_item_experts
                    }
                    acceptance -> {
                        R.string.wh_employee_details_header_acceptance
                    }
                    parking -> {
                        R.string.wh_employee_details_header_parking
                    }
                    extraditionAssembly -> {
                        R.string.wh_employee_details_header_extradition_assembly
                    }
                    additionsPlus -> {
                        R.string.wh_employee_details_header_additions_plus
                    }
                    returnsPlus -> {
                        R.string.wh_employee_details_header_returns_plus
                    }
                    replenishments -> {
                        R.string.wh_employee_details_header_replenishments_plus
                    }
                    discardedAssembly -> {
                        R.string.wh_employee_details_header_discarded_assembly
                    }
                    acceptanceWorkTime -> {
                        R.string.wh_employee_details_header_acceptance_work_time
                    }
                    acceptanceAfterWork -> {
                        R.string.wh_employee_details_header_acceptance_after_work
                    }
                    acceptancePallets -> {
                        R.string.wh_employee_details_header_acceptance_pallets
                    }
                    assemblyWorkTime -> {
                        R.string.wh_employee_details_header_assembly_work_time
                    }
                    assemblyAfterWork -> {
                        R.string.wh_employee_details_header_assembly_after_work
                    }
                    assemblyPallets -> {
                        R.string.wh_employee_details_header_assembly_pallets
                    }
                    shipmentWorkTime -> {
                        R.string.wh_employee_details_header_shipment_work_time
                    }
                    shipmentAfterWork -> {
                        R.string.wh_employee_details_header_shipment_after_work
                    }
                    shipmentPallets -> {
                        R.string.wh_employee_details_header_shipment_pallets
                    }
                    shipmentPickup -> {
                        R.string.wh_employee_details_header_shipment_pickup
                    }
                    inventory -> {
                        R.string.wh_employee_details_header_inventory
                    }
                    nonTariffHelpOKK -> {
                        R.string.wh_employee_details_header_non_tariff_help_okk
                    }
                    nonTariffOther -> {
                        R.string.wh_employee_details_header_non_tariff_other
                    }
                    nonTariffCleaning -> {
                        R.string.wh_employee_details_header_non_tariff_cleaning
                    }
                }
        }

        // Shared shape for every category. Each metric is an optional number, and a category's
        // JSON fills only the keys it has, leaving the rest null. payment is the value
        // getDataItems sorts on.
        data class DataItems (
            @SerializedName("payment") val payment: Double?,
            @SerializedName("sum") val sum: Double?,
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("invoices") val invoices: Double?,
            @SerializedName("liftings") val liftings: Double?,
            @SerializedName("replenishments") val replenishments: Double?,
            @SerializedName("jolts") val jolts: Double?,
            @SerializedName("pallets") val pallets: Double?,
            @SerializedName("places") val places: Double?,
            @SerializedName("supplies") val supplies: Double?,
            @SerializedName("cards") val cards: Double?,
            @SerializedName("routes") val routes: Double?,
            @SerializedName("clients") val clients: Double?,
            @SerializedName("orders") val orders: Double?,
            @SerializedName("hours") val hours: Double?,
        ) {
            /**
             * Set only by getDataItems. It is lateinit and excluded from JSON, so reading it on an
             * object that never went through getDataItems throws
             * UninitializedPropertyAccessException.
             */
            @Transient
            lateinit var type: DataType
        }

        // Each class from here through DiscardedAssembly declares a subset of the DataItems fields
        // under the same JSON keys, so JSON that matches any of them also parses as DataItems.
        data class Assembly(
            @SerializedName("invoices") val invoices: Double?,
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Unload(
            @SerializedName("payment") val payment: Double?,
        )

        data class Conveyer(
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Extradition(
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Packing(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("invoices") val invoices: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Labeling(
            @SerializedName("count") val count: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Moving(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("places") val places: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Disassembly(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Stackers(
            @SerializedName("liftings") val liftings: Double?,
            @SerializedName("replenishments") val replenishments: Double?,
            @SerializedName("jolts") val jolts: Double?,
            @SerializedName("pallets") val pallets: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Acceptance(
            @SerializedName("places") val places: Double?,
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Parking(
            @SerializedName("cards") val cards: Double?,
            @SerializedName("invoices") val invoices: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class ExtraditionAssembly(
            @SerializedName("places") val places: Double?,
            @SerializedName("sum") val sum: Double?,
            @SerializedName("routes") val routes: Double?,
            @SerializedName("invoices") val invoices: Double?,
            @SerializedName("clients") val clients: Double?,
            @SerializedName("orders") val orders: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class AdditionsPlus(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class ReturnsPlus(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class Replenishments(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("places") val places: Double?,
            @SerializedName("payment") val payment: Double?,
        )

        data class DiscardedAssembly(
            @SerializedName("lines") val lines: Double?,
            @SerializedName("count") val count: Double?,
            @SerializedName("volume") val volume: Double?,
            @SerializedName("weight") val weight: Double?,
            @SerializedName("payment") val payment: Double?,
            @SerializedName("invoices") val invoices: Double?,
        )
    }

    /**
     * One dated group of items. dateString is kept as raw text and turned into a LocalDate on
     * demand.
     */
    data class ItemsContainer(
        @SerializedName("date") val dateString: String,
        @SerializedName("items") val items: List<Item>
        ) {
            /**
             * The JSON key deduction maps to sum. amount is a whole number, while sum is a Double.
             */
            data class Item (
            @SerializedName("name") val name: String,
            @SerializedName("amount") val amount: Int,
            @SerializedName("deduction") val sum: Double,
        )

        /**
         * Cache for the parsed date. Like the other body properties, it is left out of equals,
         * hashCode and copy.
         */
        private var _date: LocalDate? = null
        /**
         * Parses dateString as an ISO local date-time and keeps only the date part, and does this
         * once. Text without a time part, or with an offset, makes LocalDateTime.parse throw
         * DateTimeParseException. In that case the cache stays null, so every later call retries
         * and throws again.
         */
        fun getDate(): LocalDate {
            if (_date == null) {
                _date = LocalDateTime.parse(dateString).toLocalDate()
            }
            return _date!!
        }
    }

    /**
     * A dated amount, used for penalties and for past day and month totals. Its date handling
     * works the same way as in ItemsContainer.
     */
    data class SumItem(
        @SerializedName("date") val dateString: String,
        @SerializedName("sum") val sum: Double
    ) {
        /**
         * A separate cache for each instance, not part of equals or hashCode.
         */
        private var _date: LocalDate? = null
        /**
         * Same one-time parse as ItemsContainer.getDate, with the same failure on text that is not
         * a local date-time.
         */
        fun getDate(): LocalDate {
            if (_date == null) {
                _date = LocalDateTime.parse(dateString).toLocalDate()
            }
            return _date!!
        }
    }

    /**
     * One entry of the multipliers list. multiplier, neededSum and level are read straight from
     * their JSON keys, and the class has no logic of its own.
     */
    data class Multiplier(
        @SerializedName("multiplier") val multiplier: Double,
        @SerializedName("neededSum") val neededSum: Double,
        @SerializedName("level") val level: Int
    )
}
