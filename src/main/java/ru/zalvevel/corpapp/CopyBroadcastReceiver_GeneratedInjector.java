package ru.zalvevel.corpapp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface CopyBroadcastReceiver_GeneratedInjector {
  /**
   * Hilt_CopyBroadcastReceiver casts the receiver's component to this type to inject it.
   */
  void injectCopyBroadcastReceiver(CopyBroadcastReceiver copyBroadcastReceiver);
}
