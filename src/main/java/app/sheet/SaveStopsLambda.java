package app.sheet;

import app.coroutine2.RecentStopRepository;
import app.lambda.TaxiDraft;
import app.lambda.TaxiRepository;
import app.util.MiscUtilsKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The suspending blocks that run in one transaction, built as functions of their continuation
 * (Room calls them with it): kind 7 saves the taxi form's draft (CreateTaxiRecordViewModel.saveDraft:
 * its passengers, route items and the draft row), kind 9 replaces the recent stops by the given list
 * (RecentStopRepository.saveStops).
 */
public final class SaveStopsLambda implements Function1<Object, Object> {
    public final Object repository;
    public final Object stops;
    public final int kind;

    public SaveStopsLambda(Object repository, Object stops, Continuation completion, int kind) {
        this.repository = repository;
        this.stops = stops;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (this.kind == 7) {
            return MiscUtilsKt.dispatchUpdate((TaxiRepository) this.repository, (TaxiDraft) this.stops, (Continuation) continuation);
        }
        return MiscUtilsKt.replaceAll((RecentStopRepository) this.repository, (List) this.stops, (Continuation) continuation);
    }
}
