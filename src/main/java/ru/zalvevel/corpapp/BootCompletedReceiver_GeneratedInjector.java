/*
 * Singleton-component entry point that fills a BootCompletedReceiver's injected fields.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = BootCompletedReceiver.class)
@GeneratedEntryPoint
public interface BootCompletedReceiver_GeneratedInjector {
  /**
   * Hilt_BootCompletedReceiver calls this on the first onReceive of each receiver instance.
   */
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
