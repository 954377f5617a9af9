/*
 * Base class for CourseActivity that injects its fields once the activity's context becomes
 * available. The constructor registers a listener, and that listener calls inject, which fetches
 * the CourseActivity entry point from the activity's component and passes the activity to it.
 */
package ru.zalvevel.corpapp.feature.education.course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_CourseActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_CourseActivity() {
    // Registering in the constructor means the listener is in place before the context can become
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to the first call, so later calls from the listener or a subclass
    // do nothing.
    if (!injected) {
      injected = true;
      ((CourseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCourseActivity(UnsafeCasts.<CourseActivity>unsafeCast(this));
    }
  }
}
