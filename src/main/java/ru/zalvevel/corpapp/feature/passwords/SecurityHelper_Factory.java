/*
 * Creates SecurityHelper instances with its no-argument constructor; the factory itself holds no
 * state.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityHelper_Factory implements Factory<SecurityHelper> {
   public static SecurityHelper newInstance() {
      return new SecurityHelper();
   }

   /**
    * Returns a new SecurityHelper on every call, so sharing one instance would have to come from
    * scoping outside this factory.
    */
   @Override
   public SecurityHelper get() {
      return newInstance();
   }

   private static final class InstanceHolder {
      private static final SecurityHelper_Factory INSTANCE = new SecurityHelper_Factory();
   }
}
