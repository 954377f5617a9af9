package app.models;

import equipment.DelegatingConsumer;

import app.zalvevel.dispatch.EmptyLists;

import java.util.ArrayList;
import java.util.List;

import app.coroutines.LambdaDispatcher;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApiDefaults;
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenDataResp;

import support2.NullChecks;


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
     * Chain order: the default request, then an empty response in place of an error, then mapping through
     * a dispatcher bound to this repository, then only completion is kept.
     */
    public final Completable loadGaldeRen() {
        Single source = GaldeRenApiDefaults.getGaldeRen$default(this.api, null, 1, null);
        List empty = EmptyLists.INSTANCE;
        // Response with empty lists, given in place of a failed load
        GaldeRenDataResp emptyResp = new GaldeRenDataResp(empty, empty);
        Single withFallback = source.onErrorReturnItem(emptyResp);
        LambdaDispatcher onLoaded = new LambdaDispatcher(5, this);
        DelegatingConsumer mapper = new DelegatingConsumer(16, onLoaded);
        Single mapped = withFallback.map(mapper);
        return mapped.ignoreElement();
    }
}
