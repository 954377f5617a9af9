/*
 * Loads one course's details for a course screen and exposes them, with a load state, through
 * LiveData. A load starts once at construction and again on each refresh or refreshSilently call,
 * and each call launches its own coroutine in viewModelScope. A visible load moves the state from
 * PROGRESS to SUCCESS or ERROR, and sets SUCCESS only after it has tried to fetch the course image
 * through Glide. Instances come from the assisted factory, which supplies courseId at runtime.
 */
package ru.zalvevel.corpapp.feature.education.course

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.network.api.sima_team.CourseDetails
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.network.LoadState
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CourseViewModel @AssistedInject constructor(
    @Assisted("courseId") private val courseId: String,
    @ApplicationContext private val context: Context,
    private val simaTeamApi: SimaTeamApi
) : AppBaseViewModel() {
    private val courseDetails = MutableLiveData<CourseDetails>()
    /**
     * The state starts at PROGRESS, so observers see loading before the first request returns.
     */
    private val loadState = MutableLiveData(LoadState.PROGRESS)

    init {
        loadCourse(false)
    }

    fun getCourseDetails(): LiveData<CourseDetails> = courseDetails

    fun getLoadState(): LiveData<LoadState> = loadState

    fun refresh() {
        loadCourse(false)
    }

    fun refreshSilently() {
        loadCourse(true)
    }

    /**
     * When silent is true, the load state is never touched and the image preload is skipped. A
     * background refresh then updates the details with no spinner and no error state, and its
     * failures are only logged.
     */
    private fun loadCourse(silent: Boolean): Job {
        return viewModelScope.launch {
            try {
                if (!silent) loadState.value = LoadState.PROGRESS
                val details = simaTeamApi.getCourseDetails(courseId)
                courseDetails.value = details
                if (silent) return@launch
                // Blocks an IO thread on Glide's future until the image request finishes, so
                // SUCCESS is posted only after the preload attempt ends.
                withContext(Dispatchers.IO) {
                    try {
                        Glide.with(context)
                            .load(details.image)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .submit()
                            .get()
                    } catch (ex: Throwable) {
                        // An image failure is logged and swallowed, so the load still ends in
                        // SUCCESS because the details have already been delivered.
                        Timber.d(ex)
                    }
                }
                loadState.value = LoadState.SUCCESS
            } catch (ex: Throwable) {
                // Failures come from the details request; a silent load leaves the previous state
                // and details as they were.
                if (!silent) loadState.value = LoadState.ERROR
                Timber.d(ex)
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(@Assisted("courseId") courseId: String): CourseViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            courseId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * Ignores modelClass and always returns the CourseViewModel for this courseId,
                 * cast to whatever type the caller asked for.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return assistedFactory.create(courseId) as T
                }
            }
        }
    }
}
