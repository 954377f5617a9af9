/*
 * Coroutine body that acts on CreateTaxiRecordViewModel, chosen by kind. Kind 0 steps the screen
 * flow back one stage, or raises the finish event when already on MAIN. Any other kind always
 * raises the finish event. invoke builds a fresh instance through create with the same view model
 * and kind, then runs invokeSuspend on it directly. The body never suspends, so it completes
 * within the call and invoke returns Unit.
 */
package app.taxi.create;

import app.draberel.LayoutUtilsKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.taxi.create.CreateTaxiRecordViewModel.ScreenStep;

public final class TaxiRouteStepSwitcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CreateTaxiRecordViewModel viewModel;

    public TaxiRouteStepSwitcher(CreateTaxiRecordViewModel createTaxiRecordViewModel, Continuation continuation, int i) {
        // Arity 2 matches the two arguments taken by invoke, a CoroutineScope and a Continuation.
        super(2, continuation);
        this.kind = i;
        this.viewModel = createTaxiRecordViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScopeRef = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                // The new instance gets the caller's continuation, so each call runs with its own
                // fresh state.
                TaxiRouteStepSwitcher switcher = (TaxiRouteStepSwitcher) create(coroutineScopeRef, continuation);
                Unit unit = Unit.INSTANCE;
                switcher.invokeSuspend(unit);
                return unit;
            }
            default: {
                TaxiRouteStepSwitcher switcher = (TaxiRouteStepSwitcher) create(coroutineScopeRef, continuation);
                Unit unit = Unit.INSTANCE;
                switcher.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new TaxiRouteStepSwitcher(this.viewModel, continuation, 0);
            default:
                return new TaxiRouteStepSwitcher(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CreateTaxiRecordViewModel createTaxiRecordViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, before any state is
                // changed.
                ResultKt.throwOnFailure(obj);
                // On the first step the flow is left; otherwise it goes one step back.
                if (createTaxiRecordViewModel.step == ScreenStep.MAIN) {
                    LayoutUtilsKt.registerLifecycleHelper(createTaxiRecordViewModel.finishEvent);
                } else {
                    // PASSENGERS goes back to ROUTE and ROUTE goes back to MAIN. Any other step
                    // stays as it is, but the back event is still raised.
                    ScreenStep currentStep = createTaxiRecordViewModel.step;
                    ScreenStep passengersStep = ScreenStep.PASSENGERS;
                    if (currentStep == passengersStep) {
                        createTaxiRecordViewModel.step = ScreenStep.ROUTE;
                    } else if (currentStep == ScreenStep.ROUTE) {
                        createTaxiRecordViewModel.step = ScreenStep.MAIN;
                    }
                    LayoutUtilsKt.registerLifecycleHelper(createTaxiRecordViewModel.navigateBackEvent);
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Leaves the step unchanged and raises only the finish event.
                LayoutUtilsKt.registerLifecycleHelper(createTaxiRecordViewModel.finishEvent);
                return unit;
        }
    }
}
