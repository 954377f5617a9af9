/*
 * Holds the state of the course details screen. detailsLiveData holds the loaded details and is
 * empty at first, and progressState2 starts at PROGRESS. The constructor launches a loading
 * coroutine on the view model scope, so details start loading as soon as the view model exists.
 * The screen's retry action launches the same coroutine.
 */
package course.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base.ui.BaseErrorHandler;
import coroutines.BlockingRunner;
import zenvonia.LoadingCoroutine;
import ru.zalvevel.slp.network.LoadState;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import support2.NullChecks;

public final class CourseViewModel extends BaseErrorHandler {
    public final Context context5;
    public final SimaTeamApi simaTeamApi;
    public final String courseId;
    public final MutableLiveData detailsLiveData;
    public final MutableLiveData progressState2;

    public CourseViewModel(String courseId, Context context, SimaTeamApi simaTeamApi) {
        // Only simaTeamApi is checked; courseId and context may be null.
        NullChecks.checkNotNullParameter(simaTeamApi, "simaTeamApi");
        this.courseId = courseId;
        this.context5 = context;
        this.simaTeamApi = simaTeamApi;
        this.detailsLiveData = new MutableLiveData();
        this.progressState2 = new MutableLiveData(LoadState.PROGRESS);
        BlockingRunner.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadingCoroutine(false, this, null, 2), 3);
    }
}
