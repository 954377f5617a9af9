/*
 * Forwards reactive-stream callbacks into DiseaseSupportViewModel, with id choosing the branch. Id
 * 0 sets loadingState to true when the subscription's Disposable arrives, and 1 publishes the
 * unread support count. Id 2 passes the error to handleError with false and true. Any other id
 * sets state to whether the list contains COVID_19. Every branch returns Unit.
 */
package app.disease;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import ru.zalvevel.corpapp.core.model.user.Disease;

public final class StateObserver implements Function1 {

    public final int id;

    public final DiseaseSupportViewModel viewModel;

    public StateObserver(DiseaseSupportViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.id) {
            case 0:
                {
                    Disposable result = (Disposable) arg;
                    this.viewModel.loadingState.setValue(Boolean.TRUE);
                    break;
                }
            case 1:
                {
                    Integer count = (Integer) arg;
                    this.viewModel.unreadSupportCount.setValue(count);
                    break;
                }
            case 2:
                {
                    Throwable error = (Throwable) arg;
                    // A null error throws here instead of reaching handleError.
                    Intrinsics.checkNotNull(error);
                    this.viewModel.handleError(error, false, true);
                    break;
                }
            default:
                {
                    List list = (List) arg;
                    this.viewModel.state.setValue(list.contains(Disease.COVID_19));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
