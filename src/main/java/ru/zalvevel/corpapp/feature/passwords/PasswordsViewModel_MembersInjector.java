/*
 * Leaves the given view model unchanged; PasswordsViewModel gets its dependencies through the
 * constructor and the base-class setters that PasswordsViewModel_Factory calls.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PasswordsViewModel_MembersInjector implements MembersInjector<PasswordsViewModel> {
   @Override
   public void injectMembers(PasswordsViewModel instance) {
   }
}
