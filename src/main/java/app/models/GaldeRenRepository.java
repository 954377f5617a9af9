package app.models;

import app.scope.FunctionAdapter;

import app.zalvevel.dispatch.EmptyLists;

import java.util.ArrayList;

import app.coroutines.LambdaDispatcher;

import mapping.MappedOperator;

import reactive.FallbackOperator;
import reactive.WrappedOperator;

import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApiDefaults;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp;

import support2.NullChecks;

import streams.DataSource;

public final class GaldeRenRepository {
    public final GaldeRenApi api;

    /**
     * items starts as null, and nothing in this class assigns it.
     */
    public ArrayList items;

    public GaldeRenRepository(GaldeRenApi galdeRenApi) {
        NullChecks.checkParameter(galdeRenApi, "galdeRenApi");
        this.api = galdeRenApi;
    }

    /**
     * Chain order: the default request, then pairing with an empty response, then mapping through
     * a dispatcher bound to this repository, then wrapping.
     */
    public final WrappedOperator loadGaldeRen() {
        DataSource source = GaldeRenApiDefaults.getGaldeRenDefault(this.api, null, 1, null);
        EmptyLists empty = EmptyLists.INSTANCE;
        // Response with empty lists, paired with the loaded source
        GaldeRenDataResp emptyResp = new GaldeRenDataResp(empty, empty);
        // The source is paired with emptyResp, a response whose two lists are both empty.
        FallbackOperator withFallback = new FallbackOperator(2, source, emptyResp);
        LambdaDispatcher onLoaded = new LambdaDispatcher(5, this);
        FunctionAdapter mapper = new FunctionAdapter(16, onLoaded);
        MappedOperator mapped = new MappedOperator(withFallback, mapper, 2);
        return new WrappedOperator(3, mapped);
    }
}
