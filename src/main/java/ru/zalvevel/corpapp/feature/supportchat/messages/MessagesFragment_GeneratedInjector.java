/*
 * Declares the entry point, installed in the fragment component, whose inject method fills
 * MessagesFragment's members; Hilt_MessagesFragment.inject reaches it by casting the component.
 */
package ru.zalvevel.corpapp.feature.supportchat.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagesFragment_GeneratedInjector {
  void inject(MessagesFragment fragment);
}
