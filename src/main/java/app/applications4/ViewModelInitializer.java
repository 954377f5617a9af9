/*
 * Runs one of two view-model setup actions, chosen by kind. Kind 0 builds and starts the form's
 * request chain. It hooks ResultHandler 0 to run on subscription and ResultHandler 1 on error,
 * then stores the resulting observer in the view model's disposables. Any other kind hands the
 * events LiveData to registerLifecycleHelper.
 */
package app.applications4;

import app.notifications.groups.DeferredTask;
import app.common.ErrorLambda;
import equipment.DelegatingConsumer;
import app.applications3.UploadFile;
import app.di.TaskCallable;
import app.draberel.LayoutUtilsKt;
import app.continuations.DispatchLambda;
import support2.x_2;
import kotlin.Unit;

public final class ViewModelInitializer implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ViewModelInitializer(CreateForTimeViewModel createForTimeViewModel, int i2) {
        this.kind = i2;
        this.viewModel = createForTimeViewModel;
    }

    public final CreateForTimeViewModel viewModel;

    @Override
    public final Object invoke() {
        int variant = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateForTimeViewModel createForTimeViewModel = this.viewModel;
        switch (variant) {
            case 0:
                UploadFile emptyPhoto = CreateForTimeViewModel.EMPTY_PHOTO;
                // One x_2 instance is handed to both the request step and the completion task, so
                // both see the same field a, which starts as an empty string.
                x_2 error = new x_2();
                error.a = "";
                // Request chain: subscribe on one scheduler, observe on the other, toggle loading and report errors
                ii.h_2 source = new ii.h_2(4, new TaskCallable(15, createForTimeViewModel));
                DispatchLambda request = new DispatchLambda(4, createForTimeViewModel, error);
                DelegatingConsumer requestAdapter = new DelegatingConsumer(15, request);
                gi.k_2 scheduled = new gi.a_2(6, source, requestAdapter).l(createForTimeViewModel.dateTimeRepository).i(createForTimeViewModel.timeSlotRepository);
                ResultHandler onSubscribe = new ResultHandler(createForTimeViewModel, 0);
                DelegatingConsumer onSubscribeAdapter = new DelegatingConsumer(16, onSubscribe);
                xh.a_2 peeked = new gi.m_2(scheduled, onSubscribeAdapter, di.c_2.c, di.c_2.b);
                ResultHandler onError = new ResultHandler(createForTimeViewModel, 1);
                xh.a_2 completable = peeked.f(new DelegatingConsumer(17, onError));
                DeferredTask onComplete = new DeferredTask(2, createForTimeViewModel, error);
                ErrorLambda errorFunction = new ErrorLambda(14);
                DelegatingConsumer errorAdapter = new DelegatingConsumer(13, errorFunction);
                fi.c_2 observer = new fi.c_2(0, errorAdapter, onComplete);
                completable.j(observer);
                // The observer is added to disposables right after subscribing, so the view model
                // holds it while the request runs.
                createForTimeViewModel.disposables.add(observer);
                return unit;
            default:
                LayoutUtilsKt.registerLifecycleHelper(createForTimeViewModel.events);
                return unit;
        }
    }
}
