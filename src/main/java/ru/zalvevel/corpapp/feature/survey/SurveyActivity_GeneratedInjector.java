/*
 * Hilt entry point installed in ActivityComponent, so that component offers injectActivity, which
 * Hilt_SurveyActivity calls to fill a SurveyActivity's injected members.
 */
package ru.zalvevel.corpapp.feature.survey;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurveyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SurveyActivity_GeneratedInjector {
  void injectActivity(SurveyActivity surveyActivity);
}
