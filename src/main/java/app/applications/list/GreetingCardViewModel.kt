package app.applications.list

import androidx.lifecycle.MutableLiveData
import app.applications3.ApplicationsFetcher
import app.applications3.ApplicationsRepository
import app.model.ApplicationDao
import app.base.ui.BaseErrorHandler
import io.reactivex.Scheduler

/**
 * Holds no state of its own beyond LiveData flags; every request it starts goes into disposables.
 */
class GreetingCardViewModel(
    private val cardsRepository: ApplicationsFetcher,
    private val applicationsDao: ApplicationDao,
    private val imageRepository: ApplicationsRepository,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : BaseErrorHandler() {


    val messages = MutableLiveData<String>()
    val isBusy = MutableLiveData(false)
    var loading = false
    val loadState = MutableLiveData<Boolean>()
    val deleteState = MutableLiveData<Boolean>()
    public override fun onDataChanged(msg: Int, data: Any?) {
        super.onDataChanged(msg, data)
        // data must be a String, or the cast throws before the busy flag is set.
        val name = data as String
        isBusy.value = true
        val disposable = imageRepository.fetchApplication(name)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .doOnError {
                    messages.value = it.toString()
                }
                .doFinally {
                    // doFinally resets isBusy after success, error or disposal alike, so it
                    // can't stay true.
                    isBusy.value = false
                }
                .subscribe({
                }, {
                    it.printStackTrace()
                })
        disposables.add(disposable)
    }

    init {
        // Starts true; the load result then replaces it with whether the cards came back non-null.
        loadState.value = true
        loadCards()
    }


    fun loadCards() {
        val disposable = cardsRepository.fetchAllApplications()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnSubscribe {
                // True from subscription until doFinally, on success or failure.
                loading = true
            }
            .doFinally {
                loading = false
            }
            .subscribe({ cards ->
                loadState.value= cards!=null
            }, { e2 ->
                e2.printStackTrace()
            })
        disposables.add(disposable)
    }
}
