/*
 * Holds the birthday screen's dependencies and subscribes once, at construction, to the dependency
 * bundle's source stream. Items go to a lambda bound to this view model and errors go to a
 * separate handler. The subscription observer is kept in the inherited disposables.
 * clearDisposables tears down in a fixed order: it disposes the bundle's cleanup object, stops the
 * birthday sync, then lets the base class dispose the subscription.
 */
package app.birthdays;

import androidx.lifecycle.i0_2;

import app.base.ui.BaseErrorHandler;

import cleanup.Disposer;

import common.DependencyBundle;
import equipment.DelegatingConsumer;

import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdayDao;

import lambdas.CapturingLambda;
import lambdas.PlainLambda;

import observers.ConsumerObserver;

import io.reactivex.Scheduler;
import reactive.Stream;


import streams.StreamSource;

import support2.NullChecks;

import sync.BirthdaySync;

public final class BirthdaysViewModel extends BaseErrorHandler {
    public static final int STABILITY = 0;

    public final DependencyBundle dependencies;

    public final BirthdayDao birthdayDao;

    public final BirthdaySync birthdaySync;

    public final Scheduler workScheduler;
    public final yh.e_2 resultScheduler;

    public final i0_2 searchResults;

    public BirthdaysViewModel(DependencyBundle dependencies,
                              BirthdayDao birthdayDao,
                              BirthdaySync birthdaySync,
                              Scheduler workScheduler,
                              yh.e_2 resultScheduler) {
        super();
        // Only the DAO is null-checked; the other constructor arguments are stored as given.
        NullChecks.checkNotNullParameter(birthdayDao, "birthdayDao");
        this.dependencies = dependencies;
        this.birthdayDao = birthdayDao;
        this.birthdaySync = birthdaySync;
        this.workScheduler = workScheduler;
        this.resultScheduler = resultScheduler;
        this.searchResults = new i0_2();
        // Work is subscribed on workScheduler and delivered on resultScheduler, so the handlers
        // built below run on the result side.
        Stream stream = ((StreamSource) dependencies.source).take(5).subscribeOn(workScheduler).observeOn(resultScheduler);
        CapturingLambda onNextLambda = new CapturingLambda(4, this);
        DelegatingConsumer onNext = new DelegatingConsumer(13, onNextLambda);
        PlainLambda onErrorLambda = new PlainLambda(20);
        DelegatingConsumer onError = new DelegatingConsumer(14, onErrorLambda);
        ConsumerObserver observer = new ConsumerObserver(onNext, onError);
        stream.subscribe(observer);
        // Registering the observer here lets super.clearDisposables end the subscription when the
        // view model is cleared.
        disposables.add(observer);
    }

    @Override
    public final void clearDisposables() {
        ((Disposer) this.dependencies.cleanup).dispose();
        this.birthdaySync.stop();
        super.clearDisposables();
    }
}
