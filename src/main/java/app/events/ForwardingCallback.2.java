package app.events;

import coroutines.BlockingRunner;
import app.predicates.ItemCheck;
import app.rx.ActionStream;
import app.rx.ElementStream;
import app.rx.StreamSource;

/**
 * The rest of ForwardingCallback. Nothing outside app/events names this class (the other
 * packages' callers use app.disease's and app.applications2's ForwardingCallback), and in app/events only
 * EventsCallback's skipped cases construct it. Here: the bodies of run() and test(), and apply()'s kinds 21, 22 and
 * 26. run() casts target to EventsRepositories, which nothing constructs, and reads userStorage.isLoggedIn() and
 * cacheProvider, which it does not hold; test() casts to app.predicates.ItemCheck; kinds 21, 22 and 26 cast results to
 * app.rx.StreamSource, ActionStream and ElementStream: those types are written nowhere in this version. They go back
 * (run and test in place of their throws, the kinds before apply()'s kind 24 and default) when those are joined;
 * until then run() and test() throw and kinds 21, 22 and 26 fall to apply()'s default.
 */
public final class ForwardingCallback {

    public void run() {
        final EventsRepositories repository = (EventsRepositories) target;

        // This does nothing when logged out. Otherwise both collects block the calling thread,
        // with the cache reset between them in this order.
        if (repository.userStorage.isLoggedIn()) {
            BlockingRunner.runBlocking(new EventsCollectLambda(repository, null, 1));

            repository.cacheProvider.get().reset();

            BlockingRunner.runBlocking(new EventsCollectLambda(repository, null, 2));
        }
    }

    public boolean test(Object p0) {
        ItemCheck consumer = (ItemCheck) target;

        // A null p0 fails here, before the item check runs.
        NullChecks.checkNotNullParameter(p0, "p0");

        consumer.invoke(p0);
        // This returns true whatever invoke does, so the predicate never filters anything out.
        return Boolean.TRUE;
    }

    public Object apply(Object p0) {
        switch (kind) {
            case 21:
                EventsMapper sourceMapper = (EventsMapper) target;

                NullChecks.checkNotNullParameter(p0, "p0");

                return (StreamSource) sourceMapper.invoke(p0);

            case 22:
                EventsMapper actionMapper = (EventsMapper) target;

                NullChecks.checkNotNullParameter(p0, "p0");

                return (ActionStream) actionMapper.invoke(p0);

            case 26:
                final DispatchLambda lambdaController = (DispatchLambda) target;

                final int idVal = IncomingCallService.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(p0, "p0");

                ElementStream result = (ElementStream) lambdaController.invoke(p0);

                return result;

        }
    }
}
