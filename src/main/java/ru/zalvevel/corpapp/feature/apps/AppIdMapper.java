/*
 * Maps an indexed AppResp to its app id; the index is unboxed and then discarded, so only the
 * element decides the result.
 */
package ru.zalvevel.corpapp.feature.apps;

import kotlin.jvm.functions.Function2;

import support2.NullChecks;

import ru.zalvevel.corpapp.core.network.api.common.AppResp;

public final class AppIdMapper implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        AppResp app = (AppResp) obj2;
        NullChecks.checkNotNullParameter(app, "app");
        return app.getAppId();
    }
}
