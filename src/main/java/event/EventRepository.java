package event;

import bj.a_2;
import kotlin.coroutines.Continuation;
import app.continuations.DispatchLambda;
import app.config.FlagValue;
import k6.u_2;
import state.FilterState;
import kotlin.Unit;

public final class EventRepository {
    public final FlagValue registrationLock;
    public final u_2 api;
    public final FilterState stateMachine;

    public EventRepository(u_2 apiClient) {
        super();
        this.registrationLock = new FlagValue(18);
        this.api = apiClient;
        stateMachine = new FilterState(29, this);
    }

    // Возвращает маркер приостановки, если вызов приостановлен, иначе Unit
    public final Object register(final Event event, Continuation continuation) {
        DispatchLambda dispatchLambda = new DispatchLambda(15, this, event);
        Object result = ul.d_2.t(continuation, this.api, dispatchLambda, false, true);
        // The suspension marker must pass up unchanged so the caller suspends too; any other
        // result is replaced by Unit.INSTANCE.
        if(result == a_2.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
