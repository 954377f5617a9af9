/*
 * Holds the suspended state of a route load: resuming it stores the result and calls
 * repository.load again with itself as the continuation.
 */
package app.selectroute;

import app.core.RoomBinding;

import coroutines.jvm.BaseContinuation;

import java.util.List;

import sync.MeetingDataHolder;

public final class RoutesContinuation extends BaseContinuation {
    public MeetingDataHolder routeSource;
    public List routes;
    public Object result;
    public int stateIndex;
    public final RoomBinding repository;

    public RoutesContinuation(RoomBinding roomBinding, BaseContinuation scopedProvider) {
        super(scopedProvider);
        this.repository = roomBinding;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        this.stateIndex |= Integer.MIN_VALUE;
        return this.repository.load(null, null, this);
    }
}
