/*
 * Declares the singleton-component entry point that fills a BalanceWidgetProvider's injected
 * fields. Hilt_BalanceWidgetProvider reaches it through the broadcast-receiver component manager.
 */
package ru.zalvevel.corpapp.feature.balance;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalanceWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BalanceWidgetProvider_GeneratedInjector {
  void inject(BalanceWidgetProvider balanceWidgetProvider);
}
