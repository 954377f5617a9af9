/*
 * Runs coroutine work selected by kind, and also holds preference-store and animation helpers. In
 * invoke, kind 0 loads the leave-company checkpoints into SharedListHolder.cachedItems and then
 * signals the form. edit guards DataStore updates with the storage's editing flag so that one edit
 * cannot start inside another. readValue returns a stored value, copying byte arrays before
 * returning them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.base

import androidx.compose.material.ripple.RippleNode
import animation.Animator
import animation.AnimatorSpec
import util.g_2 as RoomFlows
import edits.TransformCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import prefs.EditTransform
import prefs.PreferenceKey
import prefs.PreferenceSnapshot
import prefstore.JavaDataStorage
import app.quiz2.DatabaseCallback as MenuQueries
import ru.zalvevel.corpapp.feature.events.EventsViewModel
import ru.zalvevel.corpapp.core.network.api.applications.GetLeaveCompanyKppReq
import ru.zalvevel.slp.helper.RunOnce
import state.AnimatorHolder

/**
 * A suspend block started with (owner, completion, kind): kind 0, started by the leave-company
 * form, loads the KPP list for its CreateLeaveViewModel.
 */
internal class SuspendTaskRunner(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds other than 0 return without doing anything.
        when (kind) {
            0 -> loadApplications(owner as CreateLeaveViewModel)
        }
    }

    suspend fun loadApplications(viewModel: CreateLeaveViewModel) {
        viewModel.loadingState.postValue(true)
        try {
            // The cache is written before submitEvent so the picker lists fresh items; if the
            // request fails, the previous cache stays.
            SharedListHolder.cachedItems = viewModel.applicationsApi.getLeaveCompanyKpp(request = GetLeaveCompanyKppReq())
            // Opens the checkpoint picker, which lists the cache.
            viewModel.submitEvent.postValue(RunOnce())
        } catch (e: Throwable) {
            viewModel.handleError(e, true, true)
        } finally {
            // Runs on success and failure alike, so the spinner never stays on.
            viewModel.loadingState.postValue(false)
        }
    }

    suspend fun animateToZero(holder: AnimatorHolder, spec: AnimatorSpec) {
        (holder.animator as Animator).animateTo(0f, spec)
    }

    suspend fun edit(storage: JavaDataStorage, transform: Function1<*, *>): PreferenceSnapshot {
        val editing = storage.editing
        // A nested edit from inside a transform is rejected instead of waiting on the same store.
        if (editing.get() == true) {
            throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
        }
        editing.set(true)
        try {
            // updateData applies the change and returns the snapshot that was written.
            return storage.dataStore.updateData(EditTransform(TransformCall(transform, null), null, 1))
        } finally {
            // Cleared in finally so a failed transform does not block later edits.
            editing.set(false)
        }
    }

    // Returns -1 when there is no stored value for the key.
    suspend fun readValue(storage: JavaDataStorage, key: PreferenceKey): Any {
        // Reads only the current snapshot; an empty flow falls through to -1L.
        val snapshot = storage.dataStore.data.firstOrNull()
        if (snapshot != null) {
            var value = snapshot.values[key]
            // Returns a copy so the caller cannot change the stored array.
            if (value is ByteArray) {
                value = value.copyOf()
            }
            if (value != null) {
                return value
            }
        }
        return -1L
    }
}
