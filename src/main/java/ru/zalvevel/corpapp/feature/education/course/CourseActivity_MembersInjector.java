/*
 * Static setters that write an authenticator, education storage and token storage directly into
 * CourseActivity's fields. Each setter stores exactly the object it is given, so those fields must
 * be reachable from this package.
 */
package ru.zalvevel.corpapp.feature.education.course;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.network.SimaTeamAuthenticator;
import ru.zalvevel.corpapp.core.storage.items.EducationStorage;
import ru.zalvevel.corpapp.core.storage.items.TokensStorage;

@QualifierMetadata
@DaggerGenerated
public final class CourseActivity_MembersInjector implements MembersInjector<CourseActivity> {
  @Override
  public void injectMembers(CourseActivity instance) {
  }

  /**
   * The field is overwritten on every call, so a second call replaces the earlier instance rather
   * than being ignored.
   */
  public static void injectSimaTeamAuthenticator(CourseActivity instance,
      SimaTeamAuthenticator simaTeamAuthenticator) {
    instance.simaTeamAuthenticator = simaTeamAuthenticator;
  }

  public static void injectEducationStorage(CourseActivity instance,
      EducationStorage educationStorage) {
    instance.educationStorage = educationStorage;
  }

  public static void injectTokensStorage(CourseActivity instance, TokensStorage tokensStorage) {
    instance.tokensStorage = tokensStorage;
  }
}
