/*
 * Holds the UserApi that ReceiptsViewModel reads directly to request receipts; the constructor
 * rejects a null api.
 */
package ui.receipts;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.user.UserApi;

public final class ReceiptsRepository {
    public final UserApi userApi;

    public ReceiptsRepository(UserApi userApi) {
        Intrinsics.checkNotNullParameter(userApi, "userApi");
        this.userApi = userApi;
    }
}
