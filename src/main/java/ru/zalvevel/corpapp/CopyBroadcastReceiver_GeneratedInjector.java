/*
 * Singleton-component entry point that fills a CopyBroadcastReceiver's injected fields.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CopyBroadcastReceiver.class)
@GeneratedEntryPoint
public interface CopyBroadcastReceiver_GeneratedInjector {
  /**
   * Called from Hilt_CopyBroadcastReceiver.inject the first time a receiver instance gets a
   * broadcast.
   */
  void injectCopyBroadcastReceiver(CopyBroadcastReceiver copyBroadcastReceiver);
}
