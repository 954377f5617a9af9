package app.applications.list

import androidx.lifecycle.MutableLiveData
import app.applications3.ApplicationsFetcher
import app.applications3.ApplicationsRepository
import app.model.Application2
import app.model.ApplicationDao
import app.base.ui.BaseErrorHandler
import io.reactivex.Scheduler

/**
 * Holds no state of its own beyond LiveData flags; every request it starts goes into disposables.
 */
class GreetingCardViewModel(
    private val cardsRepository: ApplicationsFetcher,
    @JvmField val applicationsDao: ApplicationDao,
    private val imageRepository: ApplicationsRepository,
    @JvmField val ioScheduler: Scheduler,
    @JvmField val mainScheduler: Scheduler
) : BaseErrorHandler() {


    /** The applications the list shows (ApplicationsLoadCallback kind 2). */
    val messages = MutableLiveData<List<Application2>>()
    val isBusy = MutableLiveData(false)
    @JvmField var loading = false
    val loadState = MutableLiveData<Boolean>()
    val deleteState = MutableLiveData<Boolean>()

    /** The yes of the cancel question (StateDispatcher kind 10): data is the application's code. */
    public override fun onDataChanged(msg: Int, data: Any?) {
        super.onDataChanged(msg, data)
        // data must be a String, or the cast throws before the progress is shown.
        val name = data as String
        loadingState.j(true)
        val disposable = imageRepository.fetchApplication(name)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                // doFinally hides the progress after success, error or disposal alike, so it
                // can't stay shown.
                .doFinally(LoadingResetTask(this, 1))
                .subscribe({
                }, {
                    ApplicationsLoadCallback(this, 4).invoke(it)
                })
        disposables.add(disposable)
    }

    init {
        // Starts true; the load's end clears it with the refresh indicator (LoadingResetTask kind 0).
        loadState.value = true
        loadCards()
    }


    /** Fetches the applications; kind 3 takes the stored count, kind 0 the error. */
    fun loadCards() {
        val disposable = cardsRepository.fetchAllApplications()
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doFinally(LoadingResetTask(this, 0))
            .subscribe({ count ->
                ApplicationsLoadCallback(this, 3).invoke(count)
            }, { e2 ->
                ApplicationsLoadCallback(this, 0).invoke(e2)
            })
        disposables.add(disposable)
    }
}
