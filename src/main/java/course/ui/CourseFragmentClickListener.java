/*
 * Handles the course screen's buttons, with type picking the action. 1 opens the share screen, 2
 * shows the course image in the photo gallery, 3 reloads the details, 4 opens the course content,
 * and any type above 4 opens the course video. Every click is logged under the same screen tag
 * before the action runs. Actions 1, 2, 4 and the video action read the details LiveData and do
 * nothing while it is still empty.
 */
package course.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import converters.WorkTypeConverters;
import coroutines.BlockingRunner;
import app.ui.helpers.UiHelpers;
import zenvonia.LoadingCoroutine;
import app.continuations.NavController;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.CourseDetails;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;
import ru.zalvevel.corpapp.feature.education.course.CourseFragment;
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity;
import ixnorex.PhotoGallery;
import navigation.CourseNavigator;
import support2.NullChecks;
import app.text2.StringUtils;

public final class CourseFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final CourseFragment fragment;

    public CourseFragmentClickListener(CourseFragment courseFragment, int i) {
        this.type = i;
        this.fragment = courseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                com.bumptech.glide.e_2.k(this.fragment).b();
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                // Details arrive asynchronously from CourseViewModel. A null value means loading
                // has not finished or has failed, and the click is ignored.
                CourseDetails courseDetails = (CourseDetails) this.fragment.getCourseViewModel().detailsLiveData.getValue();
                if (courseDetails != null) {
                    NavController navControllerK = com.bumptech.glide.e_2.k(this.fragment);
                    String courseId = ((CourseFragmentArgs) this.fragment.viewModelLazy.getValue()).courseId;
                    String name = courseDetails.getName();
                    NullChecks.checkNotNullParameter(name, "name");
                    navControllerK.getClass();
                    Bundle bundle = new Bundle();
                    // Keys uuid and name are the ones ShareCourseFragmentArgs.fromBundle requires,
                    // so renaming either makes that screen throw IllegalArgumentException. name is
                    // checked for null above because fromBundle also rejects a null name.
                    bundle.putString("uuid", courseId);
                    bundle.putString("name", name);
                    navControllerK.navigate(R.id.action_courseFragment_to_shareEducationCourseFragment, bundle, null);
                }
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                CourseDetails courseDetails2 = (CourseDetails) this.fragment.getCourseViewModel().detailsLiveData.getValue();
                if (courseDetails2 != null) {
                    int i = SlpPhotoGalleryActivity.DEFAULT_POSITION;
                    // The gallery receives a one-element list holding the course image.
                    PhotoGallery.startPhotoGalleryActivity(this.fragment.T(), WorkTypeConverters.listOf(courseDetails2.getImage()), null, 0, 252);
                }
                return;
            case 3:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                CourseViewModel viewModel3 = this.fragment.getCourseViewModel();
                // Launches the same loading coroutine that the CourseViewModel constructor starts,
                // so this acts as a retry.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new LoadingCoroutine(false, viewModel3, null, 2), 3);
                return;
            case 4:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                CourseDetails courseDetails3 = (CourseDetails) this.fragment.getCourseViewModel().detailsLiveData.getValue();
                if (courseDetails3 != null) {
                    int i2 = CourseActivity.STABLE;
                    String uri = courseDetails3.getUri();
                    // A blank URI is passed as null, so the course screen sees no content value;
                    // for example "  " becomes null.
                    CourseNavigator.openCourse(this.fragment, StringUtils.isBlank(uri) ? null : uri, null, 8);
                }
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "EducationCourseFr");
                CourseDetails courseDetails4 = (CourseDetails) this.fragment.getCourseViewModel().detailsLiveData.getValue();
                if (courseDetails4 != null) {
                    int i3 = CourseActivity.STABLE;
                    String video = courseDetails4.getVideo();
                    // Same as the content action, but the video goes in the second slot and the
                    // content slot is null.
                    CourseNavigator.openCourse(this.fragment, null, StringUtils.isBlank(video) ? null : video, 4);
                }
                return;
        }
    }
}
