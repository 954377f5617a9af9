/*
 * Supplies EmployersFetcher objects to Dagger. On each get() it pulls an EmployeeDao and an
 * EmployersGroupDao from its two providers and hands them to newInstance, which runs the
 * constructor.
 */
package ru.zalvevel.corpapp.feature.employers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.employes.EmployeeDao;
import ru.zalvevel.corpapp.core.database.dao.employes.EmployersGroupDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployersFetcher_Factory implements Factory<EmployersFetcher> {
  private final javax.inject.Provider<EmployeeDao> daoProvider;

  private final javax.inject.Provider<EmployersGroupDao> groupDaoProvider;

  public EmployersFetcher_Factory(Provider<EmployeeDao> daoProvider,
      Provider<EmployersGroupDao> groupDaoProvider) {
    this.daoProvider = daoProvider;
    this.groupDaoProvider = groupDaoProvider;
  }

  @Override
  public EmployersFetcher get() {
    // The employee DAO comes first and the group DAO second, matching the constructor. Swapping
    // the providers would not compile because their types differ.
    return newInstance(daoProvider.get(), groupDaoProvider.get());
  }

  public static EmployersFetcher newInstance(EmployeeDao dao, EmployersGroupDao groupDao) {
    return new EmployersFetcher(dao, groupDao);
  }
}
