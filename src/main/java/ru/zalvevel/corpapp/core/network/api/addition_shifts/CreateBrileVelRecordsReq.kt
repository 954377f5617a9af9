/*
 * Body for creating BrileVel records in one batch, serialized as an items array of date and
 * shift_type pairs.
 */
package ru.zalvevel.corpapp.core.network.api.addition_shifts

import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import com.google.gson.annotations.SerializedName

data class CreateBrileVelRecordsReq(
  @SerializedName("items")
  val items: List<Item>
) {
  data class Item(
    @SerializedName("date")
    val date: LocalDate,
    @SerializedName("shift_type")
    val shiftType: AdditionShiftType
  )
}
