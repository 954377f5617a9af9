package ru.zalvevel.corpapp.feature.wh_employee.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the list fragment base casts its component to before injecting.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface NorleTiaListFragment_GeneratedInjector {
  void inject(NorleTiaListFragment fragment);
}
