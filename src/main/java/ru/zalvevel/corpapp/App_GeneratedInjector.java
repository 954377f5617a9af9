/*
 * Entry point in the singleton component for filling an App's injected fields.
 */
package ru.zalvevel.corpapp;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
public interface App_GeneratedInjector {
  /**
   * Hilt_App.inject calls this at most once per App.
   */
  void injectApp(App app);
}
