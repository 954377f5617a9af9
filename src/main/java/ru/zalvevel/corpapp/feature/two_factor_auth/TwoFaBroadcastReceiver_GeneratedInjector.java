/*
 * Entry point in the singleton component whose injectReceiver fills the receiver's fields; the
 * receiver's base class casts the component to this interface.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = TwoFaBroadcastReceiver.class)
public interface TwoFaBroadcastReceiver_GeneratedInjector {
  void injectReceiver(TwoFaBroadcastReceiver twoFaBroadcastReceiver);
}
