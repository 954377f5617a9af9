/*
 * Declares the Hilt entry point, installed in the service component, through which a
 * HuaweiMessagingService receives its injected fields when inject is called.
 */
package ru.zalvevel.corpapp.feature.push_services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HuaweiMessagingService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface HuaweiMessagingService_GeneratedInjector {
  void inject(HuaweiMessagingService huaweiMessagingService);
}
