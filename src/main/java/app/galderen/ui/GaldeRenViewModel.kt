/*
 * Builds the promotion rows either for the top level, when groupId is null, or for one group. It
 * uses items cached in GaldeRenRepository, or loads them when none are cached. buildItems
 * publishes the rows, or emptyEvent for an empty group, and findSelectedGroup publishes the
 * matching GroupItem. loadPromotions subscribes on observeScheduler, delivers on mainScheduler,
 * reports errors through handleError and keeps the subscription in disposables.
 */
package app.galderen.ui

import androidx.lifecycle.i0_2
import app.base.ui.BaseErrorHandler
import com.google.android.gms.internal.measurement.b4_2
import app.models.AwardItem
import app.models.GroupItem
import app.models.GaldeRenRepository
import app.models.RewardRecord
import app.models.TextHeaderItem
import ru.zalvevel.corpapp.R
import timber.log.Timber

class GaldeRenViewModel(
    private val groupId: String?,
    private val promotionsUpdater: GaldeRenRepository,
    private val observeScheduler: xh.m_2,
    private val mainScheduler: yh.e_2
) : BaseErrorHandler() {

    val selectedGroup = i0_2()
    val items = i0_2()
    val isEmpty = i0_2()
    val isLoading = i0_2()
    val emptyEvent = i0_2()

    init {
        promotionsUpdater.items?.run {
            buildItems()
            findSelectedGroup()
        } ?: loadPromotions()
    }

    fun buildItems() {
        // Repository items must be non-null here, since they are dereferenced with !!.
        val promotions =
            if (groupId == null) {
                promotionsUpdater.items!!.filterIsInstance<GroupItem>()
                    .sortedBy { it.title }
            } else {
                emptyList()
            }

        // With a null groupId this keeps awards whose groupUuid is null. The top level therefore
        // lists groups, then ungrouped awards, then rewards under a header with the newest hire
        // first.
        val details = promotionsUpdater.items!!
            .filter { it is AwardItem && it.groupUuid == groupId }
            .map { it as AwardItem }
            .sortedBy { it.title }

        val rewards =
            if (groupId == null) {
                promotionsUpdater.items!!.filterIsInstance<RewardRecord>()
                    .sortedByDescending { it.hiredDate }
            } else {
                emptyList()
            }

        val result = (promotions + details).toMutableList()
        if (rewards.isNotEmpty()) {
            result += TextHeaderItem(b4_2.C().getString(R.string.job_promotions_rewards))
            result += rewards
        }

        // An empty group publishes emptyEvent and returns, so items and isEmpty keep their earlier
        // values. An empty top level publishes an empty list and true instead.
        if (result.isEmpty() && groupId != null) {
            emptyEvent.j(Unit)
            return
        }

        items.j(result)
        isEmpty.j(result.isEmpty())
    }

    fun findSelectedGroup() {
        if (groupId == null) return

        // The result is null when items are null or no GroupItem has this uuid.
        selectedGroup.j(
            promotionsUpdater.items
                ?.firstOrNull { it is GroupItem && it.uuid == groupId } as? GroupItem
        )
    }

    fun loadPromotions() {
        isLoading.j(true)
        isEmpty.j(false)
        val observer = promotionsUpdater.loadGaldeRen()
            .subscribeOn(observeScheduler)
            .observeOn(mainScheduler)
            .doOnError { handleError(it, true, true) }
            .doFinally(RunnableCallback(this, 0))
            .subscribe(RunnableCallback(this, 1)) { Timber.e(it) }
        disposables.add(observer)
    }
}
