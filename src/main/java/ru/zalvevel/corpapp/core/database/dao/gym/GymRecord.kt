/*
 * Maps rows of the gym_records table, where each row ties a gym id to a date, a notification flag
 * and a list of interval strings under a string id. The gym property is not stored, but equals and
 * hashCode still take it into account.
 */
package ru.zalvevel.corpapp.core.database.dao.gym

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(tableName = "gym_records")
public class GymRecord(
  @ColumnInfo(name = "id")
  @PrimaryKey
  public var id: String,
  @ColumnInfo(name = "gym_id")
  public val gymId: Long,
  @ColumnInfo(name = "date")
  public val date: LocalDate,
  @ColumnInfo(name = "is_notification")
  public val isNotification: Boolean,
  @ColumnInfo(name = "intervals")
  public val intervals: List<String>,
) {
  // Not a column of gym_records.
  @Ignore
  public var gym: Gym? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing the exact class means an instance of a subclass is never equal to a GymRecord,
    // even with the same values.
    if (other?.javaClass != GymRecord::class.java) return false
    other as GymRecord
    if (id != other.id) return false
    if (gymId != other.gymId) return false
    if (date != other.date) return false
    if (isNotification != other.isNotification) return false
    if (intervals != other.intervals) return false
    // Two records read from the same row are unequal if only one of them has gym set.
    if (gym != other.gym) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + gymId.hashCode()
    result = 31 * result + date.hashCode()
    result = 31 * result + isNotification.hashCode()
    result = 31 * result + intervals.hashCode()
    result = 31 * result + (gym?.hashCode() ?: 0)
    return result
  }

  /**
   * Leaves out gym, so two records that print the same can still be unequal.
   */
  override fun toString(): String =
      "GymRecord(id=$id, gymId=$gymId, date=$date, isNotification=$isNotification, intervals=$intervals)"
}
