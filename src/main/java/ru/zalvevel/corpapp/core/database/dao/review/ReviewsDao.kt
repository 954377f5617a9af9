/*
 * Declares Room access to stored reviews, where each single-row operation is keyed by the pair of
 * record id and target. Reviews can be watched reactively, read once, deleted or upserted.
 */
package ru.zalvevel.corpapp.core.database.dao.review

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget

@Dao
interface ReviewsDao {

    @Query("SELECT * FROM reviews")
    fun getAllReviews(): Flowable<List<Review>>

    @Query("SELECT * FROM reviews WHERE record_id = :recordId AND target = :target LIMIT 1")
    fun observeReview(recordId: String, target: ReviewTarget): Flow<Review?>

    @Query("DELETE FROM reviews WHERE record_id = :recordId AND target = :target")
    suspend fun deleteReview(recordId: String, target: ReviewTarget)

    /**
     * With REPLACE, inserting a review for a record and target pair that is already stored
     * overwrites that estimate instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReview(review: Review)

    /**
     * Returns the same row as observeReview, but only once and synchronously, so the caller's
     * thread waits for the read.
     */
    @Query("SELECT * FROM reviews WHERE record_id = :recordId AND target = :target LIMIT 1")
    fun findReview(recordId: String, target: ReviewTarget): Review?

}
