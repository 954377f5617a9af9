/*
 * At construction, checks all five arguments for null through Kotlin Intrinsics, throwing with the
 * parameter name on the first null. It keeps only gymApi; the storage, DAO and analytics arguments
 * are checked but not stored.
 */
package gym;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.gym.GymRecordsRepository;
import app.gym.RoomFlowProvider;

import kotlin.jvm.internal.Intrinsics;

import prefs.NotificationPrefs;

import ru.zalvevel.corpapp.core.network.api.gym.GymApi;

public final class GymRepository {
  public final GymApi gymApi;

  public GymRepository(
      GymApi gymApi,
      NotificationPrefs gymStorage,
      RoomFlowProvider gymDao,
      GymRecordsRepository gymRecordDao,
      Analytics analytics
  ) {
    Intrinsics.checkNotNullParameter(gymApi, "gymApi");

    Intrinsics.checkNotNullParameter(gymStorage, "gymStorage");

    Intrinsics.checkNotNullParameter(gymDao, "gymDao");
    Intrinsics.checkNotNullParameter(gymRecordDao, "gymRecordDao");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    this.gymApi = gymApi;
  }
}
