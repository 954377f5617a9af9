package app.applications.list;

import java.util.Collection;
import java.util.List;

import common.Unit;
import errors.NoBranchException;
import functions.Function1;
import util.AppHelpers;
import app.model.AgreementAndResultQuery;
import app.model.ApplicationDao;
import app.model.Application2;
import app.model.ApplicationResult;
import ru.zalvevel.corpapp.core.database.dao.applications.Application;

/**
 * Kind 0 handles a load error, and kind 1 updates statuses of loaded applications. Kind 2
 * publishes the list, kind 3 handles the count and starts observing once, and any other kind only
 * reports the error.
 */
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
                Collection value = (Collection) greetingCardViewModel3.messages.d();
                // With no list yet (null or empty), an error also raises deleteState. With items
                // present, only the error is reported.
                if (value == null || value.isEmpty()) {
                    greetingCardViewModel3.deleteState.j(Boolean.TRUE);
                }
                greetingCardViewModel3.handleError(it, false, true);
                break;
            case 1:
                // Items are changed in place. Each code needs its own database transaction, and
                // items without a stored result keep their current status.
                List<Application2> applications2 = (List<Application2>) obj;
                for (Application2 application : applications2) {
                    ApplicationDao applicationDao3 = viewModel.applicationsDao;
                    String code = application.code;
                    ApplicationResult applicationResult = (ApplicationResult) AppHelpers.runDbTransaction(applicationDao3.database, true, false, new AgreementAndResultQuery(code, applicationDao3, 2));
                    if (applicationResult != null) {
                        // Maps the stored result onto the status shown in the list
                        Application.Status processingResult;
                        // Mapping is by ordinal: 0 and 1 become APPROVED, 2 and 3 REJECTED, 4
                        // IN_PROGRESS, 5 UNKNOWN. Reordering the stored enum changes this mapping,
                        // and a seventh constant throws.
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
                                throw new NoBranchException(11);
                        }
                        application.status = processingResult;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                List messages = (List) obj;
                GreetingCardViewModel greetingCardViewModel = viewModel;
                greetingCardViewModel.messages.j(messages);
                // deleteState follows the list, true exactly when it is empty.
                greetingCardViewModel.deleteState.j(messages.isEmpty());
                break;
            default:
                Throwable it_2 = (Throwable) obj;
                GreetingCardViewModel greetingCardViewModel4 = viewModel;
                greetingCardViewModel4.handleError(it_2, false, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
