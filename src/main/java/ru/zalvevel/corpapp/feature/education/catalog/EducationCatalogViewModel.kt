/*
 * Backs the education catalog screen. On creation it fetches one level of the catalog from
 * SimaTeamApi and publishes it through LiveData as a flat list of CatalogItem. The constructor ids
 * choose the level: a group id wins over a curriculum id, and with neither set the top-level
 * groups are loaded. A click is mapped back by list index to its item and emitted as a
 * ContentEvent on one of three navigation streams. The companion factory wraps the Dagger assisted
 * factory so that ViewModelProvider can build the model from nullable ints.
 */
package ru.zalvevel.corpapp.feature.education.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.network.api.sima_team.Course
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.slp.helper.ContentEvent

class EducationCatalogViewModel @AssistedInject constructor(
    @Assisted groupId: GroupId?,
    @Assisted curriculumId: CurriculumId?,
    private val simaTeamApi: SimaTeamApi
) : AppBaseViewModel() {

    /**
     * These are unwrapped to plain Ints, and null means the id was not given; loadData branches on
     * which of the two is non-null.
     */
    private val groupId = groupId?.value
    private val curriculumId = curriculumId?.value

    private val items = MutableLiveData<List<CatalogItem>>()
    private val openGroup = MutableLiveData<ContentEvent<EducationGroup>>()
    private val openCurriculum = MutableLiveData<ContentEvent<Curriculum>>()
    private val openCourse = MutableLiveData<ContentEvent<Course>>()

    init {
        loadData()
    }

    // Loads the contents of a group, the courses of a curriculum, or the top-level group list.
    private fun loadData() = viewModelScope.launch {
        mutableLoading.value = true
        try {
            // Branch order matters: if both ids are set, only groupId is used.
            when {
                groupId != null -> {
                    val group = simaTeamApi.getEducationGroup(groupId = groupId)
                    buildItems(
                        groups = emptyList(),
                        curricula = group.curriculums ?: emptyList(),
                        courses = group.courses ?: emptyList()
                    )
                }
                curriculumId != null -> {
                    val curriculum = simaTeamApi.getCurriculum(curriculumId = curriculumId)
                    buildItems(
                        groups = emptyList(),
                        curricula = emptyList(),
                        courses = curriculum.courses
                    )
                }
                else -> {
                    val groups = simaTeamApi.getEducationGroups()
                    buildItems(
                        groups = groups,
                        curricula = emptyList(),
                        courses = emptyList()
                    )
                }
            }
            mutableLoading.value = false
        } catch (th: Throwable) {
            mutableLoading.value = false
            // On any failure, an empty list replaces whatever a previous load had shown, before
            // the error is handed to the base class.
            items.value = emptyList()
            postUnknownError(th)
        }
    }

    private fun buildItems(
        groups: List<EducationGroup>,
        curricula: List<Curriculum>,
        courses: List<Course>,
    ) {
        // The list holds groups, then curricula, then courses, and onItemClick indexes into the
        // same order. For example, 2 curricula and 3 courses put the curricula at indices 0–1 and
        // the courses at 2–4.
        items.value = groups.map {
            CatalogItem(group = it)
        } + curricula.map {
            CatalogItem(curriculum = it)
        } + courses.map {
            CatalogItem(course = it)
        }
    }

    fun reload() {
        loadData()
    }

    fun getItems(): LiveData<List<CatalogItem>> {
        return items
    }

    fun getOpenGroup(): LiveData<ContentEvent<EducationGroup>> {
        return openGroup
    }

    fun getOpenCurriculum(): LiveData<ContentEvent<Curriculum>> {
        return openCurriculum
    }

    fun getOpenCourse(): LiveData<ContentEvent<Course>> {
        return openCourse
    }

    fun onItemClick(index: Int) {
        // This requires a finished load, because items.value is null until the first result and
        // the !! would throw. The index must also be within the current list.
        val item = items.value!![index]
        // An item with none of the three fields set is ignored.
        if (item.group != null) {
            openGroup.value = ContentEvent(item.group)
        } else if (item.curriculum != null) {
            openCurriculum.value = ContentEvent(item.curriculum)
        } else if (item.course != null) {
            openCourse.value = ContentEvent(item.course)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(groupId: GroupId?, curriculumId: CurriculumId?): EducationCatalogViewModel
    }

    companion object {
        fun provideFactory(
            factory: AssistedFactory,
            groupId: Int?,
            curriculumId: Int?
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked: an EducationCatalogViewModel is returned whatever
                 * modelClass is requested.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(
                        groupId = groupId?.let { GroupId(it) },
                        curriculumId = curriculumId?.let { CurriculumId(it) }
                    ) as T
                }
            }
        }
    }

    /**
     * Distinct wrapper types let Dagger tell the two assisted parameters apart, since both would
     * otherwise be Int?.
     */
    data class GroupId(val value: Int)
    data class CurriculumId(val value: Int)
}
