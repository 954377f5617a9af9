/*
 * Holds the education catalog's state for an optional group or curriculum, along with the
 * SimaTeamApi. The constructor fills five holders and then launches SuspendingTask in the view
 * model scope; CatalogClickListener launches the same task again. publishCatalogItems turns
 * groups, curricula and courses into one flat CatalogItem list. CatalogNavigationHandler indexes
 * that list by position and answers through groupSelected, curriculumSelected and courseSelected.
 */
package app.education.catalog;

import static support2.NullChecks.requireParameter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.base.ui.BaseErrorHandler;
import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.EmptyLists;
import app.coroutines.CoroutineLauncher;
import app.coroutines.SuspendingTask;

import ru.zalvevel.corpapp.core.network.api.sima_team.Course;
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum;
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;

public final class EducationCatalogViewModel extends BaseErrorHandler {

    public EducationCatalogViewModel(@Nullable GroupId pGroupId,
                                     @Nullable CurriculumId pCurriculumId,
                                     @NonNull SimaTeamApi pSimaTeamApi) {

        super();

        requireParameter(pSimaTeamApi, "simaTeamApi");
        groupId = pGroupId;
        curriculumId = pCurriculumId;
        simaTeamApi = pSimaTeamApi;
        // The holders are assigned before the launch, since the task is given this model.
        catalogItems = new i0_2();
        groups = new i0_2();
        groupSelected = new i0_2();
        curriculumSelected = new i0_2();
        courseSelected = new i0_2();
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null, null,
                new SuspendingTask(this, null, 24),
                3
        );
    }

    @Nullable
    public final GroupId groupId;

    @Nullable
    public final CurriculumId curriculumId;

    @NonNull
    public final SimaTeamApi simaTeamApi;

    /**
     * Holds the List of CatalogItem that CatalogNavigationHandler reads by adapter position.
     */
    @NonNull
    public final i0_2 catalogItems;

    @NonNull
    public final i0_2 groups;

    /**
     * Each selection holder gets a OneShotValue wrapping the picked group, curriculum or course.
     */
    @NonNull
    public final i0_2 groupSelected;

    @NonNull
    public final i0_2 curriculumSelected;

    @NonNull
    public final i0_2 courseSelected;


    // Each set bit of the mask (1, 2, 4) replaces the matching list with an empty one.
    public static void publishCatalogItems(EducationCatalogViewModel pViewModel, List pGroups, List pCurricula, List pCourses, int pDefaultsMask) {

        if ((pDefaultsMask & 1) != 0) {
            pGroups = EmptyLists.INSTANCE;
        }

        if ((pDefaultsMask & 2) != 0) {
            pCurricula = EmptyLists.INSTANCE;
        }

        if ((pDefaultsMask & 4) != 0) {
            pCourses = EmptyLists.INSTANCE;
        }

        // Groups come first, then curricula, then courses. The masks 6, 5 and 3 leave each
        // CatalogItem with exactly one non-null field. Example: two groups, one curriculum and no
        // courses give group, group, curriculum, so position 2 selects the curriculum.
        Collection<EducationGroup> groups = pGroups;
        Collection<CatalogItem> catalogItems = new ArrayList<>(xi.o_2.o0(groups, 10));

        Iterator iterator = groups.iterator();

        while (iterator.hasNext()) {

            Object item = iterator.next();
            CatalogItem groupItem = new CatalogItem((EducationGroup) item, null, null, 6);
            catalogItems.add(groupItem);
        }

        Collection<Curriculum> curriculums = pCurricula;
        Collection<CatalogItem> curriculumCatalogItems = new ArrayList<>(xi.o_2.o0(curriculums, 10));

        iterator = curriculums.iterator();

        while (iterator.hasNext()) {

            Object item = iterator.next();
            CatalogItem curriculumItem = new CatalogItem(null, (Curriculum) item, null, 5);
            curriculumCatalogItems.add(curriculumItem);
        }

        Collection<Course> courses = pCourses;
        Collection<CatalogItem> courseCatalogItems = new ArrayList<>(xi.o_2.o0(courses, 10));

        iterator = courses.iterator();

        while (iterator.hasNext()) {

            Object item = iterator.next();
            CatalogItem courseItem = new CatalogItem(null, null, (Course) item, 3);
            courseCatalogItems.add(courseItem);
        }

        // CollectionUtils.plus joins groups with curricula first, then joins that result with
        // courses.
        pViewModel.catalogItems.j(CollectionUtils.plus(CollectionUtils.plus(catalogItems, curriculumCatalogItems), courseCatalogItems));
    }
}
