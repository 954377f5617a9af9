package ru.zalvevel.corpapp.feature.supportchat.issue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class SupportIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the view model class, used as a lazy map key.
   */
  public static String className = "ru.zalvevel.corpapp.feature.supportchat.issue.SupportIssueViewModel";
}
