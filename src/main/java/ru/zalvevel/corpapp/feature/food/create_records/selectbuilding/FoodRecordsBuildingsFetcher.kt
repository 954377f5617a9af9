/*
 * Loads the food menu from the DAO and turns its buildings into a grouped list for the picker.
 * fetch maps the single menu through buildItems, and any DAO error passes through the Single
 * unchanged. buildItems filters buildings by the stored student flag, sorts them, adds a header
 * wherever the branch flag changes, and drops that header when only one group is left.
 */
package ru.zalvevel.corpapp.feature.food.create_records.selectbuilding

import android.content.Context
import io.reactivex.Single
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfo
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoDao
import ru.zalvevel.corpapp.core.storage.items.UserStorage

class FoodRecordsBuildingsFetcher(
    context: Context,
    @JvmField internal val foodMenuInfoDao: FoodMenuInfoDao,
    internal val userStorage: UserStorage
) {

    internal val remoteTitle = context.getString(R.string.header_remote)
    internal val branchTitle = context.getString(R.string.header_branch)

    fun fetch(): Single<List<BuildingItem>> {
        return foodMenuInfoDao.loadAll()
            .map {
                buildItems(it)
            }
    }

    private fun buildItems(menu: FoodMenuInfo): List<BuildingItem> {
        // A null student flag counts as not a student, so every building is kept.
        val buildingsList: List<FoodMenuInfoBuilding> = if (userStorage.getStudent() == true) {
            menu.buildings.filter {
                !it.isBranch
            }
        } else {
            menu.buildings
        }

        // For example, A (branch), C and B (non-branch) sort to B, C, A.
        val items = buildingsList.sortedWith(
            compareBy(
                { it.isBranch }, // Comparator to make false values first
                { it.name } // Comparator to sort by name for all items with the same isBranch value
            )
        )

        // Because the marker starts as null, the first building always gets a header. For B, C, A
        // this gives [remote header, B, C, branch header, A]. An empty menu gives an empty list.
        return mutableListOf<BuildingItem>().also { list ->
            var isBranchValue: Boolean? = null
            items.forEach { item ->
                if (isBranchValue != item.isBranch) {
                    list.add(
                        BuildingItemHeader(
                            if (item.isBranch) {
                                branchTitle
                            } else {
                                remoteTitle
                            }
                        )
                    )
                    isBranchValue = item.isBranch
                }
                list.add(
                    BuildingItemContent(
                        item
                    )
                )
            }
            // A single group needs no header
            if (list.count { it is BuildingItemHeader } == 1 && list.first() is BuildingItemHeader) {
                // Here the header is always at index 0, so removing it turns [remote header, B, C]
                // into [B, C].
                list.removeAt(0)
            }
        }
    }
}
