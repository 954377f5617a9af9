/*
 * Fetches the vaccine groups from the server, drops the groups that hold no vaccines, and
 * publishes the result as a one-shot value on the view model. A null or empty list publishes
 * nothing, and an error from bodyOrThrow goes to handleError. loadingState is true during the call
 * and is reset in finally.
 */
package app.profile2

import kotlinx.coroutines.CoroutineScope
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesGroup
import ru.zalvevel.slp.helper.OneShotValue

class LoadVaccinesCoroutine(
    private val viewModel: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadingState.value = true
            val response = viewModel.vaccinesApi.getVaccinesGroups()
            val list: List<VaccinesGroup>? = response.bodyOrThrow()
            if (list != null && !list.isEmpty()) {
                // Groups without vaccines are not shown
                val filtered: MutableList<VaccinesGroup> = ArrayList()
                for (next in list) {
                    if (!next.vaccines.isEmpty()) {
                        filtered.add(next)
                    }
                }
                // With exactly one non-empty group, only that group's vaccines go to refreshState.
                // With none or several, the whole filtered group list goes to errorEvent.
                if (filtered.size == 1) {
                    val group: VaccinesGroup = filtered.single()
                    viewModel.refreshState.value = OneShotValue(group.vaccines)
                } else {
                    viewModel.errorEvent.value = OneShotValue(filtered)
                }
            }
        } catch (th: Throwable) {
            viewModel.handleError(th, true, true)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
