/*
 * Reads and writes the meeting and participant tables through Room. The Flowable queries emit
 * again whenever their tables change. Writers either upsert single rows or replace whole sets,
 * where each delete and its insert run in one transaction and commit together.
 */
package ru.zalvevel.corpapp.core.database.dao.meeting

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Flowable
import java.time.Instant

@Dao
abstract class MeetingRecordDao {

    @Query("DELETE FROM MeetingRecord")
    abstract fun deleteAll()

    @Query("DELETE FROM MeetingRecord WHERE id = :recordId")
    abstract fun deleteRecord(recordId: Long)

    @Query("DELETE FROM MeetingParticipant WHERE recordId = :recordId")
    abstract fun deleteParticipants(recordId: Long)

    /**
     * Emits a list rather than a nullable row: it is empty when no meeting has this id and holds
     * at most one element otherwise.
     */
    @Query("SELECT * FROM MeetingRecord WHERE id=:recordId")
    abstract fun observeRecord(recordId: Long):Flowable<List<MeetingRecord>>

    @Query("SELECT * FROM MeetingParticipant WHERE recordId=:recordId AND userId=:userId LIMIT 1")
    abstract fun getParticipant(recordId: Long, userId: String):MeetingParticipant?

    @Query("SELECT * FROM MeetingParticipant WHERE recordId=:recordId")
    abstract fun observeParticipants(recordId: Long):Flowable<List<MeetingParticipant>>

    /**
     * Deletes every meeting and then inserts the given list. Participant rows are not touched, and
     * an empty list leaves the meeting table empty.
     */
    @Transaction
    open fun replaceAll(records: List<MeetingRecord>) {
        deleteAll()
        insertRecords(records)
    }

    /**
     * Only participants of recordId are deleted first; any given row carrying another recordId is
     * still inserted, replacing a row with the same key.
     */
    @Transaction
    open fun replaceParticipants(recordId: Long, participants: List<MeetingParticipant>) {
        deleteParticipants(recordId)
        insertParticipants(participants)
    }

    /**
     * Matches only meetings lying wholly inside the period: one running 9:00 to 11:00 is left out
     * for a 10:00 to 12:00 period.
     */
    @Query("SELECT * FROM MeetingRecord WHERE startTime >= :start AND endTime <= :end")
    abstract fun observeRecordsInPeriod(start: Instant, end:Instant):Flowable<List<MeetingRecord>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecords(records: List<MeetingRecord>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecord(record: MeetingRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipants(participants: List<MeetingParticipant>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertParticipant(participant: MeetingParticipant)
}
