/*
 * Function1 with two behaviours, told apart by constructor parameter order. The (View, fragment)
 * constructor sets action 0, which takes an EmployersGroup from a OneShotValue and posts a
 * TaskRunner for it to the view. The (fragment, View) constructor sets action 1, which handles a
 * RunOnce event a single time by logging and posting a FragmentFactory. Both return Unit.
 */
package app.factory;

import app.coroutines.TaskRunner;

import android.view.View;

import app.employers.EmployersGroup;
import app.ui.helpers.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

public final class EmployersBackAction implements Function1 {
    /**
     * Only 0 or 1, set by whichever constructor built the object.
     */
    public final int action;
    public final EmployersSearchFragment fragment;
    public final View view;

    public EmployersBackAction(View view2, EmployersSearchFragment fragment2) {
        this.action = 0;
        this.view = view2;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // When take() gives null, nothing is posted.
                EmployersGroup employersGroup = (EmployersGroup) ((OneShotValue) obj).take();
                if (employersGroup != null) {
                    // Posting queues the work on the view's message queue instead of running it
                    // inside this callback.
                    this.view.post(new TaskRunner(10, this.fragment, employersGroup));
                }
                return Unit.INSTANCE;
            default:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag is set before posting, so a second delivery of the same
                // RunOnce object does nothing.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Timber.tag(this.fragment.logTag);
                    Timber.i("navigate to back");
                    this.view.post(new FragmentFactory(0, this.fragment));
                }
                return Unit.INSTANCE;
        }
    }

    public EmployersBackAction(EmployersSearchFragment employersSearchFragment, View view2) {
        int i = 1;
        this.action = i;
        this.fragment = employersSearchFragment;
        this.view = view2;
    }
}
