/*
 * An RxJava Action that runs one step on the records view model, chosen by kind: hiding the
 * progress flag, starting the day-records load for the selected gym, clearing the loading flag, or
 * refetching day records. Kind 1 builds a Single from MultiTaskCallable kind 10 with the view
 * model's record repository and selected gym. It subscribes that Single on ioScheduler and
 * observes it on mainScheduler. Success is routed through CreateGymRecordsCallback kind 6 and
 * errors to CurrentDateWrapper(2).
 */
package app.gym.records;

import app.callables.MultiTaskCallable;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import observers.CallbackObserver;
import support2.NullChecks;
import app.transport3.CallbackAdapter;

public final class CreateGymRecordsAction implements Action {
    public final int kind;
    public final CreateGymRecordsViewModel viewModel;

    public CreateGymRecordsAction(CreateGymRecordsViewModel createGymRecordsViewModel, int i) {
        this.kind = i;
        this.viewModel = createGymRecordsViewModel;
    }

    @Override
    public final void run() {
        CreateGymRecordsViewModel viewModel;
        switch (this.kind) {
            case 0:
                viewModel = this.viewModel;
                viewModel.progressVisible.setValue(Boolean.FALSE);
                break;
            case 1:
                viewModel = this.viewModel;
                GymRecordsInteractor recordRepository = viewModel.recordRepository;
                Object selected = viewModel.selectedGym.getValue();
                // The selected gym must already be set; the value is null-checked before it is
                // cast to Gym.
                NullChecks.checkNotNull(selected);
                Gym gym = (Gym) selected;
                recordRepository.getClass();
                // The callable runs on ioScheduler and its result is delivered on mainScheduler,
                // where CreateGymRecordsCallback kind 6 stores the day list and starts observing
                // the week's records.
                Single task = new ii.h_2(4, new MultiTaskCallable(10, recordRepository, gym)).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler);
                CreateGymRecordsCallback onComplete = new CreateGymRecordsCallback(viewModel, 6);
                CallbackAdapter onSuccess = new CallbackAdapter(17, onComplete);
                CurrentDateWrapper errorLambda = new CurrentDateWrapper(2);
                CallbackAdapter onError = new CallbackAdapter(18, errorLambda);
                CallbackObserver observer = new CallbackObserver(1, onSuccess, onError);
                task.subscribe(observer);
                // The observer is added to the view model's disposables so it is tracked with the
                // view model's other subscriptions.
                viewModel.disposables.add(observer);
                // Loading is flagged only after the subscription is registered.
                viewModel.loadingState.setValue(Boolean.TRUE);
                break;
            // Kinds 2 and 3 behave the same way and only clear loadingState.
            case 2:
                viewModel = this.viewModel;
                viewModel.loadingState.setValue(Boolean.FALSE);
                break;
            case 3:
                viewModel = this.viewModel;
                viewModel.loadingState.setValue(Boolean.FALSE);
                break;
            // Any kind other than 0 to 3 falls through to fetchDayRecords.
            default:
                viewModel = this.viewModel;
                viewModel.fetchDayRecords();
        }
    }
}
