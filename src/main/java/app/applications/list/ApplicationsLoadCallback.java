/*
 * A single Function1 whose kind selects one step of loading the applications list in
 * GreetingCardViewModel. Kind 3 receives a count, starts one Room flowable on the applications
 * table and sets the empty flag. Each emission goes through kind 1, which overwrites each
 * application's status from its stored result, and then through kind 2, which publishes the list.
 * Kind 0 and any kind above 3 pass errors to handleError, and kind 0 also raises the empty flag
 * while no messages are shown. The view model's loading flag, messages, deleteState and
 * disposables are the shared state.
 */
package app.applications.list;

import androidx.room.RxRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import util.AppHelpers;
import app.model.AgreementAndResultQuery;
import app.model.ApplicationDao;
import app.model.Application2;
import app.model.ApplicationResult;
import app.model.CarAndApplicationQuery;
import ru.zalvevel.corpapp.core.database.dao.applications.Application;

public final class ApplicationsLoadCallback implements Function1 {
    public final int kind;
    public final GreetingCardViewModel viewModel;

    public ApplicationsLoadCallback(GreetingCardViewModel greetingCardViewModel, int kind) {
        this.kind = kind;
        viewModel = greetingCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Throwable it = (Throwable) obj;
                GreetingCardViewModel greetingCardViewModel3 = viewModel;
                Collection value = greetingCardViewModel3.getMessages().getValue();
                // The empty flag is raised only when nothing is displayed yet, so an error during
                // a refresh leaves an existing list and its flag unchanged.
                if (value == null || value.isEmpty()) {
                    greetingCardViewModel3.getDeleteState().setValue(Boolean.TRUE);
                }
                greetingCardViewModel3.handleError(it, false, true);
                break;
            case 1:
                List<Application2> applications2 = (List<Application2>) obj;
                for (Application2 application : applications2) {
                    ApplicationDao applicationDao3 = viewModel.applicationsDao;
                    String code = application.code;
                    // One database transaction per application looks up the stored result by code.
                    // When there is no result, the status stays as it was loaded.
                    ApplicationResult applicationResult = (ApplicationResult) AppHelpers.runDbTransaction(applicationDao3.database, true, false, new AgreementAndResultQuery(code, applicationDao3, 2));
                    if (applicationResult != null) {
                        // Maps the stored result onto the status shown in the list
                        Application.Status processingResult;
                        // Ordinals 0 and 1 give APPROVED, 2 and 3 give REJECTED, 4 gives
                        // IN_PROGRESS and 5 gives UNKNOWN. For example, ordinal 3 yields REJECTED,
                        // and an ordinal above 5 throws NoWhenBranchMatchedException.
                        switch (applicationResult.status.ordinal()) {
                            case 0:
                                processingResult = Application.Status.APPROVED;
                                break;
                            case 1:
                                processingResult = Application.Status.APPROVED;
                                break;
                            case 2:
                                processingResult = Application.Status.REJECTED;
                                break;
                            case 3:
                                processingResult = Application.Status.REJECTED;
                                break;
                            case 4:
                                processingResult = Application.Status.IN_PROGRESS;
                                break;
                            case 5:
                                processingResult = Application.Status.UNKNOWN;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // The status is changed in place on the emitted object, so kind 2 receives
                        // the list already updated.
                        application.status = processingResult;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List messages = (List) obj;
                GreetingCardViewModel greetingCardViewModel = viewModel;
                greetingCardViewModel.getMessages().setValue(messages);
                // An empty list sets deleteState to true, and one or more items set it to false.
                greetingCardViewModel.getDeleteState().setValue(messages.isEmpty());
                break;
            case 3:
                Integer num = (Integer) obj;
                GreetingCardViewModel greetingCardViewModel2 = viewModel;
                // Starts observing the applications table only once
                if (!greetingCardViewModel2.loading) {
                    greetingCardViewModel2.loading = true;
                    ApplicationDao applicationDao = greetingCardViewModel2.applicationsDao;
                    // Subscribed to the "applications" table. Each emission passes through kind 1
                    // to update statuses, then reaches kind 2 to publish the list. The query runs
                    // on the IO scheduler and results arrive on the main scheduler, where the state
                    // updates in kind 2 happen.
                    Disposable result = RxRoom.createFlowable(applicationDao.database, false, new String[]{"applications"},
                                    connection -> new CarAndApplicationQuery(applicationDao, 1).invoke(t6.a_2.wrap(connection)))
                            .doOnNext(new ApplicationsLoadCallback(greetingCardViewModel2, 1)::invoke)
                            .subscribeOn(greetingCardViewModel2.ioScheduler).observeOn(greetingCardViewModel2.mainScheduler)
                            .subscribe(new ApplicationsLoadCallback(greetingCardViewModel2, 2)::invoke, Throwable::printStackTrace);
                    // Errors from this stream only print a stack trace; they never reach kind 0 or
                    // handleError.
                    greetingCardViewModel2.disposables.add(result);
                }
                // A count of 0 gives true, while null or any other count gives false. For example,
                // 5 gives false.
                greetingCardViewModel2.getDeleteState().setValue(num != null && num.intValue() == 0);
                break;
            default:
                Throwable it_2 = (Throwable) obj;
                GreetingCardViewModel greetingCardViewModel4 = viewModel;
                // Unlike kind 0, this path never touches deleteState.
                greetingCardViewModel4.handleError(it_2, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
