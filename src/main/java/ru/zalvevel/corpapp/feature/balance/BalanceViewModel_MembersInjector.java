/*
 * Satisfies the MembersInjector contract for BalanceViewModel with an injectMembers that changes
 * nothing. The base-class fields are set by BalanceViewModel_Factory.get instead.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceViewModel_MembersInjector implements MembersInjector<BalanceViewModel> {
  // BalanceViewModel has no members of its own to inject.
  @Override
  public void injectMembers(BalanceViewModel instance) {
  }
}
