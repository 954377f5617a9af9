/*
 * Adapter that routes a reactive or future callback to a target object, with the integer kind
 * choosing how target is cast and invoked. accept forwards a value to one of several callback
 * types. apply forwards a non-null argument to a QueryDispatcher and casts the result.
 * attachCompleter links a Deferred to a CallbackToFutureAdapter completer, and run uploads through
 * an EmployeesViewModel. Each kind must be paired with a target of the matching type, since every
 * cast is checked only when it runs.
 */
package app.contacts;

import app.callables.EmployeesViewModel;
import app.callables.EmployeeFragmentViewModelCallback;
import app.coroutines.DispatchingLambda;
import app.database2.LambdaDispatcher;
import app.data.dao.DaoDispatcher;
import app.disease.StateObserver;
import app.employers.Employee;
import app.render.TaskLambda;
import app.passcard.ProfileConsumer;
import app.passcard.ResultHandler;
import app.query.QueryDispatcher;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import support2.NullChecks;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

import java.util.List;

public final class ViewModelDispatcher implements bi.c_2, CallbackToFutureAdapter.Resolver, bi.a_2, bi.b_2 {

    /**
     * Fixed at construction; it selects the branch in accept and apply, while attachCompleter and
     * run ignore it.
     */
    public final int kind;

    /**
     * Its actual type must match what the chosen kind casts to; otherwise the cast throws
     * ClassCastException when the callback fires.
     */
    public final Object target;

    public ViewModelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Several kinds share one target type; for example 0, 2, 4, 6, 7 and 10 all call a
     * DaoDispatcher and behave the same here. Kinds without a case, such as 12, 13, 20 and 23,
     * fall to default and treat target as a StateObserver.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 1:
                ((ViewModelResultCallback) target).invoke(arg);
                return;
            case 2:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 3:
                ((DispatchingLambda) target).invoke(arg);
                return;
            case 4:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 5:
                ((LambdaDispatcher) target).invoke(arg);
                return;
            case 6:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 7:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 8:
                ((ResultHandler) target).invoke(arg);
                return;
            case 9:
                ((ProfileConsumer) target).invoke(arg);
                return;
            case 10:
                ((DaoDispatcher) target).invoke(arg);
                return;
            case 11:
                ((ProfileConsumer) target).invoke(arg);
                return;
            case 14:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 15:
                ((EmployeeFragmentViewModelCallback) target).invoke(arg);
                return;
            case 16:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 17:
                ((EmployeeFragmentViewModelCallback) target).invoke(arg);
                return;
            case 18:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 19:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 21:
                ((EmployeeFragmentViewModelCallback) target).invoke(arg);
                return;
            case 22:
                ((EmployeeFragmentViewModelCallback) target).invoke(arg);
                return;
            case 24:
                ((StateObserver) target).invoke(arg);
                return;
            case 25:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 26:
                ((StateObserver) target).invoke(arg);
                return;
            case 27:
                ((QueryDispatcher) target).invoke(arg);
                return;
            case 28:
                ((StateObserver) target).invoke(arg);
                return;
            default:
                ((StateObserver) target).invoke(arg);
                return;
        }
    }

    @Override
    public Object apply(Object arg) {
        // Kind 20 casts the QueryDispatcher result to Employee and every other kind casts it to
        // List; arg is checked non-null before the call.
        switch (kind) {
            case 20:
                QueryDispatcher repository = (QueryDispatcher) target;
                NullChecks.checkNotNullParameter(arg, "p0");
                return (Employee) repository.invoke(arg);
            default:
                QueryDispatcher repository2 = (QueryDispatcher) target;
                NullChecks.checkNotNullParameter(arg, "p0");
                return (List) repository2.invoke(arg);
        }
    }

    /**
     * When the Deferred target completes, TaskLambda kind 4 receives the completer and the
     * Deferred. The returned string serves only as a debug label for the resulting future.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Held as a Job, whose invokeOnCompletion registers the handler; if the job has already
        // completed, the handler runs immediately.
        Job deferred = (Deferred) target;
        deferred.invokeOnCompletion(new TaskLambda(4, completer, deferred));
        return "Deferred.asListenableFuture";
    }

    /**
     * Always treats target as the employee screen's EmployeesViewModel, whatever kind says: once a
     * birthday reminder is stored or removed, the birthday settings are uploaded.
     */
    @Override
    public void run() {
        ((EmployeesViewModel) target).sessionStore.upload();
    }
}
