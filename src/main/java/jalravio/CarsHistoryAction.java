/*
 * Carries three fragment callbacks chosen by actionType. Type 0 takes a RunOnce and, on its first
 * use only, logs navigateBack and calls e_2.k(fragment).b(). Types 1 and 2 take a list position,
 * look up that car in the view model's current list, log it and launch a TimestampSyncJob. The log
 * lines name them a car click and a delete click, and the two job calls differ only in argument
 * order.
 */
package jalravio;

import androidx.lifecycle.ViewModelKt;

import coroutines.BlockingRunner;

import kotlin.jvm.functions.Function1;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import app.model.JalraVioCar;

import kotlin.Unit;

import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;

public final class CarsHistoryAction implements Function1 {
    public final int actionType;
    public final CarsHistoryFragment fragment;

    public CarsHistoryAction(CarsHistoryFragment carsHistoryFragment, int i) {
        this.actionType = i;
        this.fragment = carsHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                RunOnce runOnce = (RunOnce) obj;
                // The executed flag is set before acting, so a second delivery of the same RunOnce
                // does nothing.
                if (!runOnce.executed) {
                    runOnce.executed = true;
                    Logger logger = LogProvider.logger;
                    CarsHistoryFragment carsHistoryFragment = this.fragment;
                    logger.tag(carsHistoryFragment.tag);
                    logger.log("navigateBack");
                    carsHistoryFragment.getClass();
                    com.bumptech.glide.e_2.k(carsHistoryFragment).b();
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                CarsHistoryFragment carsHistoryFragment2 = this.fragment;
                // The position indexes the list read from carsLiveData. checkNotNull throws if
                // that read yields null, and List.get throws IndexOutOfBoundsException for a
                // position past the end, such as position 3 in a three-car list.
                Object d = carsHistoryFragment2.getCarsHistoryViewModel().carsLiveData.d();
                NullChecks.checkNotNull(d);
                JalraVioCar jalraVioCar = (JalraVioCar) ((List) d).get(intValue);
                Logger logger2 = LogProvider.logger;
                logger2.tag(carsHistoryFragment2.tag);
                logger2.log("car clicked: " + jalraVioCar);
                CarsHistoryViewModel viewModel = carsHistoryFragment2.getCarsHistoryViewModel();
                NullChecks.checkNotNullParameter(jalraVioCar, "car");
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TimestampSyncJob(jalraVioCar, viewModel, null), 3);
                // break falls through to the shared return of Unit below, the same value case 0
                // returns directly.
                break;
            default:
                int intValue2 = ((Integer) obj).intValue();
                CarsHistoryFragment carsHistoryFragment3 = this.fragment;
                Object d2 = carsHistoryFragment3.getCarsHistoryViewModel().carsLiveData.d();
                NullChecks.checkNotNull(d2);
                JalraVioCar jalraVioCar2 = (JalraVioCar) ((List) d2).get(intValue2);
                Logger logger3 = LogProvider.logger;
                logger3.tag(carsHistoryFragment3.tag);
                logger3.log("delete car clicked: " + jalraVioCar2);
                CarsHistoryViewModel viewModel2 = carsHistoryFragment3.getCarsHistoryViewModel();
                NullChecks.checkNotNullParameter(jalraVioCar2, "car");
                // Same lookup as type 1, but the job receives the view model first and the car
                // second.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new TimestampSyncJob(viewModel2, jalraVioCar2, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
