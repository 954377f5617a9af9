/*
 * Members injector for the view model that injects nothing: injectMembers is empty, so the view
 * model receives its dependencies through its constructor and through the base-class injection
 * done in the factory.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddNotificationGroupViewModel_MembersInjector implements MembersInjector<AddNotificationGroupViewModel> {
  @Override
  public void injectMembers(AddNotificationGroupViewModel instance) {
  }
}
