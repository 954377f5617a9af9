package app.transport2;

import app.data.DataHolder;
import app.suspend.BaseContinuation;

public final class ZoneContinuation extends BaseContinuation {

    public Object zoneResult;

    public int label;

    public final TransportRecSelTimeVm viewModel;

    public ZoneContinuation(TransportRecSelTimeVm viewModel, BaseContinuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.zoneResult = result;
        // Marks the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // On resume selectZone receives null for the zone, so anything it needs after suspending
        // must come from this object's fields.
        return TransportRecSelTimeVm.selectZone(viewModel, null, this);
    }

    public DataHolder zoneSelection;

}
