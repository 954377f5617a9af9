/*
 * Loads the owner's employees from the repository's DAO on the IO dispatcher and stores them in
 * searchResults. Calling the object as a suspend lambda runs refresh, which runs load and assigns
 * its result; any failure is only logged.
 */
package app.replay.ui

import app.employers.Employee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.reactive.awaitFirst
import kotlinx.coroutines.withContext
import timber.log.Timber

class FilteredListLoader(
    private val repository: EmployeeSearchViewModel,
    private val ownerId: String,
    private val excludedA: String?,
    private val excludedB: String?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh()

    // Takes the first emission; the two excluded ids are dropped unless the own user is shown.
    suspend fun load(): List<Employee> =
        (repository.employeeDao.searchEmployers(ownerId).awaitFirst() as Iterable<Employee>)
            .mapNotNull {
                if (repository.withSelfUser || (it.id != excludedA && it.id != excludedB))
                    it else null
            }

    suspend fun refresh() {
        try {
            // If load throws, for example when awaitFirst meets a stream that completes without
            // emitting, the assignment is skipped and searchResults keeps its old value.
            repository.searchResults.value = withContext(Dispatchers.IO) { load() }
        } catch (e: Throwable) {
            Timber.d(e)
        }
    }
}
