/*
 * Holds the state of the support screen: a list of support members streamed from SupportMemberDao,
 * and one LiveData per user action wrapped in ContentEvent or EmptyEvent. Loading starts in init,
 * and its subscription is registered through addDisposable. The request methods are called from
 * the UI and emit events that SupportFragment observes and turns into dialing, email, links and
 * navigation.
 */
package ru.zalvevel.corpapp.feature.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.corpapp.core.database.dao.user.SupportMemberDao
import ru.zalvevel.corpapp.core.storage.items.TransportStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.EmptyEvent
import timber.log.Timber

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val membersDao: SupportMemberDao,
    private val transportStorage: TransportStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    companion object {
        /**
         * When transportStorage reports support phones hidden, every member whose tags contain
         * "bus" has its whole tag list set to null; the emitted objects are changed in place, and
         * members whose tags are null are skipped.
         */
        private fun filterBusPhones(model: SupportViewModel, list: List<SupportMember>) {
            if (model.transportStorage.isSupportPhonesHidden()) {
                for (member in list) {
                    if (member.getTags()?.contains("bus") == true) {
                        member.setTags(null)
                    }
                }
            }
        }

        private fun logError(it: Throwable) {
            Timber.d(it)
        }
    }

    private val membersData = MutableLiveData<List<SupportMember>>()
    private val emailData = MutableLiveData<ContentEvent<String>>()
    private val phoneData = MutableLiveData<ContentEvent<String>>()
    private val telegramData = MutableLiveData<ContentEvent<String>>()
    private val feedbackData = MutableLiveData<EmptyEvent>()
    private val backData = MutableLiveData<EmptyEvent>()

    val members: LiveData<List<SupportMember>>
        get() = membersData

    val phoneEvent: LiveData<ContentEvent<String>>
        get() = phoneData

    val emailEvent: LiveData<ContentEvent<String>>
        get() = emailData

    val telegramEvent: LiveData<ContentEvent<String>>
        get() = telegramData

    val feedbackEvent: LiveData<EmptyEvent>
        get() = feedbackData

    val backEvent: LiveData<EmptyEvent>
        get() = backData

    /**
     * Starts the members subscription on construction, before any observer attaches.
     */
    init {
        loadMembers()
    }

    /**
     * setValue must run on the main thread; each call wraps the value in a new event, so
     * requesting the same phone twice still yields a fresh, unconsumed event.
     */
    fun requestPhone(phone : String) {
        phoneData.value = ContentEvent(phone)
    }

    fun requestEmail(email: String) {
        emailData.value = ContentEvent(email)
    }


    fun requestTelegram(tgLink: String) {
        telegramData.value = ContentEvent(tgLink)
    }

    fun requestFeedback() {
        feedbackData.value = EmptyEvent()
    }

    fun requestBack() {
        backData.value = EmptyEvent()
    }

    /**
     * The doOnNext filter sits before observeOn, so it runs on the emitting thread rather than on
     * uiScheduler. Results are switched to uiScheduler because LiveData.setValue is main-thread
     * only. An error is logged at debug level and ends the stream, leaving members with its last
     * list.
     */
    private fun loadMembers() {
        membersDao.observeMembers()
            .doOnNext { list -> filterBusPhones(this, list) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(
                { membersData.value = it },
                { logError(it) }
            )
            .let { addDisposable(it) }
    }
}
