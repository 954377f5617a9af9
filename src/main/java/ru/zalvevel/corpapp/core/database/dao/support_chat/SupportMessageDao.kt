/*
 * Declares Room access to support chat messages. It offers reactive streams of the newest-first
 * list and of the unread count, an Rx bulk delete, synchronous upserts and deletes, and a lookup
 * of the greeting message.
 */
package ru.zalvevel.corpapp.core.database.dao.support_chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface SupportMessageDao {

    @Query("SELECT * FROM SupportMessage ORDER BY createdAt DESC")
    fun observeAllMessages(): Flowable<List<SupportMessage>>

    @Query("DELETE FROM SupportMessage")
    fun deleteAllMessages(): Completable

    @Query("DELETE FROM SupportMessage where id = :messageId")
    fun deleteMessage(messageId: String)

    /**
     * The id being deleted may differ from newMessage.id, which lets a message be re-keyed. The
     * transaction keeps observers from seeing the delete without the insert.
     */
    @Transaction
    fun replaceMessage(messageId: String, newMessage: SupportMessage) {
        deleteMessage(messageId)
        insertMessage(newMessage)
    }

    @Query("SELECT count(*) FROM SupportMessage")
    fun countMessages(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(messages: List<SupportMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: SupportMessage)

    /**
     * Matches rows whose isHello is nonzero. The Maybe completes empty when no such row exists.
     */
    @Query("SELECT * FROM SupportMessage where isHello")
    fun findHelloMessage(): Maybe<SupportMessage>

    /**
     * Emits the count of rows with read = 0 and emits again whenever the table changes.
     */
    @Query("SELECT COUNT(id) FROM SupportMessage WHERE read = 0")
    fun observeMessages(): Flowable<Int>
}
