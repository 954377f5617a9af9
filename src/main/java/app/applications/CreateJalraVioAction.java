package app.applications;

import java.util.ArrayList;
import java.util.List;

import app.model.JalraVioCar;
import app.model.PassRecord;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import prefs.UserStorage;

import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.slp.helper.RunOnce;

/**
 * The create-pass form's follow-ups (CreateJalraVioClickListener, CreateJalraVioEventHandler): kind 0
 * opens the visitors list and 1 closes the form, both once the draft is saved (they run as
 * ApplicationsViewModel.refresh's onCancel); kind 2, the confirmation's yes, sends the pass, fetches the
 * applications again and closes the form.
 */
public final class CreateJalraVioAction implements kotlin.jvm.functions.Function0 {
    public final ApplicationsViewModel viewModel;
    public final int kind;

    public CreateJalraVioAction(ApplicationsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.getErrorLive().setValue(new RunOnce());
                break;
            case 1:
                viewModel.getNavigationEvent().setValue(new RunOnce());
                break;
            default:
                createPass(viewModel);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The form's checks have passed (organization, visit target and at least one visitor are set). */
    private static void createPass(ApplicationsViewModel viewModel) {
        UserStorage userStorage = viewModel.getUserStorage();
        String userId = userStorage.getUserId();
        if (userId == null) {
            viewModel.handleError(util.ErrorFactory.create(401, 4, "userId == null"), false, true);
            return;
        }
        List<ApplicationReq.CreateJalraVioParams.Visitor> visitors = new ArrayList<>();
        for (PassRecord visitor : viewModel.getResultLive().getValue()) {
            JalraVioCar car = visitor.getOwner();
            visitors.add(new ApplicationReq.CreateJalraVioParams.Visitor(visitor.getName(),
                    visitor.getBirthdate().atStartOfDay(), visitor.getType().name(),
                    car == null ? null : new ApplicationReq.CreateJalraVioParams.Car(car.brand, car.model, car.number)));
        }
        ApplicationReq.CreateJalraVioParams params = new ApplicationReq.CreateJalraVioParams(userId,
                viewModel.getNumberQuery().getValue(), viewModel.getStatusQuery().getValue(),
                viewModel.getNextSync().getValue(), visitors);
        Single request = ApplicationsApiDefaults.createApplicationWithDefaults(viewModel.getApplicationsApi(), userId, null,
                ApplicationReq.CreateJalraVioParams.context, new ApplicationReq(params), 2, null);
        // Once created, the applications are fetched again (0 standing in when that fetch fails), as the other forms do.
        viewModel.disposables.add(request.flatMap(created -> viewModel.getFetcher().fetchAllApplications().onErrorReturnItem(0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> viewModel.loadingState.j(Boolean.TRUE))
                .doFinally(() -> viewModel.loadingState.j(Boolean.FALSE))
                .subscribe(response -> viewModel.getNavigationEvent().setValue(new RunOnce()),
                        error -> viewModel.handleError((Throwable) error, false, true)));
    }
}
