/*
 * Holds two zero-argument actions for the birthdays view model, chosen by variant: one builds and
 * starts the load chain, the other hands loadingLiveData to registerLifecycleHelper. The load
 * chain runs the loader's source and then the remote source. It subscribes on the io scheduler and
 * delivers on the main scheduler. A variant-3 callback raises loadingState and a variant-4
 * callback reports errors, and the resulting subscription is added to the view model's
 * disposables.
 */
package birthdays;

import app.draberel.LayoutUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.rx.IxnoRex;
import app.rxfunctions.Functions;
import app.rxobservers.Disposable;
import app.rxops.ChainedSource;
import app.rxops.ObserveOnSource;
import app.rxops.PeekSource;

public final class BirthdaysViewModelSupplier implements Function0 {
    public final int variant;
    public final BirthdaysViewModel viewModel;

    public BirthdaysViewModelSupplier(BirthdaysViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return subscribeBirthdays();
            default:
                return emitLoadingEvent();
        }
    }

    private final Unit subscribeBirthdays() {
        BirthdaysViewModel model = this.viewModel;
        IxnoRex loaded = model.birthdaysLoader.load();
        IxnoRex remote = model.remoteSource.fetch();
        // andThen starts the wrapped remote source only after the loader's source completes.
        // subscribeOn and observeOn apply to the combined chain, so steps added after observeOn
        // receive results on the main scheduler.
        ObserveOnSource scheduler2 = loaded.andThen(new ChainedSource(2, remote, Functions.ALWAYS_TRUE))
                .subscribeOn(model.ioScheduler).observeOn(model.mainScheduler);
        BirthdaysViewModelCallback scheduler3 = new BirthdaysViewModelCallback(model, 3);
        DelegatingCallback scheduler4 = new DelegatingCallback(scheduler3, 0);
        PeekSource scheduler5 = new PeekSource(scheduler2, scheduler4, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION);
        BirthdaysRunnable scheduler6 = new BirthdaysRunnable(model, 2);
        IxnoRex scheduler7 = new ChainedSource(1, scheduler5, scheduler6);
        BirthdaysViewModelCallback scheduler8 = new BirthdaysViewModelCallback(model, 4);
        IxnoRex scheduler11 = scheduler7.doOnError(new DelegatingCallback(scheduler8, 1));
        BirthdaysRunnable scheduler12 = new BirthdaysRunnable(model, 3);
        BirthdaysResponseHandler scheduler13 = new BirthdaysResponseHandler(2);
        DelegatingCallback scheduler14 = new DelegatingCallback(scheduler13, 2);
        Disposable i = new Disposable(0, scheduler14, scheduler12);
        // The observer is subscribed first and then added to model.disposables, together with the
        // view model's other subscriptions.
        scheduler11.subscribe(i);

        model.disposables.add(i);
        return Unit.INSTANCE;
    }

    private final Unit emitLoadingEvent() {
        LayoutUtilsKt.registerLifecycleHelper(this.viewModel.loadingLiveData);
        return Unit.INSTANCE;
    }
}
