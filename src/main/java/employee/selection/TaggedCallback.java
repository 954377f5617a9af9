/*
 * One class that can act as a consumer, a function, a refresh listener, a native component
 * listener or an action. Its kind decides both which branch runs and which type its target is cast
 * to. In this package, apply kinds 0 to 4 are the mapping steps of refreshList, accept kinds 6 and
 * 7 take its success and error, and accept kinds 5 and 8 take reload's error and result. An
 * instance built with a target of another type than its kind expects fails with ClassCastException
 * when called.
 */
package employee.selection;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import app.baseselection.AuthSessionViewModel;
import app.baseselection.BaseLoadCallback;
import app.di.viewmodels.MeetingViewModel;
import app.di.viewmodels.MeetingViewModelCoroutine;
import app.lambda.MultiLambda;
import app.passcard.ResultHandler;
import app.taxi.db.TaxiDbHandler;
import components.NativeComponentListener;
import components.NativeComponentProvider;
import coroutines.BlockingRunner;
import crashlytics.CrashlyticsComponentHolder;
import election.ElectionAvailabilityFunction;
import election2.ElectionRepository;
import election2.ElectionResultHandlers;
import functions.ActionCallback;
import bi.c_2;
import bi.b_2;
import util.AppHelpers;
import io.sentry.j3_2;
import java.util.List;
import timber.log.Timber;
import io.reactivex.SingleSource;
import records.QueryFunction;
import restaurant.dish.DishDataHandler;
import ru.zalvevel.corpapp.feature.meeting.create_record.record.RecordFragment;
import support2.NullChecks;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

// Shared callback wrapper; kind selects which wrapped target handles the call.
public final class TaggedCallback implements c_2, b_2, OnRefreshListener, NativeComponentListener, ActionCallback {
    /**
     * Fixed at construction, so one instance always takes the same branch in every method.
     */
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Any kind without its own case, such as 9 or 15, is handled as a MultiLambda target.
        switch (kind) {
            case 5 -> ((TaxiDbHandler) target).invoke(value);
            case 6 -> ((MultiLambda) target).invoke(value);
            case 7 -> ((TaxiDbHandler) target).invoke(value);
            case 8 -> ((ResultHandler) target).invoke(value);
            case 10 -> ((DishDataHandler) target).invoke(value);
            case 11 -> ((DishDataHandler) target).invoke(value);
            case 12 -> ((TaxiDbHandler) target).invoke(value);
            case 13 -> ((DishDataHandler) target).invoke(value);
            case 14 -> ((TaxiDbHandler) target).invoke(value);
            case 16 -> ((BaseLoadCallback) target).invoke(value);
            case 17 -> ((TaxiDbHandler) target).invoke(value);
            case 18 -> ((QueryFunction) target).invoke(value);
            case 19 -> ((TaxiDbHandler) target).invoke(value);
            case 20 -> ((BaseLoadCallback) target).invoke(value);
            case 21 -> ((BaseLoadCallback) target).invoke(value);
            case 23 -> ((BaseLoadCallback) target).invoke(value);
            case 24 -> ((TaxiDbHandler) target).invoke(value);
            case 26 -> ((ElectionAvailabilityFunction) target).invoke(value);
            default -> ((MultiLambda) target).invoke(value);
        }
    }

    @Override
    public Object apply(Object value) {
        // Each branch checks the argument with checkParameter before passing it on; kinds 1 and 25
        // return a SingleSource to be subscribed next, and the other numbered kinds return a list.
        switch (kind) {
            case 0: {
                TaxiDbHandler listFunction = (TaxiDbHandler) target;
                NullChecks.checkParameter(value, "p0");
                return (List) listFunction.invoke(value);
            }
            case 1: {
                SelectionFilter selectionFilter = (SelectionFilter) target;
                NullChecks.checkParameter(value, "p0");
                return (SingleSource) selectionFilter.invoke(value);
            }
            case 2: {
                SelectionMapper selectionMapper = (SelectionMapper) target;
                NullChecks.checkParameter(value, "p0");
                return (List) selectionMapper.invoke(value);
            }
            case 3: {
                SelectionMapper selectionMapper = (SelectionMapper) target;
                NullChecks.checkParameter(value, "p0");
                return (List) selectionMapper.invoke(value);
            }
            case 4: {
                SelectionFilter selectionFilter = (SelectionFilter) target;
                NullChecks.checkParameter(value, "p0");
                return (List) selectionFilter.invoke(value);
            }
            case 25: {
                ElectionAvailabilityFunction electionAvailabilityFunction = (ElectionAvailabilityFunction) target;
                NullChecks.checkParameter(value, "p0");
                return (SingleSource) electionAvailabilityFunction.invoke(value);
            }
            default: {
                TaxiDbHandler handler = (TaxiDbHandler) target;
                NullChecks.checkParameter(value, "p0");
                handler.invoke(value);
                // The handler's own result is dropped, so every call on this path yields TRUE.
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public void onRefresh() {
        // The target must be a RecordFragment; the refresh is logged under its tag and then a
        // coroutine is launched in the scope of the fragment's record view model.
        RecordFragment fragment = (RecordFragment) target;
        Timber.tag(fragment.tag);
        Timber.i("onRefreshAction");
        MeetingViewModel viewModel = fragment.getRecordViewModel();
        BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MeetingViewModelCoroutine(viewModel, null, 3), 3);
    }

    @Override
    public void onComponentAvailable(NativeComponentProvider provider) {
        CrashlyticsComponentHolder holder = (CrashlyticsComponentHolder) target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The component from the provider is stored in the holder's nativeComponent reference.
        holder.nativeComponent.set((CrashlyticsComponentHolder) provider.get());
    }

    @Override
    public void run() {
        // Kind 22 clears an AuthSessionViewModel's loading state; any other kind expects a j3_2
        // holder and runs a database transaction on the api of the ElectionRepository cast out of
        // it.
        switch (kind) {
            case 22 -> ((AuthSessionViewModel) target).loadingState.setValue(Boolean.FALSE);
            default -> AppHelpers.runDbTransaction(((ElectionRepository) ((j3_2) target).d).api, false, true, new ElectionResultHandlers(0));
        }
    }
}
