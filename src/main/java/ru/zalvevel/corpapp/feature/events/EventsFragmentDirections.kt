/*
 * Builds the navigation directions that leave the events screen. Each companion factory except
 * actionOnly wraps its typed arguments in a private NavDirections class that holds a fixed action
 * id. Navigation reads actionId and arguments from the result. The arguments getter packs the
 * fields into a fresh Bundle under literal string keys, so renaming a property does not rename its
 * key. Each class defines equals and hashCode over its argument fields, so two directions built
 * from the same values compare equal.
 */
package ru.zalvevel.corpapp.feature.events

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

/**
 * The private constructor stops the class from being instantiated, so outside code can reach only
 * the companion's functions. Those functions return the NavDirections interface, and the concrete
 * classes stay private.
 */
public class EventsFragmentDirections private constructor() {
  public companion object {
    /**
     * The library's ActionOnlyNavDirections carries only the action id and an empty arguments
     * bundle, for the one action here that passes no data.
     */
    public fun actionOnly(): NavDirections = ActionOnlyNavDirections(R.id.action_only)

    /**
     * The uuid is stored as given and written under the recordUuid key; nothing checks its
     * content, so any string, including an empty one, passes through unchanged.
     */
    public fun taxiRecord(recordUuid: String): NavDirections =
        ActionEventsFragmentToTaxiRecordFragment(recordUuid)

    public fun milaRex(recordId: String): NavDirections =
        ActionEventsFragmentToMilaRexFragment(recordId)

    /**
     * isOpenedByLeader defaults to false, so norleTia("e1") and norleTia("e1", false) produce
     * directions that are equal and hash alike.
     */
    public fun norleTia(employeeId: String, isOpenedByLeader: Boolean = false): NavDirections =
        ActionEventsFragmentToNorleTiaFragment(employeeId, isOpenedByLeader)

    /**
     * The parameter and the bundle key are both spelled quisId, and a reader of the bundle has to
     * look up that exact key.
     */
    public fun quiz(quisId: String): NavDirections = ActionEventsFragmentToQuizFragment(quisId)

    /**
     * These ids are Long and go through putLong, while the taxi, gym, transport and election
     * records pass String ids through putString. A reader must use the getter that matches the
     * key's type, because a mismatched Bundle getter returns its default instead.
     */
    public fun meetingRecord(recordId: Long): NavDirections =
        ActionEventsFragmentToMeetingRecordFragment(recordId)

    public fun gymRecord(recordId: String): NavDirections =
        ActionEventsFragmentToGymRecordFragment(recordId)

    public fun addShiftsRecord(recordId: Long): NavDirections =
        ActionEventsFragmentToAddShiftsRecordFragment(recordId)

    public fun whShiftsRecord(recordId: Long): NavDirections =
        ActionEventsFragmentToWhShiftsRecordFragment(recordId)

    /**
     * This factory targets the EventFragment2 action id, and its argument travels under the
     * eventUuid key.
     */
    public fun event(eventUuid: String): NavDirections =
        ActionEventsFragmentToEventFragment2(eventUuid)

    public fun transportRecord(recordId: String): NavDirections =
        ActionEventsFragmentToTransportRecordFragment(recordId)

    public fun electionRecord(recordId: String): NavDirections =
        ActionEventsFragmentToElectionRecordFragment(recordId)

    public fun healthyFoodRecord(recordId: Long): NavDirections =
        ActionEventsFragmentToHealthyFoodRecordFragment(recordId)

    /**
     * date is nullable, and a null date still writes the date key with a null value into the
     * bundle.
     */
    public fun dorlaRenList(date: String?): NavDirections =
        ActionEventsFragmentToDorlaRenListFragment(date)

    public fun foodRecord(recordId: Long): NavDirections =
        ActionEventsFragmentToFoodRecordFragment(recordId)

    /**
     * All three flags default to false, so employee("42") equals employee("42", false, false,
     * false). The flags are all Booleans in a row, so named arguments are the only guard against
     * passing them in the wrong order.
     */
    public fun employee(
      employeeId: String,
      fakeUser: Boolean = false,
      withBirthdayReminder: Boolean = false,
      isModal: Boolean = false,
    ): NavDirections = ActionEventsFragmentToEmployeeFragment(employeeId, fakeUser,
        withBirthdayReminder, isModal)
  }

  private
      /**
       * Holds one uuid string. actionId is the same constant for every instance, so equality and
       * hash depend only on recordUuid.
       */
      class ActionEventsFragmentToTaxiRecordFragment(
    private val recordUuid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_taxiRecordFragment

    /**
     * A new Bundle is built on each read, so changing a returned bundle changes neither this
     * object nor later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordUuid", this.recordUuid)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing the exact KClass instead of using an is-check means a directions object of
      // another class is never equal to this one, even when its id string matches.
      if (other == null || other::class != ActionEventsFragmentToTaxiRecordFragment::class)
          return false

      other as ActionEventsFragmentToTaxiRecordFragment
      if (this.recordUuid != other.recordUuid) return false

      return true
    }

    /**
     * This hashes only the field that equals compares, so equal objects always produce equal
     * hashes.
     */
    override fun hashCode(): Int = recordUuid.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToTaxiRecordFragment(recordUuid=$recordUuid)"
  }

  private
      class ActionEventsFragmentToMilaRexFragment(
    private val recordId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_milaRexFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToMilaRexFragment::class)
          return false

      other as ActionEventsFragmentToMilaRexFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToMilaRexFragment(recordId=$recordId)"
  }

  private
      /**
       * Both constructor values go into the bundle, and both take part in equals and hashCode.
       */
      class ActionEventsFragmentToNorleTiaFragment(
    private val employeeId: String,
    private val isOpenedByLeader: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_norleTiaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putBoolean("isOpenedByLeader", this.isOpenedByLeader)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToNorleTiaFragment::class)
          return false

      other as ActionEventsFragmentToNorleTiaFragment
      if (this.employeeId != other.employeeId) return false
      if (this.isOpenedByLeader != other.isOpenedByLeader) return false

      return true
    }

    /**
     * Fields are folded in as 31 * result + hash. For employeeId "a" (hash 97) with
     * isOpenedByLeader true (Boolean hash 1231), the result is 31 * 97 + 1231 = 4238.
     */
    override fun hashCode(): Int {
      var result = employeeId.hashCode()
      result = 31 * result + isOpenedByLeader.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionEventsFragmentToNorleTiaFragment(employeeId=$employeeId, isOpenedByLeader=$isOpenedByLeader)"
  }

  private
      class ActionEventsFragmentToQuizFragment(
    private val quisId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_QuizFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("quisId", this.quisId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToQuizFragment::class) return false

      other as ActionEventsFragmentToQuizFragment
      if (this.quisId != other.quisId) return false

      return true
    }

    override fun hashCode(): Int = quisId.hashCode()

    override fun toString(): String = "ActionEventsFragmentToQuizFragment(quisId=$quisId)"
  }

  private
      class ActionEventsFragmentToMeetingRecordFragment(
    private val recordId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_meetingRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToMeetingRecordFragment::class)
          return false

      other as ActionEventsFragmentToMeetingRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    /**
     * Long.hashCode xors the high 32 bits into the low 32. So recordId 5 hashes to 5, -1 hashes to
     * 0, and 1 and 1 shl 32 both hash to 1; equals still compares the full Long.
     */
    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToMeetingRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToGymRecordFragment(
    private val recordId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_gymRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToGymRecordFragment::class)
          return false

      other as ActionEventsFragmentToGymRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String = "ActionEventsFragmentToGymRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToAddShiftsRecordFragment(
    private val recordId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_addShiftsRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Several actions put their id under the same recordId key, and they are told apart only
        // by actionId, not by the bundle contents.
        result.putLong("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToAddShiftsRecordFragment::class)
          return false

      other as ActionEventsFragmentToAddShiftsRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToAddShiftsRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToWhShiftsRecordFragment(
    private val recordId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_whShiftsRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToWhShiftsRecordFragment::class)
          return false

      other as ActionEventsFragmentToWhShiftsRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToWhShiftsRecordFragment(recordId=$recordId)"
  }

  private
      /**
       * This class has the same shape as the other single-string classes, but it uses the
       * eventUuid key and the EventFragment2 action id.
       */
      class ActionEventsFragmentToEventFragment2(
    private val eventUuid: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_EventFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventUuid", this.eventUuid)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToEventFragment2::class) return false

      other as ActionEventsFragmentToEventFragment2
      if (this.eventUuid != other.eventUuid) return false

      return true
    }

    override fun hashCode(): Int = eventUuid.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToEventFragment2(eventUuid=$eventUuid)"
  }

  private
      class ActionEventsFragmentToTransportRecordFragment(
    private val recordId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_transportRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToTransportRecordFragment::class)
          return false

      other as ActionEventsFragmentToTransportRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToTransportRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToElectionRecordFragment(
    private val recordId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_electionRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToElectionRecordFragment::class)
          return false

      other as ActionEventsFragmentToElectionRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToElectionRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToHealthyFoodRecordFragment(
    private val recordId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_healthyFoodRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToHealthyFoodRecordFragment::class)
          return false

      other as ActionEventsFragmentToHealthyFoodRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToHealthyFoodRecordFragment(recordId=$recordId)"
  }

  private
      class ActionEventsFragmentToDorlaRenListFragment(
    private val date: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_dorlaRenListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null ||
          other::class != ActionEventsFragmentToDorlaRenListFragment::class) return false

      other as ActionEventsFragmentToDorlaRenListFragment
      // Kotlin's != handles null on both sides, so two directions with null dates are equal, and
      // null never equals a non-null date.
      if (this.date != other.date) return false

      return true
    }

    /**
     * A null date hashes to 0, so it still agrees with equals.
     */
    override fun hashCode(): Int = date?.hashCode() ?: 0

    override fun toString(): String =
        "ActionEventsFragmentToDorlaRenListFragment(date=$date)"
  }

  private
      class ActionEventsFragmentToFoodRecordFragment(
    private val recordId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_foodRecordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("recordId", this.recordId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToFoodRecordFragment::class)
          return false

      other as ActionEventsFragmentToFoodRecordFragment
      if (this.recordId != other.recordId) return false

      return true
    }

    override fun hashCode(): Int = recordId.hashCode()

    override fun toString(): String =
        "ActionEventsFragmentToFoodRecordFragment(recordId=$recordId)"
  }

  private
      /**
       * Unlike the other classes, this one takes no constructor arguments: its private fields
       * start at null and false, and actionId is a public var that starts at 0. equals and
       * hashCode ignore actionId, so instances that differ only in actionId compare equal.
       */
      class ActionEventsFragmentToEmployersFragment : NavDirections {
    private var groupId: String? = null
    public override var actionId: Int = 0
    private var isFromSearch: Boolean = false


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupId", this.groupId)
        result.putBoolean("isFromSearch", this.isFromSearch)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToEmployersFragment::class)
          return false

      other as ActionEventsFragmentToEmployersFragment
      if (this.groupId != other.groupId) return false
      if (this.isFromSearch != other.isFromSearch) return false

      return true
    }

    override fun hashCode(): Int {
      // A null groupId counts as 0. With isFromSearch false (hash 1237), the result is 31 * 0 +
      // 1237 = 1237.
      var result = groupId?.hashCode() ?: 0
      result = 31 * result + isFromSearch.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionEventsFragmentToEmployersFragment(groupId=$groupId, isFromSearch=$isFromSearch)"
  }

  private
      class ActionEventsFragmentToEmployeeFragment(
    private val employeeId: String,
    private val fakeUser: Boolean,
    private val withBirthdayReminder: Boolean,
    private val isModal: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_eventsFragment_to_employeeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("employeeId", this.employeeId)
        result.putBoolean("fakeUser", this.fakeUser)
        result.putBoolean("withBirthdayReminder", this.withBirthdayReminder)
        result.putBoolean("isModal", this.isModal)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != ActionEventsFragmentToEmployeeFragment::class)
          return false

      other as ActionEventsFragmentToEmployeeFragment
      if (this.employeeId != other.employeeId) return false
      if (this.fakeUser != other.fakeUser) return false
      if (this.withBirthdayReminder != other.withBirthdayReminder) return false
      if (this.isModal != other.isModal) return false

      return true
    }

    /**
     * Each flag is multiplied into a different power of 31, so position matters. fakeUser true
     * with the rest false differs from isModal true with the rest false by 961 * (1231 - 1237) +
     * (1237 - 1231) = -5760, even though each sets one flag.
     */
    override fun hashCode(): Int {
      var result = employeeId.hashCode()
      result = 31 * result + fakeUser.hashCode()
      result = 31 * result + withBirthdayReminder.hashCode()
      result = 31 * result + isModal.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionEventsFragmentToEmployeeFragment(employeeId=$employeeId, fakeUser=$fakeUser, withBirthdayReminder=$withBirthdayReminder, isModal=$isModal)"
  }
}
