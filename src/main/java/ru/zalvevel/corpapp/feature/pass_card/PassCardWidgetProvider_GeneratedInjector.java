/*
 * Entry point installed in SingletonComponent. The widget provider base gets its component from
 * BroadcastReceiverComponentManager using the broadcast's context, and calls
 * injectPassCardWidgetProvider with itself.
 */
package ru.zalvevel.corpapp.feature.pass_card;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PassCardWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PassCardWidgetProvider_GeneratedInjector {
  void injectPassCardWidgetProvider(PassCardWidgetProvider passCardWidgetProvider);
}
