/*
 * At construction, checks through Kotlin Intrinsics that gymApi, userStorage and recordsDao are
 * non-null, throwing with the parameter name if not. gymApi is the only state it keeps.
 */
package gym;

import app.gym.GymRecordsRepository;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;

public final class GymRecordsManager {
  public final GymApi gymApi;

  public GymRecordsManager(
      GymApi gymApi,
      UserStorage userStorage,
      GymRecordsRepository recordsDao,
      GymRepository gymRepository
  ) {
    Intrinsics.checkNotNullParameter(gymApi, "gymApi");
    Intrinsics.checkNotNullParameter(userStorage, "userStorage");
    Intrinsics.checkNotNullParameter(recordsDao, "recordsDao");
    this.gymApi = gymApi;
  }
}
