/*
 * Deferred action tied to one TransportRecSelTimeVm, letting the same class serve as two different
 * zero-argument callbacks chosen by kind.
 */
package app.transport2;

import androidx.lifecycle.ViewModelKt;

import coroutines.BlockingRunner;
import app.draberel.LayoutUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.sessions.SessionsCoroutine;

/**
 * kind 0 launches SessionsCoroutine for the view model through BlockingRunner. Any other kind
 * passes pendingZones to registerLifecycleHelper, and both return Unit.INSTANCE.
 */
public final class SelectTimeStarter implements Function0 {

    public final TransportRecSelTimeVm viewModel;

    public final int kind;

    public SelectTimeStarter(TransportRecSelTimeVm transportRecSelTimeVm, int i) {
        this.kind = i;
        this.viewModel = transportRecSelTimeVm;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TransportRecSelTimeVm transportRecSelTimeVm = this.viewModel;
                // viewModelScope ties the launched work to the view model, so it is cancelled when
                // the view model is cleared.
                BlockingRunner.launch(ViewModelKt.getViewModelScope(transportRecSelTimeVm), null, null, new SessionsCoroutine(transportRecSelTimeVm, null, 5), 3);
                break;
            default:
                // Reads pendingZones at invocation time, not at construction, so it sees the view
                // model's current value.
                LayoutUtilsKt.registerLifecycleHelper(this.viewModel.pendingZones);
                break;
        }
        return Unit.INSTANCE;
    }
}
