/*
 * Gives the pass card screen a profile and a loading flag. It reads the locally stored profile
 * first, then fetches a fresh one through ProfileUpdater. Work runs on the IO scheduler and
 * results arrive on the UI scheduler, so the LiveData values are set directly. Every subscription
 * goes through addDisposable, and observation starts in init, as soon as the view model is
 * created.
 */
package ru.zalvevel.corpapp.feature.pass_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Scheduler
import javax.inject.Inject
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.di.IoScheduler
import ru.zalvevel.corpapp.core.di.UiScheduler
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.profile.ProfileUpdater
import timber.log.Timber

@HiltViewModel
class PassCardViewModel @Inject constructor(
    private val profileUpdater: ProfileUpdater,
    private val profileDao: ProfileDao,
    @IoScheduler private val ioScheduler: Scheduler,
    @UiScheduler private val uiScheduler: Scheduler
) : AppBaseViewModel() {

    private val _profile = MutableLiveData<Profile?>()
    val profile: LiveData<Profile?> = _profile

    /**
     * A getter, so every access reads the base class's mutableLoading.
     */
    private val _loading get() = mutableLoading

    init {
        observeLocalProfile()
    }


    /**
     * The value callback shows the cached profile and then refreshes quietly with showError false.
     * The completion callback shows the spinner and fetches with errors reported. Errors from the
     * local read are only logged.
     */
    private fun observeLocalProfile() {
        addDisposable(
            profileDao.findProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    {
                        _profile.value = it
                        fetchProfile(false)
                    },
                    {
                        Timber.d(it)
                    },
                    {
                        _loading.value = true
                        fetchProfile(true)
                    }
                )
        )
    }

    private fun fetchProfile(showError: Boolean) {
        addDisposable(
            profileUpdater.loadProfile()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnError {
                    if (showError) {
                        postUnknownError(it)
                        _profile.value = null
                    }
                }
                .doFinally { _loading.value = false }
                .subscribe(
                    {
                        _profile.value = it
                    },
                    {
                        Timber.d(it)
                    }
                )
        )
    }

    fun refresh() {
        _loading.value = true
        fetchProfile(true)
    }

}
