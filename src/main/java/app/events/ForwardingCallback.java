/*
 * Adapts one stored target to RxJava's Consumer, Predicate, Function and Action interfaces, with
 * kind choosing how target is cast and invoked. accept and apply both pass the argument on to the
 * target's invoke; apply also casts the result to the type its caller expects. run and test handle
 * no kind and always throw IllegalStateException carrying kind. Kinds are not numbered the same
 * way in each method: kind 24 is a TimeCorrectionHandler in apply but falls to the
 * MultiCaseFunction default in accept.
 */
package app.events;

import app.continuations.DispatchLambda;
import app.zalvevel.dispatch.ActionDispatcher;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.functions.Function1;
import support2.NullChecks;
import support3.User;
import ru.zalvevel.corpapp.feature.incoming_call.IncomingCallService;

public final class ForwardingCallback implements Consumer, Predicate, Function, Action {

    /**
     * Unlisted kinds reach each method's default branch, and in both accept and apply that branch
     * expects a MultiCaseFunction target.
     */
    public final int kind;
    public final Object target;

    public ForwardingCallback(int label, Object target) {
        this.kind = label;
        this.target = target;
    }

    @Override
    public void run() {
        // No kind is handled as an Action, so running this object always ends with the kind as the
        // exception message.
        throw new IllegalStateException(String.valueOf(kind));
    }

    @Override
    public boolean test(Object p0) {
        throw new IllegalStateException(String.valueOf(kind));
    }

    @Override
    public Object apply(Object p0) {
        switch (kind) {
            case 20:
                Function1 userMapper = (Function1) target;

                // Every apply branch rejects a null p0 before the target is invoked.
                NullChecks.checkNotNullParameter(p0, "p0");

                // The mapper's result is cast to User; any other result type fails here with
                // ClassCastException.
                return (User) userMapper.invoke(p0);

            case 24:
                final TimeCorrectionHandler handler = (TimeCorrectionHandler) target;

                NullChecks.checkNotNullParameter(p0, "p0");

                // The handler's result must be a Boolean, or the cast fails.
                return (Boolean) handler.invoke(p0);

            default:
                final MultiCaseFunction obj = (MultiCaseFunction) target;

                final int kindVal = IncomingCallService.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(p0, "p0");

                // Every other kind, for example 0 or 25, expects a MultiCaseFunction whose result
                // is a String.
                return (String) obj.invoke(p0);
        }
    }

    @Override
    public void accept(Object p0) {
        // Kinds 0–18, 25 and 27 each cast target to one fixed type, and the result of invoke is
        // discarded. Kinds 0, 3, 5, 7, 10, 11, 12, 14 and 17 expect an EventsCallback. Kinds
        // 19–24, 26, values above 27 and negative values reach the default.
        switch (kind) {
            case 0: {
                EventsCallback callback = (EventsCallback) target;
                callback.invoke(p0);
                break;
            }
            case 1: {
                DispatchLambda dispatchLambda = (DispatchLambda) target;
                dispatchLambda.invoke(p0);
                break;
            }
            case 2: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 3: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 4: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 5: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 6: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 7: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 8: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 9: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 10: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 11: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 12: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 13: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 14: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 15: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 16: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                multiCaseFunction.invoke(p0);
                break;
            }
            case 17: {
                EventsCallback eventsCallback = (EventsCallback) target;
                eventsCallback.invoke(p0);
                break;
            }
            case 18: {
                // Unlike apply's kind 20, this branch does not null-check p0 and discards the
                // Function1's result.
                Function1 eventsMapper = (Function1) target;
                eventsMapper.invoke(p0);
                break;
            }
            case 25: {
                TimeCorrectionHandler timeCorrectionHandler = (TimeCorrectionHandler) target;
                timeCorrectionHandler.invoke(p0);
                break;
            }
            case 27: {
                ActionDispatcher actionConsumer = (ActionDispatcher) target;
                int idNumber = IncomingCallService.DEFAULT_FLAG;
                actionConsumer.invoke(p0);
                break;
            }
            default: {
                MultiCaseFunction multiCaseFunction = (MultiCaseFunction) target;
                int unused = IncomingCallService.DEFAULT_FLAG;
                multiCaseFunction.invoke(p0);
                break;
            }
        }
    }
}
