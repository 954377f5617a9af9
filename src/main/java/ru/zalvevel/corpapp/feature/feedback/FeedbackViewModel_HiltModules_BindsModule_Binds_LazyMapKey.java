/*
 * Holds the fully qualified FeedbackViewModel class name as a string in a single public static
 * field.
 */
package ru.zalvevel.corpapp.feature.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName =   "ru.zalvevel.corpapp.feature.feedback.FeedbackViewModel";
}
