/*
 * Singleton-component entry point that fills a ShareBroadcastReceiver's injected fields.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = ShareBroadcastReceiver.class)
@GeneratedEntryPoint
public interface ShareBroadcastReceiver_GeneratedInjector {
  /**
   * Called from Hilt_ShareBroadcastReceiver.inject on the first broadcast each receiver instance
   * gets.
   */
  void injectShareBroadcastReceiver(ShareBroadcastReceiver shareBroadcastReceiver);
}
