/*
 * Handles one argument per call and routes it by caseId into the events view model, writing
 * holders through j() and reading them through d(). Case 0 takes the day list, then either uses
 * the date already in selectedGym or subscribes to the stored date stream with a case-8 callback.
 * Case 8 settles on a date, cancels any load in flight and starts a load for that local day; its
 * results come back through case 4. Case 6 sets the loadingState or gymsState flag, and the
 * default error branch acts only while one of those flags is true.
 */
package app.events;

import androidx.lifecycle.i0_2;
import app.continuations.DispatchLambda;
import app.coroutines.UnaryAction;
import app.di2.AppBase;
import app.zalvevel.dispatch.CollectionUtils;
import app.flow2.DialogData;
import app.food.menu.DelegatingCallback;
import app.loader.LoaderController;
import app.profile.Profile;
import app.rx.Stream;
import io.reactivex.disposables.Disposables;
import app.rx.observers.CallbackObserver;
import app.rx.ops.MappingStream;
import app.rx.ops.PeekingStream;
import app.rx.source.CallbackStream;
import com.google.android.gms.internal.measurement.b4_2;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;
import support2.NullChecks;
import support3.User;
import ui.WallBrowserController;
import java.util.List;

/**
 * The rest of EventsCallback: every case of invoke(). Nothing constructs EventsCallback
 * but EventsCallback itself (cases 0 and 8); they read about 25 members of an events view model that neither layer
 * has (days, selectedGym, eventsLoader, loadDisposable, memoryStorage.observeDate, setSelectedDate, ...), and the
 * built feature/events EventsViewModel has none of them. The cases go back into invoke()'s switch, before its
 * default, when that feed view model is joined; until then invoke() throws.
 */
public final class EventsCallback implements UnaryFunction {

    /**
     * Shared by every case; case 0 and case 8 pass it on to the new EventsCallback instances they
     * build.
     */
    private final EventsViewModel viewModel;
    private final int caseId;

    EventsCallback(EventsViewModel viewModel, int caseId) {
        this.viewModel = viewModel;
        this.caseId = caseId;
    }

    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final EventsViewModel viewModel = this.viewModel;

        switch (caseId) {
            case 0: {
                NullChecks.checkNotNull(p0);
                viewModel.days.j((List) p0);
                i0_2 data = viewModel.selectedGym;
                // selectedGym holds a LocalDate, as the cast below shows. When it is empty, the
                // date comes from memoryStorage instead.
                if (data.d() == null) {
                    Stream observable = viewModel.memoryStorage.observeDate().observeOn(viewModel.mainScheduler);
                    // Case 8 receives each stored date. MultiCaseFunction kind 9 logs any error
                    // through Timber.
                    EventsCallback dateCallback = new EventsCallback(viewModel, 8);
                    ForwardingCallback dateConsumer = new ForwardingCallback(14, dateCallback);
                    MultiCaseFunction errorFunction = new MultiCaseFunction(9);
                    ForwardingCallback errorConsumer = new ForwardingCallback(15, errorFunction);
                    CallbackObserver observer = new CallbackObserver(dateConsumer, errorConsumer);
                    observable.subscribe(observer);
                    // Adding the observer to the view model's disposables ties this subscription
                    // to the view model's other subscriptions.
                    viewModel.disposables.add(observer);
                    return unit;
                }
                Object obj = data.d();
                NullChecks.checkNotNull(obj);
                viewModel.setSelectedDate((LocalDate) obj);
                return unit;
            }

            case 1:
                viewModel.employees = ((List) p0);
                return unit;

            case 2:
                viewModel.profileState.j((Integer) p0);
                return unit;
            case 3:
                viewModel.userState.j((User) p0);
                return unit;

            case 4:
                viewModel.eventsList.j((List) p0);
                return unit;

            case 5:
                NullChecks.checkNotNull(p0);

                viewModel.pendingProfile = (Profile) CollectionUtils.pickItem(
                        (List) p0
                );
                return unit;

            case 6:
                // With no current user, loadingState is raised; otherwise gymsState is raised.
                // Either flag lets the default branch pass errors to handleError.
                if (viewModel.userStorage.currentUser() == null) {
                    viewModel.loadingState.j(true);
                } else {
                    viewModel.gymsState.j(true);
                }
                return unit;

            case 7:
                // On true, the selected value is cleared, gyms are observed again and a dialog is
                // posted. Its settings button runs ActionTask kind 2. loadUserData runs whatever
                // the flag is.
                if (((Boolean) p0).booleanValue()) {
                    viewModel.selectedGym.j(null);
                    viewModel.observeGyms();

                    StringResolver stringResolver = AppBase.stringResolver;
                    viewModel.updateState.j(
                            new DialogData(
                                    b4_2.C().a(R.string.events_time_incorrect),
                                    b4_2.C().a(R.string.attention),
                                    0,
                                    null,
                                    b4_2.C().a(R.string.settings),
                                    b4_2.C().a(R.string.dialog_understand),
                                    new ActionTask(viewModel, 2),
                                    null,
                                    812
                            )
                    );
                }
                viewModel.loadUserData();
                return unit;

            case 8: {
                i0_2 gymsState = viewModel.selectedGym;
                LocalDate user = (LocalDate) p0;
                NullChecks.checkNotNullParameter(user, "date");

                // LocalDate.MIN marks a missing date. It is replaced by the day at
                // eventsStorage.getDayIndex() in the current days list, and that day is saved
                // back. This needs days to be set already, as case 0 does before it subscribes.
                if (user.equals(LocalDate.MIN)) {
                    Object obj = viewModel.days.d();
                    NullChecks.checkNotNull(obj);

                    user = ((EventsCalendarItem) ((List) obj).get(viewModel.eventsStorage.getDayIndex())).date;
                    viewModel.memoryStorage.saveDate(user);
                }

                // Repeating the same date does nothing, so no reload starts and the notifications
                // are not cleared.
                if (!NullChecks.areEqual(gymsState.d(), user)) {
                    gymsState.j(user);
                    viewModel.setSelectedDate(user);
                    viewModel.notificationsState.j(null);

                    // The previous load is disposed first, so a slower earlier load cannot deliver
                    // its list after the new date is chosen.
                    CallbackObserver previousObserver = viewModel.loadDisposable;
                    if (previousObserver != null) {
                        Disposables.dispose(previousObserver);
                    }

                    LoaderController loaderController = viewModel.eventsLoader;
                    LocalDate localDate = user;

                    // The load window is the whole local day. For a 24-hour day, LocalTime.MAX
                    // truncates to 23:59:59 in epoch seconds, so endTimestamp - startTimestamp =
                    // 86,399,000 ms.
                    LocalDateTime startDateTime = localDate.atTime(LocalTime.MIN);
                    LocalDateTime endDateTime = localDate.atTime(LocalTime.MAX);
                    long startTimestamp = startDateTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L;
                    long endTimestamp = endDateTime.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000L;


                    Stream source;
                    WallBrowserController wallBrowserController = (WallBrowserController) loaderController.browserController;
                    UnaryAction action = new UnaryAction(localDate, startTimestamp, endTimestamp, loaderController, 2);
                    DelegatingCallback delegatingCallback = new DelegatingCallback(8, action);

                    // Throws NullPointerException if browserController is null, before any stream
                    // is built.
                    wallBrowserController.getClass();

                    source = new CallbackStream(wallBrowserController, delegatingCallback, 1)
                            .retry(3);

                    EventsUpdater eventsUpdater = new EventsUpdater(loaderController, 5);
                    DelegatingCallback updaterCallback = new DelegatingCallback(19, eventsUpdater);

                    MappingStream dataWrapper = new MappingStream(source, updaterCallback, 1);
                    DispatchLambda lambdaController = new DispatchLambda(16, viewModel, localDate);
                    ForwardingCallback successConsumer = new ForwardingCallback(1, lambdaController);

                    // The peek step runs DispatchLambda kind 16 with the view model and the date.
                    // Work runs on ioScheduler and results arrive on mainScheduler.
                    Stream observable = new PeekingStream(dataWrapper, successConsumer, di.c_2.c, di.c_2.b)
                            .subscribeOn(viewModel.ioScheduler)
                            .observeOn(viewModel.mainScheduler);

                    // CallbackObserver takes the value handler first, as in case 0. Loaded lists
                    // therefore go to case 4, which writes eventsList, and errors go to
                    // MultiCaseFunction kind 10, which logs them.
                    EventsCallback errorHandler = new EventsCallback(viewModel, 4);
                    ForwardingCallback errorOtherSuccessConsumer = new ForwardingCallback(11, errorHandler);
                    MultiCaseFunction fallbackFunction = new MultiCaseFunction(10);
                    ForwardingCallback successOtherSuccessConsumer = new ForwardingCallback(16, fallbackFunction);
                    CallbackObserver disposable = new CallbackObserver(errorOtherSuccessConsumer, successOtherSuccessConsumer);

                    observable.subscribe(disposable);
                    // Kept so the next date change can dispose this load.
                    viewModel.loadDisposable = disposable;
                }
                return unit;
            }

            default: {
                Object obj = viewModel.loadingState.d();
                // Errors reach handleError only while loadingState or gymsState is true. When both
                // are false or null, the throwable is dropped here.
                if (NullChecks.areEqual(obj, true) || NullChecks.areEqual(viewModel.gymsState.d(), true)) {
                    NullChecks.checkNotNull(p0);
                    viewModel.handleError((Throwable) p0, false, true);
                }
                return unit;
            }
        }
    }
}
