/*
 * Supplies the fragment's deferred actions as Kotlin Function0 values, choosing one by the kind
 * set at construction. Kind 0 builds the view model factory; 1 to 3 open the additions screen for
 * additions, returns or penalties; any other value retries the rating load. The three open actions
 * share one navigation action and differ only in the screenType they put in the Bundle. Every
 * action except the factory logs under the same tag and returns Unit.
 */
package app.norletia;

import android.os.Bundle;

import app.di2.ComponentRefJ1;

import app.birthdays.selection.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import logging.LogProvider;
import logging.Logger;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.feature.wh_employee.NorleTiaFragment;

import support2.NullChecks;

import kotlin.Unit;

public final class NorleTiaFragmentActions implements Function0 {
    public final int kind;
    public final NorleTiaFragment fragment;

    public NorleTiaFragmentActions(NorleTiaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createViewModelFactory(this.fragment);
            case 1:
                return openAdditions(this.fragment);
            case 2:
                return openReturns(this.fragment);
            case 3:
                return openPenalties(this.fragment);
            default:
                return retryRating(this.fragment);
        }
    }

    private static Object createViewModelFactory(NorleTiaFragment fragment) {
        if (!fragment.getArgs().isOpenedByLeader) {
            fragment.getAnalytics().log("opened by not leader", "NorleTiaFragment");
        }
        ComponentRefJ1 factory = fragment.assistedFactory;
        // Asking for the factory before assistedFactory has been set fails with the
        // uninitialized-property error.
        if (factory == null) {
            NullChecks.throwUninitializedPropertyAccessException("assistedFactory");
            throw null;
        }
        String employeeId = fragment.getArgs().employeeId;
        return new ViewModelFactory(28, factory, employeeId);
    }

    private static Unit openPenalties(NorleTiaFragment fragment) {
        Logger logger = LogProvider.logger;
        logger.tag("NorleTiaFr");
        logger.log("penalties clicked");

        NorleTiaSection section = NorleTiaSection.ADDITIONS;
        NavController navigator = com.bumptech.glide.e_2.k(fragment).controller;
        NavBackStackEntry current = navigator.getCurrentBackStackEntry();
        // Navigate only while this screen is on top to avoid double navigation.
        if (current != null && current.getDestination().getId() == R.id.norleTiaFragment) {
            Bundle bundle = new Bundle();
            // Penalties. The three open methods differ only in this value, which
            // NorleTiaAdditionsFragmentArgs reads.
            bundle.putInt("screenType", 2);
            // The Bundle travels with the navigation action, so
            // NorleTiaAdditionsFragmentArgs.fromBundle on the target screen finds screenType. No
            // navigation options are passed.
            navigator.navigate(R.id.action_norleTiaFragment_to_norleTiaAdditionsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    private static Unit openReturns(NorleTiaFragment fragment) {
        Logger logger = LogProvider.logger;
        logger.tag("NorleTiaFr");
        logger.log("returns clicked");

        NorleTiaSection section = NorleTiaSection.ADDITIONS;
        NavController navigator = com.bumptech.glide.e_2.k(fragment).controller;
        NavBackStackEntry current = navigator.getCurrentBackStackEntry();
        // This is the same guard as in openPenalties. For example, a second quick tap finds the
        // additions destination already current, so no second screen is pushed.
        if (current != null && current.getDestination().getId() == R.id.norleTiaFragment) {
            Bundle bundle = new Bundle();
            // 1 selects returns.
            bundle.putInt("screenType", 1);
            navigator.navigate(R.id.action_norleTiaFragment_to_norleTiaAdditionsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    private static Unit openAdditions(NorleTiaFragment fragment) {
        Logger logger = LogProvider.logger;
        logger.tag("NorleTiaFr");
        logger.log("additions clicked");

        NorleTiaSection section = NorleTiaSection.ADDITIONS;
        NavController navigator = com.bumptech.glide.e_2.k(fragment).controller;
        NavBackStackEntry current = navigator.getCurrentBackStackEntry();
        if (current != null && current.getDestination().getId() == R.id.norleTiaFragment) {
            Bundle bundle = new Bundle();
            // 0 selects additions.
            bundle.putInt("screenType", 0);
            navigator.navigate(R.id.action_norleTiaFragment_to_norleTiaAdditionsFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the rating request runs again. The info request and the loading flag are left alone,
     * unlike the click listener's refresh.
     */
    private static Unit retryRating(NorleTiaFragment fragment) {
        Logger logger = LogProvider.logger;
        logger.tag("NorleTiaFr");
        logger.log("rating retry clicked");

        fragment.getStatsViewModel().loadRating();
        return Unit.INSTANCE;
    }
}
