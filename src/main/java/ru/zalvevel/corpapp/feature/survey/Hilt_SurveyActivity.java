/*
 * Makes SurveyActivity inject itself as soon as its context exists. The constructor registers a
 * context-available listener that calls inject(). inject() casts the component to
 * SurveyActivity_GeneratedInjector and passes this activity to injectActivity.
 */
package ru.zalvevel.corpapp.feature.survey;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.zalvevel.corpapp.core.ui.base.AppBaseActivity;

public abstract class Hilt_SurveyActivity extends AppBaseActivity {
  private boolean injected = false;

  Hilt_SurveyActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes repeat calls do nothing, so injection happens at most once per activity.
    if (!injected) {
      injected = true;
      ((SurveyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
