/*
 * Declares the entry point, installed in the fragment component, whose inject method fills
 * SupportIssueFragment's members; Hilt_SupportIssueFragment.inject reaches it by casting the
 * component.
 */
package ru.zalvevel.corpapp.feature.supportchat.issue;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportIssueFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SupportIssueFragment_GeneratedInjector {
  void inject(SupportIssueFragment fragment);
}
