/*
 * Supplies StringResources from the AppModule singleton; get delegates to the static
 * provideStringResources, which calls the module method on every request, holds no result itself,
 * and turns a null return into a NullPointerException through checkNotNullFromProvides.
 */
package ru.zalvevel.corpapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.zalvevel.slp.helper.StringResources;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideStringResourcesFactory implements Factory<StringResources> {
  @Override
  public StringResources get() {
    return provideStringResources();
  }

  public static StringResources provideStringResources() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStringResources());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideStringResourcesFactory INSTANCE = new AppModule_ProvideStringResourcesFactory();
  }
}
