/*
 * Entry point installed in the activity component; Hilt_PasswordsActivity casts that component to
 * this interface and calls inject to fill PasswordsActivity.
 */
package ru.zalvevel.corpapp.feature.passwords;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = PasswordsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PasswordsActivity_GeneratedInjector {
   void inject(PasswordsActivity activity);
}
