/*
 * Handles four kinds of callback from the building selection screen through one function object,
 * and the action code given at construction picks which one runs. Action 0 applies a clicked
 * building to the selected day's meal records and stores its id in preferences. It then gives that
 * building to every unset meal on all days, rechecks submission, may post a branch warning dialog
 * and sends a click event. Action 1 sends the same click event on back press, action 2 refills the
 * adapter, and any other action pops the screen once per RunOnce event.
 */
package app.food.records

import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.b4_2
import app.flow2.DialogData
import app.draberel.registerLifecycleHelper as sendEvent
import timber.log.Timber
import app.util2.popBackStackIfCurrent
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.food.FoodRecordType
import ru.zalvevel.corpapp.feature.wh_food.create_records.selectbuilding.FoodRecordsSelectBuildingFragment
import ru.zalvevel.slp.helper.RunOnce

// Callbacks of FoodRecordsSelectBuildingFragment; action selects which one runs.
class BuildingSelectHandler(
    private val fragment: FoodRecordsSelectBuildingFragment,
    private val action: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                // For this action arg must be an Int position; any other type throws
                // ClassCastException here.
                val position = arg as Int
                val viewModel = fragment.buildingsViewModel
                // The position indexes the current list in itemsState, whose entries must be
                // BuildingItemContent; a position outside the list throws.
                val newItem = (viewModel.itemsState.value as List<*>)[position] as BuildingItemContent
                val recordsRepository = viewModel.foodMenuViewModel
                val building = newItem.building
                val type = viewModel.type
                // The selected day's record is changed in place, so the assignments below are seen
                // through days.
                val record = recordsRepository.days[recordsRepository.selectedDayIndex]
                // When a meal type is set and the building is not a branch, only that meal of the
                // selected day changes; otherwise all four meals of that day take the building.
                if (type != null && !building.isBranch) {
                    when (type) {
                        FoodRecordType.DAY_LUNCH -> record.dayLunchBuilding = building
                        FoodRecordType.DAY_SUPPER -> record.daySupperBuilding = building
                        FoodRecordType.NIGHT_LUNCH -> record.nightLunchBuilding = building
                        FoodRecordType.NIGHT_SUPPER -> record.nightSupperBuilding = building
                    }
                } else {
                    record.dayLunchBuilding = building
                    record.daySupperBuilding = building
                    record.nightLunchBuilding = building
                    record.nightSupperBuilding = building
                }
                // The chosen building id is saved under a fixed preferences key; apply() updates
                // memory at once and writes to disk in the background.
                val editor = recordsRepository.foodStorage.preferences.edit()
                editor.putString("ru.zalvevel.prefs_storage.FOOD_SELECTED_BUILDING", building.id)
                editor.apply()
                // Every day, not only the selected one, takes this building for any meal still
                // null, and meals already set keep their building. Example: if day 2 has
                // dayLunchBuilding A and its other meals null, picking B leaves A and sets the
                // other three meals of day 2 to B.
                recordsRepository.days.forEach {
                    if (it.dayLunchBuilding == null) {
                        it.dayLunchBuilding = building
                    }
                    if (it.nightLunchBuilding == null) {
                        it.nightLunchBuilding = building
                    }
                    if (it.daySupperBuilding == null) {
                        it.daySupperBuilding = building
                    }
                    if (it.nightSupperBuilding == null) {
                        it.nightSupperBuilding = building
                    }
                }
                // Submission is rechecked only after all buildings are filled, so it sees the
                // final assignments.
                recordsRepository.updateCanSubmit()
                if (recordsRepository.selectedDayIndex == 0) {
                    recordsRepository.addSupperRecords()
                }
                // The selected day is read again after the updates, so the check uses the building
                // just assigned.
                val dayLunchBuilding = recordsRepository.days[recordsRepository.selectedDayIndex].dayLunchBuilding
                // The warning shows only when the selected day's lunch building is a branch and
                // some day has a night lunch or supper ordered at a branch building.
                if (dayLunchBuilding != null && dayLunchBuilding.isBranch &&
                    recordsRepository.days.any {
                        (it.nightLunchOrdered && it.nightLunchBuilding?.isBranch == true) ||
                            (it.nightSupperOrdered && it.nightSupperBuilding?.isBranch == true)
                    }
                ) {
                    val title = b4_2.C().a(R.string.attention)
                    val message = b4_2.C().a(R.string.create_food_records_branch_building_warn)
                    // The warning is published by writing a DialogData with the localized title
                    // and message into successState.
                    recordsRepository.successState.value = DialogData(message, title, 4, null, null, null, null, null, 1016)
                }
                // The click event is sent after all record changes, whether or not the warning was
                // set.
                viewModel.clickEvent.sendEvent()
                Timber.tag("FoodRecSelectBuildingFr")
                Timber.d("buildings items clicked at position: $position")
            }
            1 -> {
                Timber.tag("FoodRecSelectBuildingFr")
                Timber.d("system back button pressed")
                fragment.buildingsViewModel.clickEvent.sendEvent()
            }
            2 -> {
                // For this action arg must be the list of items to show; it replaces the adapter
                // contents entirely.
                val items = arg as List<*>
                Timber.tag("FoodRecSelectBuildingFr")
                Timber.d("buildings showed: ${items.size}")
                val adapter = fragment.buildingsAdapter
                @Suppress("UNCHECKED_CAST")
                val adapterItems = adapter.items as ArrayList<Any?>
                adapterItems.clear()
                adapterItems.addAll(items)
                // All rows are redrawn, since no per-item changes are computed.
                adapter.notifyDataSetChanged()
            }
            else -> {
                val event = arg as RunOnce
                // Marking the event executed before navigating means that the same RunOnce
                // delivered again does nothing, so the back stack is popped at most once per
                // event.
                if (!event.executed) {
                    event.executed = true
                    Timber.tag("FoodRecSelectBuildingFr")
                    Timber.d("navigate back")
                    e_2.k(fragment).popBackStackIfCurrent(R.id.foodRecordsSelectBuildingFragment)
                }
            }
        }
    }
}
