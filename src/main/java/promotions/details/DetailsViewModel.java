/*
 * Finds one promotion by uuid in the list kept by the GaldeRenRepository and exposes the result
 * through four i0_2 holders: promotion, error, loading and empty. The constructor searches the
 * cached list when it exists and otherwise fetches first. fetchPromotions reloads on
 * promotionsRepository, delivers on resultHandler and, on completion, runs loadPromotion through
 * DetailsRunnable. DetailsClickListener also calls fetchPromotions and reads promotion.
 */
package promotions.details;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;
import app.draberel.LayoutUtilsKt;
import app.coroutines.LambdaDispatcher;
import app.data.dao.DaoDispatcher;
import app.foodrecord.ui.MultiCallback;
import app.models.PromotionListEntry;
import app.models.AwardItem;
import app.models.GaldeRenRepository;

import java.util.ArrayList;
import java.util.Iterator;

import observers.CallbackObserver;


import io.reactivex.Completable;
import io.reactivex.Scheduler;


import support2.NullChecks;

public final class DetailsViewModel extends BaseErrorHandler {
    public final String promotionUuid;

    public final GaldeRenRepository promotionsUpdater;

    public final Scheduler promotionsRepository;

    public final Scheduler resultHandler;

    public final i0_2 promotion;

    public final i0_2 error;

    public final i0_2 loading;

    public final i0_2 empty;

    public DetailsViewModel(String promotionUuid, GaldeRenRepository promotionsUpdater, Scheduler promotionsRepository, Scheduler resultHandler) {
        super();
        NullChecks.checkNotNullParameter(promotionsUpdater, "promotionsUpdater");
        this.promotionUuid = promotionUuid;
        this.promotionsUpdater = promotionsUpdater;
        this.promotionsRepository = promotionsRepository;
        this.resultHandler = resultHandler;
        promotion = new i0_2();
        error = new i0_2();
        loading = new i0_2();
        empty = new i0_2();
        // A non-null list is searched directly; a null list triggers a reload, and the search runs
        // when that reload completes.
        ArrayList items = promotionsUpdater.items;
        if (items != null) {
            this.loadPromotion();
        } else {
            this.fetchPromotions();
        }
    }

    /**
     * Requires items to be non-null. Picks the first AwardItem whose uuid equals promotionUuid and
     * skips other PromotionListEntry kinds. With no match, only empty is signalled.
     */
    public final void loadPromotion() {
        Object found;
        search: {
            NullChecks.checkNotNull(promotionsUpdater.items);
            Iterator iterator = promotionsUpdater.items.iterator();

            // Each visited entry overwrites found, so found is reset to null when the list runs
            // out; only a matching AwardItem leaves the labelled block with a value, which lets
            // the cast below succeed.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }

                found = iterator.next();
                PromotionListEntry entry = (PromotionListEntry) found;
                // Example: for entries [other kind, AwardItem a, AwardItem b] and promotionUuid b,
                // the first is skipped, a fails the comparison and b exits the search.
                if (entry instanceof AwardItem) {
                    if (NullChecks.areEqual(((AwardItem) entry).uuid, promotionUuid)) {
                        break search;
                    }
                }
            } while (true);
        }

        PromotionListEntry match = (PromotionListEntry) found;
        AwardItem item = null;
        if (match != null) {
            item = (AwardItem) match;
        }

        if (item != null) {
            promotion.j(item);
        } else {
            LayoutUtilsKt.registerLifecycleHelper(empty);
        }

    }

    public final void fetchPromotions() {
        // loading gets TRUE and error gets FALSE before the request starts; the doFinally step
        // later passes FALSE to loading on both success and error.
        loading.j(Boolean.TRUE);
        error.j(Boolean.FALSE);
        // Reload the promotions, then show the requested one once loading completes.
        Completable operation = promotionsUpdater.loadGaldeRen().subscribeOn(promotionsRepository).observeOn(resultHandler);
        Completable withErrorHandler = operation.doOnError(new MultiCallback(23, new LambdaDispatcher(15, this)));
        Completable withFinally = withErrorHandler.doFinally(new DetailsRunnable(this, 0));
        DetailsRunnable onComplete = new DetailsRunnable(this, 1);
        CallbackObserver subscriber = new CallbackObserver(0, new MultiCallback(24, new DaoDispatcher(13)), onComplete);
        withFinally.subscribe(subscriber);
        // The subscription is kept in disposables, so it is tracked with the view model's other
        // subscriptions.
        disposables.add(subscriber);
    }
}
