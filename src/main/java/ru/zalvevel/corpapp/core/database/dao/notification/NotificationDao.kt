/*
 * Declares the Room queries over the notifications table: a batch insert that keeps existing rows,
 * deletes by age or by group, reactive reads per group and of the unread total, and bulk
 * read-marking. Reads return Rx types. Writes are plain calls that block the caller until the
 * statement finishes.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.time.Instant

@Dao
interface NotificationDao {

    /**
     * IGNORE keeps the stored row when an id repeats, so a resent notification does not overwrite
     * its is_read flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(notifications: List<Notification>)

    /**
     * The comparison runs on the stored datetime values, so age follows the order of the stored
     * text.
     */
    @Query("DELETE FROM notifications WHERE datetime < :toDatetime")
    fun deleteOlderThan(toDatetime: Instant)

    @Query("SELECT * FROM notifications WHERE group_id = :groupId ORDER BY datetime DESC")
    fun observeByGroupId(groupId: Long): Flowable<List<Notification>>

    @Query("SELECT * FROM notifications WHERE group_id = :groupId ORDER BY datetime DESC LIMIT 1")
    fun observeLatestByGroupId(groupId: Long): Maybe<Notification>

    /**
     * Only notifications are removed here; the matching notifications_groups row is untouched.
     */
    @Query("DELETE FROM notifications WHERE group_id = :groupId")
    fun deleteByGroupId(groupId: Long)

    @Query("SELECT COUNT(*) FROM notifications WHERE is_read = 0")
    fun observeUnreadCount(): Flowable<Int>

    @Query("UPDATE notifications SET is_read = 1 WHERE is_read = 0")
    fun markAllAsRead()

    /**
     * Only unread rows of this group change, so the unread counts of other groups stay the same.
     */
    @Query("UPDATE notifications SET is_read = 1 WHERE is_read = 0 AND group_id = :groupId")
    fun markGroupAsRead(groupId: Long)
}
