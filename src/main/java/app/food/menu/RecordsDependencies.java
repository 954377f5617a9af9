/*
 * Groups what the food records code needs, the user and food APIs, user and date storage, the
 * record repository and analytics, into one immutable holder, and builds one date formatter per
 * instance. Every argument except context is null-checked on construction.
 */
package app.food.menu;

import android.content.Context;

import java.time.format.DateTimeFormatter;

import analytics.AnalyticsTracker;

import app.food.FoodRecordRepository;

import kotlin.jvm.internal.Intrinsics;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi;

import app.storage.DateStorage;

public final class RecordsDependencies {
    public final Context context;
    public final UserApi userApi;
    public final WhFoodApi whFoodApi;
    public final UserStorage userStorage;
    public final DateStorage memoryStorage;
    public final FoodRecordRepository foodRecordRepository;
    public final AnalyticsTracker analytics;
    public final DateTimeFormatter dateFormatter;

    public RecordsDependencies(Context context, UserApi userApi, WhFoodApi whFoodApi, UserStorage userStorage, DateStorage memoryStorage, FoodRecordRepository foodRecordRepository, AnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(whFoodApi, "whFoodApi");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(memoryStorage, "memoryStorage");
        // The failure message names the parameter foodRecordDao, so a null repository is reported
        // under that name.
        Intrinsics.checkNotNullParameter(foodRecordRepository, "foodRecordDao");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.context = context;
        this.userApi = userApi;
        this.whFoodApi = whFoodApi;
        this.userStorage = userStorage;
        this.memoryStorage = memoryStorage;
        this.foodRecordRepository = foodRecordRepository;
        this.analytics = analytics;
        // The time is fixed literal text and ZZZZZ prints the offset with a colon, or Z at zero,
        // so a day in UTC+5 formats as yyyy-MM-ddT00:00:00+05:00; formatting a value with no
        // offset, such as a plain LocalDate, throws.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00ZZZZZ");
    }
}
