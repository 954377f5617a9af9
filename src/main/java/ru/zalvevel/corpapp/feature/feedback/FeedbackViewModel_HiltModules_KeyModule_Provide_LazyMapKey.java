/*
 * Holds the fully qualified FeedbackViewModel class name as a string in one public static field,
 * the same value as the BindsModule key class.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName =   "ru.zalvevel.corpapp.feature.feedback.FeedbackViewModel";
}
