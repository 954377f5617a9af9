package ru.zalvevel.corpapp.feature.meeting

import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.HttpException
import ru.zalvevel.corpapp.core.database.dao.meeting.MeetingRecordDao
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp
import ru.zalvevel.corpapp.core.storage.items.UserStorage
import ru.zalvevel.slp.network.createHttpException

class MeetingRecordsUpdater @Inject constructor(
    private val meetingApi: MeetingApi,
    private val meetingRecordDao: MeetingRecordDao,
    private val userStorage: UserStorage
) {
    /**
     * A failed request makes the Completable error and leaves stored records as they are; a
     * successful response with no body stores an empty list. The Completable also errors when no
     * user id is stored.
     */
    fun refreshRecords(): Completable =
        (userStorage.getUserId()?.let {
            rxSingle {
                meetingApi.getConfirmRecords(uuid = it)
                    .also { resp -> if (!resp.isSuccessful) throw HttpException(resp) }
                    .body() ?: MeetingResp(data = emptyList())
            }
                .doOnSuccess { resp ->
                    meetingRecordDao.replaceAll(
                        resp.data.map { news ->
                            news.toMeetingRecord()
                        })
                }
                .ignoreElement()
        } ?: Completable.error(createHttpException("userId is null")))
}
