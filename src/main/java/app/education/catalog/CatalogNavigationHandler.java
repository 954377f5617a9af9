/*
 * Handles the catalog screen's list clicks and selection events, with behaviour fixed by an int
 * kind. Kind 0 turns a list position into the CatalogItem at that index and wraps its group,
 * curriculum or course in a OneShotValue for the matching selection holder. Kinds 1 and 2 take a
 * group or curriculum out of a OneShotValue and open the catalog again with a longer subtitle. Any
 * other kind takes a course and opens the course screen. Every navigation starts from the
 * NavController that e_2.k returns for the fragment.
 */
package app.education.catalog;

import static support2.NullChecks.requireNonNull;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.logging.LogProvider;
import app.logging.Logger;
import app.util2.AppUtilsKt;
import app.continuations.NavController;
import navigation.RouteEntry;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.Course;
import ru.zalvevel.corpapp.core.network.api.sima_team.Curriculum;
import ru.zalvevel.corpapp.core.network.api.sima_team.EducationGroup;
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment;
import ru.zalvevel.slp.helper.OneShotValue;

public final class CatalogNavigationHandler implements Function1 {
    public final int mKind;
    public final CatalogFragment mFragment;

    public CatalogNavigationHandler(CatalogFragment fragment, int kind) {
        mKind = kind;
        mFragment = fragment;
    }

    @Override
    public final Object invoke(Object data) {
        // Each case casts data to what its source delivers, an Integer for kind 0 and a
        // OneShotValue otherwise; a mismatch throws ClassCastException.
        switch (mKind) {

            case 0: {

                // A position outside catalogItems makes get throw IndexOutOfBoundsException.
                int position = (int) data;

                EducationCatalogViewModel currentModel = mFragment.getCatalogViewModel();
                List<CatalogItem> currentList = (List<CatalogItem>) currentModel.catalogItems.d();
                requireNonNull(currentList);
                CatalogItem item = currentList.get(position);

                // The checks run group, then curriculum, then course, so only the first non-null
                // field is published. An item with all three null publishes nothing.
                if (item.group != null) {
                    currentModel.groupSelected.j(new OneShotValue(item.group));
                }
                else if (item.curriculum != null) {
                    currentModel.curriculumSelected.j(new OneShotValue(item.curriculum));
                }
                else if (item.course != null) {
                    currentModel.courseSelected.j(new OneShotValue(item.course));
                }

                break;
            }
            case 1: {

                OneShotValue oneShot = (OneShotValue) data;
                EducationGroup group = (EducationGroup) oneShot.take();

                // A null from take ends this kind without logging or navigating.
                if (group != null) {

                    StringBuilder preCurriculumb = new StringBuilder();
                    // This screen's subtitle comes from viewModelLazy, cast to
                    // CatalogFragmentArgs. Example: subtitle "Sales" and group "Basics" give
                    // "Sales / Basics"; with no subtitle the name stands alone.
                    String subtitle = ((CatalogFragmentArgs) mFragment.viewModelLazy.getValue()).subtitle;
                    if (subtitle != null) {
                        preCurriculumb.append(subtitle).append(" / ");
                    }

                    String testName = preCurriculumb
                            .append(group.getName())
                            .toString();

                    Logger logger = LogProvider.logger;
                    logger.tag("EducationCatalogFr");
                    logger.log("navigate to group: " + group.getId() + "; " + testName);

                    // Mask 2 makes e replace the 0 with -1, so the next catalog gets the group id
                    // and curriculumId -1.
                    AppUtilsKt.navigateIfCurrent(
                            com.bumptech.glide.e_2.k(mFragment),
                            ActionEducationCatalogFragmentSelf.e(
                                    testName,
                                    group.getId(),
                                    0,
                                    2
                            ),
                            R.id.educationCatalogFragment);
                }

                break;
            }
            case 2: {
                OneShotValue oneShot2 = (OneShotValue) data;
                Curriculum curriculum = (Curriculum) oneShot2.take();
                if (curriculum != null) {

                    StringBuilder preCurriculumb = new StringBuilder();
                    String subtitle = ((CatalogFragmentArgs) mFragment.viewModelLazy.getValue()).subtitle;
                    if (subtitle != null) {
                        preCurriculumb.append(subtitle).append(" / ");
                    }

                    String testName = preCurriculumb
                            .append(curriculum.getName())
                            .toString();

                    Logger logger = LogProvider.logger;
                    logger.tag("EducationCatalogFr");
                    logger.log("navigate to curriculum: " + curriculum.getId() + "; " + testName);

                    // Mask 1 sets groupId to -1 instead, so the next catalog opens by curriculum
                    // id alone.
                    AppUtilsKt.navigateIfCurrent(
                            com.bumptech.glide.e_2.k(mFragment),
                            ActionEducationCatalogFragmentSelf.e(
                                    testName,
                                    0,
                                    curriculum.getId(),
                                    1
                            ),
                            R.id.educationCatalogFragment);
                }

                break;
            }
            default: {
                OneShotValue oneShot3 = (OneShotValue) data;
                Course course = (Course) oneShot3.take();
                if (course != null) {
                    Logger logger = LogProvider.logger;
                    logger.tag("EducationCatalogFr");
                    logger.log("navigate to course: " + course.toString());
                    // Unlike kinds 1 and 2, this branch checks the back stack itself. It navigates
                    // with a Bundle that holds only the courseId string, and null as the third
                    // argument.
                    NavController navController = com.bumptech.glide.e_2.k(mFragment);
                    String courseId = course.getId();
                    // Navigates only while the catalog is the current destination.
                    RouteEntry currentEntry = navController.backStack.peekLast();
                    if (currentEntry != null && currentEntry.destination.id == R.id.educationCatalogFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", courseId);
                        navController.navigate(R.id.action_educationCatalogFragment_to_courseFragment, bundle, null);
                    }
                }

                break;
            }
        }

        // Returns Unit.INSTANCE for every kind.
        return Unit.INSTANCE;
    }
}
