/*
 * Declares the Room queries over notifications_groups: a replacing batch insert, a reactive list
 * of groups with their unread notification counts, delete by id, soft removal of groups missing
 * from an id list, and a single lookup.
 */
package ru.zalvevel.corpapp.core.database.dao.notification

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface NotificationGroupDao {

    /**
     * REPLACE overwrites the whole stored row, including is_removed, when an id repeats.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(groups: List<NotificationsGroup>)

    @Query(
        """SELECT
            id,
            name,
            type,
            is_removed,
            
            (SELECT COUNT(*) FROM notifications 
                WHERE notifications_groups.id = notifications.group_id AND notifications.is_read = 0
            ) AS notifications_count
                
            FROM notifications_groups""",
    )
    fun observeAllWithCount(): Flowable<List<NotificationsGroupWithCount>>

    @Query("DELETE FROM notifications_groups WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * Rows are kept but flagged with is_removed = 1, and the row with id 0 is never flagged.
     */
    @Query("UPDATE notifications_groups SET is_removed = 1 WHERE id NOT IN(:groupIds) AND id != 0")
    fun markRemovedExcept(groupIds: List<Long>)

    @Query("SELECT * FROM notifications_groups WHERE id = :id")
    fun getById(id: Long): Maybe<NotificationsGroup>
}
