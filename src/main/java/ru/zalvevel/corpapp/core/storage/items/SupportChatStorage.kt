/*
 * Stores support-chat state in SharedPreferences and mirrors the issue flag into a
 * BehaviorSubject, exposed as a Flowable. The subject is seeded from the stored flag, which
 * defaults to true. setIssue persists and then emits, whereas enableIssue only emits true. The
 * last-updated time and the first-update flag are plain preferences read with defaults 0 and
 * false.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Singleton

@Singleton
class SupportChatStorage(
    private val prefs: SharedPreferences
) {

    /**
     * Starts from the stored value, or true if none is stored, so every new subscriber receives a
     * value immediately.
     */
    private val subject = BehaviorSubject.createDefault(
        prefs.getBoolean(KEY_SUPPORT_CHAT_ISSUE, true)
    )

    /**
     * LATEST backpressure keeps only the newest flag for subscribers that fall behind.
     */
    fun observeIssue(): Flowable<Boolean> =
        subject.toFlowable(BackpressureStrategy.LATEST)

    fun getLastUpdatedTime(): Long {
        return prefs.getLong(KEY_SUPPORT_CHAT_LAST_UPDATED_TIME, 0)
    }

    fun isSupportMessagesFirstUpdated(): Boolean {
        return prefs.getBoolean(KEY_SUPPORT_MESSAGES_FIRST_UPDATED, false)
    }

    /**
     * Emits true without writing it. Storage may still hold false, and a new instance would start
     * from that stored value.
     */
    fun enableIssue() = subject.onNext(true)

    /**
     * The preference is written before the emission, so observers reacting to it read the new
     * stored value.
     */
    fun setIssue(issue: Boolean) {
        prefs.edit {
            putBoolean(
                KEY_SUPPORT_CHAT_ISSUE,
                issue
            )
        }
        subject.onNext(issue)
    }

    fun setSupportMessagesFirstUpdated(updated: Boolean) {
        prefs.edit {
            putBoolean(KEY_SUPPORT_MESSAGES_FIRST_UPDATED, updated)
        }
    }

    fun setLastUpdatedTime(time: Long) {
        prefs.edit {
            putLong(KEY_SUPPORT_CHAT_LAST_UPDATED_TIME, time)
        }
    }

    companion object {
        private const val KEY_SUPPORT_CHAT_ISSUE = "ru.zalvevel.prefs_storage.KEY_SUPPORT_CHAT_ISSUE"
        private const val KEY_SUPPORT_CHAT_LAST_UPDATED_TIME =
            "ru.zalvevel.prefs_storage.SUPPORT_CHAT_LAST_UPDATED_TIME"
        private const val KEY_SUPPORT_MESSAGES_FIRST_UPDATED =
            "ru.zalvevel.prefs_storage.SUPPORT_MESSAGES_FIRST_UPDATED"
    }
}
