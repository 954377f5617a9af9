package ru.zalvevel.corpapp.core.network.api.addition_shifts

import java.time.LocalDate
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ye.b_2

/**
 * One request can create several records, with one Item per date and shift type.
 */
data class CreateBrileVelRecordsReq(
  @b_2("items")
  val items: List<Item>
) {
  data class Item(
    @b_2("date")
    val date: LocalDate,
    @b_2("shift_type")
    val shiftType: AdditionShiftType
  )
}
