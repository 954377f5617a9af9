/*
 * Declares the queries on greeting_cards: a bulk insert that replaces rows with the same id,
 * deletes of all rows or one row, a row count, and an inclusive date-range read returned as a Flow
 * with the latest delivery first.
 */
package ru.zalvevel.corpapp.core.database.dao.greeting_card

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface GreetingCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(cards: List<GreetingCard>)

    /**
     * Deletes all rows and then inserts the list in one transaction, so a failed insert also
     * undoes the delete. Afterwards the table holds only the given cards, and if two cards share
     * an id, the later one wins.
     */
    @Transaction
    suspend fun updateAllCards(cards: List<GreetingCard>) {
        deleteAll()
        insertAll(cards)
    }

    @Query(value = "DELETE FROM greeting_cards")
    suspend fun deleteAll()

    @Query(value = "SELECT COUNT(id) FROM greeting_cards")
    suspend fun count(): Int

    @Query(value = "DELETE FROM greeting_cards WHERE id = :id")
    suspend fun deleteById(id: Int)

    @Query(value = "SELECT * FROM greeting_cards WHERE delivery_date BETWEEN :start AND :end ORDER BY delivery_date DESC")
    fun getCardsBetween(
        start: Instant,
        end: Instant
    ): Flow<List<GreetingCard>>
}
