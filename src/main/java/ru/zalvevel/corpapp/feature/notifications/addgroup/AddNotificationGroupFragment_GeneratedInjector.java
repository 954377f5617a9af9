/*
 * Hilt entry point installed in the fragment component; Hilt_AddNotificationGroupFragment casts
 * its generated component to this interface and calls inject to fill the fragment's dependencies.
 */
package ru.zalvevel.corpapp.feature.notifications.addgroup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNotificationGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNotificationGroupFragment_GeneratedInjector {
  void inject(AddNotificationGroupFragment addNotificationGroupFragment);
}
