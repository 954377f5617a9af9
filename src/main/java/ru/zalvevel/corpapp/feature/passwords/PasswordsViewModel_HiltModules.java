/*
 * Holds two Hilt modules for PasswordsViewModel: BindsModule, installed in the singleton
 * component, and KeyModule, installed in the activity-retained component.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
   topLevelClass = PasswordsViewModel.class
)
public final class PasswordsViewModel_HiltModules {
   @Module
   @InstallIn({SingletonComponent.class})
   public abstract static class BindsModule {
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      // Always returns true; KeyModule_ProvideFactory exposes this value.
      public static boolean provide() {
         return true;
      }
   }
}
