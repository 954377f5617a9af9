/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills a
 * ConfirmSmsFragment's injected fields from that component.
 */
package ru.zalvevel.corpapp.feature.passwords.confirm_sms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmSmsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmSmsFragment_GeneratedInjector {
  void inject(ConfirmSmsFragment fragment);
}
