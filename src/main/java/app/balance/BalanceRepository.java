/*
 * Turns the user balance API call into a reactive source. loadBalance wraps the RxJava Single from
 * UserApi with a fallback response, then with a mapper that receives this repository, and returns
 * the combined li.d_2. The repository keeps the API, BalanceStorage and AppClock it was
 * constructed with.
 */
package app.balance;

import app.storage.AppClock;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.lambda.MultiLambda;

import ru.zalvevel.corpapp.core.network.api.user.BalanceResp;
import ru.zalvevel.corpapp.core.network.api.user.UserApi;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;

import equipment.DelegatingConsumer;

import ru.zalvevel.corpapp.core.storage.items.BalanceStorage;

public final class BalanceRepository {
    public static List balances;
    public final UserApi userApi;
    public final BalanceStorage balanceStorage;
    public final AppClock currentDateWrapper;

    public BalanceRepository(UserApi userApi, BalanceStorage balanceStorage, AppClock currentDateWrapper) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        Intrinsics.checkNotNullParameter(balanceStorage, "balanceStorage");
        Intrinsics.checkNotNullParameter(currentDateWrapper, "currentDateWrapper");
        this.userApi = userApi;
        this.balanceStorage = balanceStorage;
        this.currentDateWrapper = currentDateWrapper;
    }

    public final li.d_2 loadBalance() {
        // getBalance$default is the Kotlin default-argument helper; mask 1 makes its first
        // parameter take its default value.
        io.reactivex.Single request = UserApiDefaults.getBalance$default(this.userApi, null, 1, null);
        EmptyList empty;
        // an empty balance is used when the request fails
        BalanceResp fallback = new BalanceResp(0.0, empty = EmptyList.INSTANCE, empty);
        gi.o_2 withFallback = new gi.o_2(2, request, fallback);
        // The mapper receives this repository, so it can reach the storage and clock fields.
        MultiLambda mapper = new MultiLambda(26, this);
        DelegatingConsumer adapter = new DelegatingConsumer(2, mapper);
        return new li.d_2(withFallback, adapter, 1);
    }
}
