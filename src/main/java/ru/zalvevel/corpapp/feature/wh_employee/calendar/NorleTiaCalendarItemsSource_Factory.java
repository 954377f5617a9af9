package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.wh_employee.NorleTiaDao;
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper;

/**
 * Every get builds a new NorleTiaCalendarItemsSource, taking context, dao and date wrapper from
 * their providers at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NorleTiaCalendarItemsSource_Factory implements Factory<NorleTiaCalendarItemsSource> {
  private Provider<Context> contextProvider;

  private Provider<NorleTiaDao> daoProvider;

  private Provider<CurrentDateWrapper> wrapperProvider;

  public NorleTiaCalendarItemsSource_Factory(Provider<Context> contextProvider,
      Provider<NorleTiaDao> daoProvider, Provider<CurrentDateWrapper> wrapperProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public NorleTiaCalendarItemsSource get() {
    return newInstance(contextProvider.get(), daoProvider.get(), wrapperProvider.get());
  }

  /**
   * For callers that already hold the three dependencies. The argument order must match the
   * NorleTiaCalendarItemsSource constructor.
   */
  public static NorleTiaCalendarItemsSource newInstance(Context context, NorleTiaDao dao,
      CurrentDateWrapper wrapper) {
    return new NorleTiaCalendarItemsSource(context, dao, wrapper);
  }
}
