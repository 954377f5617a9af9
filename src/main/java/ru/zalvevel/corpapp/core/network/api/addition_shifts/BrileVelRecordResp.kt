package ru.zalvevel.corpapp.core.network.api.addition_shifts

import java.time.LocalDate
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import ye.b_2

data class BrileVelRecordResp(
  @b_2("id")
  val id: Long,
  @b_2("date_time")
  val date: LocalDate,
  @b_2("shift_type")
  val shiftType: AdditionShiftType,
  @b_2("sync_status")
  val status: BrileVelRecordStatus,
  @b_2("create_date")
  val createdAt: OffsetDateTime,
)
