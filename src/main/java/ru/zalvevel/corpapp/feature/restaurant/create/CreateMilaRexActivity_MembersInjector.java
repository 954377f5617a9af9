/*
 * Field injection for CreateMilaRexActivity: injectMembers sets nothing, and
 * injectCurrentDateWrapper writes the supplied CurrentDateWrapper directly into the activity's
 * currentDateWrapper field.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

@QualifierMetadata
@DaggerGenerated
public final class CreateMilaRexActivity_MembersInjector implements MembersInjector<CreateMilaRexActivity> {
  @Override
  public void injectMembers(CreateMilaRexActivity instance) {
  }

  /**
   * The field is assigned directly, so it must stay visible to this package.
   */
  public static void injectCurrentDateWrapper(CreateMilaRexActivity instance,
      CurrentDateWrapper currentDateWrapper) {
    instance.currentDateWrapper = currentDateWrapper;
  }
}
