package app.animation;

import java.util.Collections;
import java.util.List;

import app.dispatch.ReviewRecord;
import app.foodrecord.ui.RecordReviewsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import visitors.VisitorsViewModel;

/**
 * The flow collector that app/coroutines/SuspendingTask hands to its observed queries; kind fixes
 * what target is. Kind 2 publishes a food record's review (null when none) as a list of at most
 * one to the record's dataState; kind 8 publishes a pass's visitors to VisitorsViewModel.visitors.
 */
public final class FlowCollectorLambda implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public FlowCollectorLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 2) {
            ReviewRecord review = (ReviewRecord) value;
            List<ReviewRecord> reviews = review != null ? Collections.singletonList(review) : Collections.emptyList();
            ((RecordReviewsViewModel) target).dataState.j(reviews);
        } else {
            ((VisitorsViewModel) target).visitors.setValue((List<?>) value);
        }
        return Unit.INSTANCE;
    }
}
