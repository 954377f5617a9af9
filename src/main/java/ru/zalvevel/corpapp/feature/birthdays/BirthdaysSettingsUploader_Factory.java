/*
 * Supplies BirthdaysSettingsUploader. get reads one value from each of seven providers, including
 * a Gson instance and a single Scheduler, and hands them to newInstance, which calls the
 * constructor. Each get builds a new uploader.
 */
package ru.zalvevel.corpapp.feature.birthdays;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi;
import ru.zalvevel.corpapp.core.storage.items.BirthdaysStorage;
import ru.zalvevel.corpapp.core.storage.items.EmployeesStorage;
import ru.zalvevel.corpapp.core.storage.items.UserStorage;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BirthdaysSettingsUploader_Factory implements Factory<BirthdaysSettingsUploader> {
  private Provider<SimaTeamApi> simaTeamApiProvider;

  private Provider<BirthdayDao> birthdayDaoProvider;

  private Provider<BirthdaysStorage> birthdaysStorageProvider;

  private Provider<EmployeesStorage> employeesStorageProvider;

  private Provider<UserStorage> userStorageProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Only one Scheduler is injected here, and it is passed as the constructor's last argument.
   */
  private Provider<Scheduler> schedulerProvider;

  @Override
  public BirthdaysSettingsUploader get() {
    // Arguments are resolved left to right. A throwing provider stops construction before later
    // providers are asked.
    return newInstance(simaTeamApiProvider.get(), birthdayDaoProvider.get(), birthdaysStorageProvider.get(), employeesStorageProvider.get(), userStorageProvider.get(), gsonProvider.get(), schedulerProvider.get());
  }

  /**
   * Takes the same seven arguments in the same order as get, without providers.
   */
  public static BirthdaysSettingsUploader newInstance(SimaTeamApi simaTeamApi,
      BirthdayDao birthdayDao, BirthdaysStorage birthdaysStorage,
      EmployeesStorage employeesStorage, UserStorage userStorage, Gson gson,
      Scheduler scheduler) {
    return new BirthdaysSettingsUploader(simaTeamApi, birthdayDao, birthdaysStorage, employeesStorage, userStorage, gson, scheduler);
  }
}
