/*
 * Feeds RxJava callbacks back into AddGroupViewModel by kind. Kind 0 and every kind without its
 * own case pass a throwable to handleError, kinds 1 and 3 set loadingState to true on
 * subscription, and kind 2 posts the loaded list to availableGroups. Every call returns Unit.
 */
package app.notifications.groups;

import java.util.List;

import kotlin.Unit;

import io.reactivex.disposables.Disposable;

import support2.NullChecks;

import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final AddGroupViewModel viewModel;

    public ResultHandler(AddGroupViewModel addGroupViewModel, int i) {
        this.kind = i;
        this.viewModel = addGroupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                // A null throwable fails here, before handleError sees it.
                NullChecks.checkNotNull(error);
                this.viewModel.handleError(error, false, true);
                break;
            case 1:
                Disposable handle = (Disposable) obj;
                // The Disposable only signals the subscription; it is not stored.
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 2:
                List list = (List) obj;
                this.viewModel.availableGroups.j(list);
                break;
            case 3:
                Disposable addHandle = (Disposable) obj;
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            default:
                Throwable loadError = (Throwable) obj;
                NullChecks.checkNotNull(loadError);
                this.viewModel.handleError(loadError, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
