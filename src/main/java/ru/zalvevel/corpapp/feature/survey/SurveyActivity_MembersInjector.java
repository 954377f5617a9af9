/*
 * Writes a CommonApi and a SurveyStorage straight into a SurveyActivity's api and storage fields,
 * with one static method for each field, so both fields must be visible from this package;
 * injectMembers changes nothing.
 */
package ru.zalvevel.corpapp.feature.survey;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.network.api.common.CommonApi;
import ru.zalvevel.corpapp.core.storage.items.SurveyStorage;

@DaggerGenerated
@QualifierMetadata
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  @Override
  public void injectMembers(SurveyActivity instance) {
  }

  public static void injectApi(SurveyActivity instance, CommonApi api) {
    instance.api = api;
  }

  public static void injectStorage(SurveyActivity instance, SurveyStorage storage) {
    instance.storage = storage;
  }
}
