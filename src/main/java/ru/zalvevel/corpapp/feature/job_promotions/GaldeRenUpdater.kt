/*
 * Loads job promotions from the API and keeps them as one flat list in items for later reads. Any
 * API error is swallowed and replaced by an empty response, so the Completable still completes and
 * items becomes an empty list. The list is assembled in three blocks: all groups first, then every
 * job of every group in response order, then all rewards. Each load replaces items as a whole.
 */
package ru.zalvevel.corpapp.feature.job_promotions

import io.reactivex.Completable
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp

@Singleton
class GaldeRenUpdater(
    private val api: GaldeRenApi
) {

    /**
     * Null until the first load completes; after that it is never null again, and an empty list
     * can mean either no data or a failed request.
     */
    var items: List<JobPromotion>? = null
        private set

    fun loadPromotions(): Completable {
        // Because errors become an empty response here, doOnSuccess runs on every completed
        // request and callers never see the failure.
        return api.getGaldeRen()
            .onErrorReturnItem(
                GaldeRenDataResp(
                    items = emptyList(),
                    rewards = emptyList()
                )
            )
            .doOnSuccess { resp ->
                items = buildList {

                    // One Group per response item, in response order, placed ahead of all jobs.
                    buildList {
                        resp.items.forEach { promotion ->
                            add(
                                JobPromotion.Group(
                                    uuid = promotion.uuid,
                                    title = promotion.title
                                )
                            )
                        }
                    }.let { addAll(it) }

                    // Each job keeps its parent promotion's uuid as groupUuid, a blank text
                    // becomes a null description, and a non-positive awardSum1 becomes a null
                    // award1Sum; for example, 0.0 gives null and 1500.0 is kept.
                    buildList {
                        resp.items.forEach { promotion ->
                            promotion.jobs.forEach { item ->
                                add(
                                    JobPromotion.Item(
                                        uuid = item.uuid,
                                        title = item.title,
                                        groupUuid = promotion.uuid,
                                        description = item.text?.takeIf(String::isNotBlank),
                                        award1 = item.award1,
                                        award2 = item.award2,
                                        award1Sum = item.awardSum1?.takeIf { it > 0 },
                                        award2Sum = item.awardSum1?.takeIf { it > 0 }?.let { item.awardSum2?.takeIf { it > 0 } }
                                    )
                                )
                            }
                        }
                    }.let { addAll(it) }

                    // Rewards come last, and hiredDateTime is reduced to a LocalDate through
                    // toLocalDate.
                    buildList {
                        resp.rewards.forEach { item ->
                            add(
                                JobPromotion.Reward(
                                    uuid = item.uuid,
                                    friendName = item.friendName,
                                    jobTitle = item.jobTitle,
                                    departmentName = item.departmentName,
                                    hiredDate = item.hiredDateTime.toLocalDate(),
                                    description = item.description
                                )
                            )
                        }
                    }.let { addAll(it) }

                }
            }
            .ignoreElement()
    }
}
