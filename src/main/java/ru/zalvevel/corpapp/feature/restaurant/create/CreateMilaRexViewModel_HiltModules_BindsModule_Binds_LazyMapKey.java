/*
 * Keeps the view model's fully qualified class name as a string, the key the lazy class-keyed map
 * binding uses for CreateMilaRexViewModel.
 */
package ru.zalvevel.corpapp.feature.restaurant.create;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateMilaRexViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String className = "ru.zalvevel.corpapp.feature.restaurant.create.CreateMilaRexViewModel";
}
