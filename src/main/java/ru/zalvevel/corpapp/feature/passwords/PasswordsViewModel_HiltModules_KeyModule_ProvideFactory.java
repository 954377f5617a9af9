/*
 * Factory for the KeyModule value; it hands out the same true that
 * PasswordsViewModel_HiltModules.KeyModule.provide returns.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public static boolean provide() {
      return PasswordsViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   private static final class InstanceHolder {
      private static final PasswordsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordsViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
