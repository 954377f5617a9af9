/*
 * Decides whether the user has an open support issue and stores the answer in the chat storage.
 * The server is asked only when the hello message is from an operator, is more than 86400 seconds
 * (one day) old, or is absent. Otherwise the answer is true without a request.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages

import io.reactivex.Single
import java.time.Instant
import ru.zalvevel.corpapp.core.database.dao.support_chat.SupportMessageDao
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.SupportChatStorage

class IssueChecker(
    private val helpdeskApi: HelpdeskApi,
    private val chatStorage: SupportChatStorage,
    private val messageDao: SupportMessageDao,
    private val currentDateWrapper: CurrentDateWrapper
) {

    companion object

    fun checkIssues(): Single<Boolean> {
        return messageDao.findHelloMessage()
            .map { message ->
                message.fromOperator || message.createdAt.isBefore(
                    Instant.ofEpochMilli(
                        currentDateWrapper.getCurrentMillis()
                    ).minusSeconds(86400)
                )
            }
            .toSingle(true)
            .flatMap {
                // For example, a user's hello sent 25 hours ago leads here to a server check,
                // while one sent 2 hours ago goes to the else branch.
                if (it) {
                    helpdeskApi.checkSupportIssue()
                        .map { result -> result.hasOpenIssues }
                } else {
                    Single.just(true)
                }
            }
            .doOnSuccess {
                chatStorage.setIssue(it)
            }
    }
}
