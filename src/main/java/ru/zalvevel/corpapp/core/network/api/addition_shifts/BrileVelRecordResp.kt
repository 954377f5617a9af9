/*
 * Holds one BrileVel record as parsed from JSON, with its shift type, sync status and creation
 * timestamp.
 */
package ru.zalvevel.corpapp.core.network.api.addition_shifts

import java.time.LocalDate
import java.time.OffsetDateTime
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus
import com.google.gson.annotations.SerializedName

data class BrileVelRecordResp(
  @SerializedName("id")
  val id: Long,
  @SerializedName("date_time")
  val date: LocalDate,
  @SerializedName("shift_type")
  val shiftType: AdditionShiftType,
  @SerializedName("sync_status")
  val status: BrileVelRecordStatus,
  @SerializedName("create_date")
  val createdAt: OffsetDateTime,
)
