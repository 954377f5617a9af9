package ru.zalvevel.corpapp.feature.supportchat.issue;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SupportIssueViewModel_MembersInjector implements MembersInjector<SupportIssueViewModel> {
  // The view model has no members of its own to inject.
  @Override
  public void injectMembers(SupportIssueViewModel instance) {
  }
}
