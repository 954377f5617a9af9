/*
 * Handles the button clicks of the create-food-records screen by classId: a refresh request,
 * showing or hiding details, submitting new food records, and opening the record-type choice with
 * no type or with one of the four meal types. Every branch first logs the clicked view under the
 * screen's tag. The submit branch collects the ordered meals that have a building but no saved
 * record yet. It then gets the user id and group id and runs the create request as an RxJava
 * Completable on the view model's schedulers, keeping the subscription in the view model's
 * disposables.
 */
package app.food.menu;

import io.reactivex.Single;
import io.reactivex.Completable;
import android.view.View;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;

import io.reactivex.functions.Action;
import app.zalvevel.dispatch.ActionDispatcher;
import app.draberel.LayoutUtilsKt;
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord;
import ru.zalvevel.corpapp.core.database.dao.food.FoodMenuInfoBuilding;
import app.movement.ui.CompositeLambda;
import app.food.menu.DeferredAction;
import equipment.DelegatingConsumer;
import app.ui.helpers.UiHelpers;
import io.reactivex.functions.Consumer;
import util.ErrorFactory;
import app.common.ErrorLambda;
import observers.CallbackObserver;
import prefs.UserStorage;
import support2.NullChecks;

import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.network.api.user.UserApiDefaults;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;

public final class FoodRecordsClickListener implements View.OnClickListener {
    // Picks which button of the screen this listener handles.
    public final int classId;
    public final CreateFoodRecordsFragment fragment;

    public FoodRecordsClickListener(CreateFoodRecordsFragment createFoodRecordsFragment, int i) {
        this.classId = i;
        this.fragment = createFoodRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // checkNotNull makes a null view fail at once, before logging.
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                // The same refresh request as the system back press in FoodRecordsCallback.
                LayoutUtilsKt.registerLifecycleHelper(this.fragment.getViewModel().refreshLiveData);
                return;
            case 1:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                // Cases 1 and 2 differ only in the boolean passed to toggleDetails.
                this.fragment.toggleDetails(true);
                return;
            case 2:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                this.fragment.toggleDetails(false);
                return;
            case 3:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                FoodMenuViewModel viewModel = this.fragment.getViewModel();
                // Set before any request is built, so it holds even when the user id is missing
                // and the request fails.
                viewModel.lastAction = MenuState.CREATE_RECORD;
                RecordsDependencies recordsDependencies = viewModel.dayChangeSource;
                ArrayList arrayList = new ArrayList();
                // Walks every day in order and, for each meal, adds a NewFoodRecord only when the
                // meal is ordered, has a building, and the day has no saved record of that type.
                // Example: day lunch ordered at building id 5 with a saved DAY_LUNCH record adds
                // nothing for lunch, while day supper ordered at the same building with no
                // DAY_SUPPER record adds (date, DAY_SUPPER, 5).
                Iterator it = ((Iterable) viewModel.days).iterator();
                while (it.hasNext()) {
                    TempRecordsItem tempRecordsItem = (TempRecordsItem) it.next();
                    boolean z = tempRecordsItem.dayLunchOrdered;
                    LocalDate localDate = tempRecordsItem.date;
                    Iterable list = tempRecordsItem.existRecords;
                    FoodMenuInfoBuilding menuItem = tempRecordsItem.dayLunchBuilding;
                    // An ordered meal with no building is skipped without any error.
                    if (z && menuItem != null) {
                        Iterator it2 = ((Iterable) list).iterator();
                        Object next2 = null;
                        while (true) {
                            if (it2.hasNext()) {
                                Object next = it2.next();
                                if (((FoodRecord) next).getType() == FoodRecordType.DAY_LUNCH) {
                                    next2 = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        // A found record means this meal is already saved for the day, so
                        // submitting again does not add it twice.
                        if (((FoodRecord) next2) == null) {
                            // This check cannot fail, since the building was already tested
                            // non-null above; the same holds for the other three meals.
                            NullChecks.checkNotNull(menuItem);
                            arrayList.add(new NewFoodRecord(localDate, FoodRecordType.DAY_LUNCH, menuItem.getId()));
                        }
                    }
                    // The other three meals repeat the lunch check with their own type and
                    // building.
                    FoodMenuInfoBuilding menuItem2 = tempRecordsItem.daySupperBuilding;
                    if (tempRecordsItem.daySupperOrdered && menuItem2 != null) {
                        Iterator it3 = ((Iterable) list).iterator();
                        Object next4 = null;
                        while (true) {
                            if (it3.hasNext()) {
                                Object next3 = it3.next();
                                if (((FoodRecord) next3).getType() == FoodRecordType.DAY_SUPPER) {
                                    next4 = next3;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (((FoodRecord) next4) == null) {
                            NullChecks.checkNotNull(menuItem2);
                            arrayList.add(new NewFoodRecord(localDate, FoodRecordType.DAY_SUPPER, menuItem2.getId()));
                        }
                    }
                    FoodMenuInfoBuilding menuItem3 = tempRecordsItem.nightLunchBuilding;
                    if (tempRecordsItem.nightLunchOrdered && menuItem3 != null) {
                        Iterator it4 = ((Iterable) list).iterator();
                        Object next6 = null;
                        while (true) {
                            if (it4.hasNext()) {
                                Object next5 = it4.next();
                                if (((FoodRecord) next5).getType() == FoodRecordType.NIGHT_LUNCH) {
                                    next6 = next5;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (((FoodRecord) next6) == null) {
                            NullChecks.checkNotNull(menuItem3);
                            arrayList.add(new NewFoodRecord(localDate, FoodRecordType.NIGHT_LUNCH, menuItem3.getId()));
                        }
                    }
                    FoodMenuInfoBuilding menuItem4 = tempRecordsItem.nightSupperBuilding;
                    if (tempRecordsItem.nightSupperOrdered && menuItem4 != null) {
                        Iterator it5 = ((Iterable) list).iterator();
                        Object next7 = null;
                        while (true) {
                            if (it5.hasNext()) {
                                Object next8 = it5.next();
                                if (((FoodRecord) next8).getType() == FoodRecordType.NIGHT_SUPPER) {
                                    next7 = next8;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (((FoodRecord) next7) == null) {
                            NullChecks.checkNotNull(menuItem4);
                            arrayList.add(new NewFoodRecord(localDate, FoodRecordType.NIGHT_SUPPER, menuItem4.getId()));
                        }
                    }
                }
                // getClass() here only forces a NullPointerException if dayChangeSource is null.
                recordsDependencies.getClass();
                UserStorage userStorage = recordsDependencies.userStorage;
                String userId = userStorage.getUserId();
                Completable task;
                // A missing user id becomes an error Completable instead of a throw, so it goes
                // through the same error handling as a failed request.
                if (userId == null) {
                    task = Completable.error(ErrorFactory.create(0, 6, "userId is null"));
                } else {
                    // The group id is read straight from the user storage's preferences under a
                    // fixed key.
                    String groupId = userStorage.preferences.getString("ru.zalvevel.prefs_storage.USER_GROUP_ID", null);
                    // An empty stored group id counts as missing.
                    if (groupId == null || groupId.length() <= 0) {
                        groupId = null;
                    }
                    Single singleJust;
                    // Without a stored group id, it is fetched through the user API; otherwise the
                    // stored one is used as it is.
                    if (groupId == null) {
                        Single user = UserApiDefaults.getUser$default(recordsDependencies.userApi, null, 1, null);
                        ActionDispatcher collectionDispatcher = new ActionDispatcher(4, recordsDependencies);
                        DelegatingConsumer functionWrapper = new DelegatingConsumer(0, collectionDispatcher);
                        // getClass() on the Single only guards against a null value before it is
                        // wrapped.
                        user.getClass();
                        singleJust = new li.d_2(user, functionWrapper, 1);
                    } else {
                        singleJust = Single.just(groupId);
                    }
                    // The request captures the collected records and the user id; it is built even
                    // when no record was collected.
                    CompositeLambda compositeLambda = new CompositeLambda(arrayList, userId, recordsDependencies, 2);
                    DelegatingConsumer deferredAction = new DelegatingConsumer(29, compositeLambda);
                    li.d_2 deferredValue = new li.d_2(singleJust, deferredAction, 0);
                    task = new gi.c_2(3, deferredValue);
                }
                // Work subscribes on the view model's subscribeScheduler and delivers on its
                // observeScheduler, where the view-model callbacks run.
                Completable scheduledTask = task.subscribeOn(viewModel.subscribeScheduler).observeOn(viewModel.observeScheduler);
                ViewModelCallback subscribeCallback = new ViewModelCallback(viewModel, 6);
                // doOnError runs kind 6 and then lets the error go on to the observer's consumer.
                Completable subscribedTask = scheduledTask.doOnError(new DelegatingConsumer(26, subscribeCallback));
                ViewModelCallback errorCallback = new ViewModelCallback(viewModel, 7);
                DelegatingConsumer errorAction = new DelegatingConsumer(27, errorCallback);
                Consumer<Object> emptyConsumer = di.c_2.c;
                Action emptyAction = di.c_2.b;
                // Only the subscribe hook (kind 7 sets loading) is real; the remaining slots get the
                // no-op defaults. Kind 6, above, is the error handler.
                gi.m_2 mappedTask = new gi.m_2(subscribedTask, errorAction, emptyConsumer, emptyAction);
                // DeferredAction kinds 4 and 5 both act on this view model; kind 5 is given to the
                // observer as its action, and ErrorLambda 22 as its error consumer.
                DeferredAction finallyAction = new DeferredAction(viewModel, 4);
                Completable zippedTask = new gi.a_2(1, mappedTask, finallyAction);
                DeferredAction completeAction = new DeferredAction(viewModel, 5);
                ErrorLambda errorHandlerLambda = new ErrorLambda(22);
                DelegatingConsumer errorHandler = new DelegatingConsumer(13, errorHandlerLambda);
                CallbackObserver observer = new CallbackObserver(0, errorHandler, completeAction);
                // Subscribing starts the work; nothing runs before this call.
                zippedTask.subscribe(observer);
                // The observer is kept in the view model's disposables, not in this listener or
                // the fragment.
                viewModel.disposables.add(observer);
                return;
            case 4:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                // Passes null instead of a meal type; cases 5 to 7 and the default pass one type
                // each.
                this.fragment.getViewModel().showRecordTypes(null);
                return;
            case 5:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                // Mind the mapping: 5 is day supper, 6 day lunch, 7 night lunch, and any higher
                // value night supper.
                this.fragment.getViewModel().showRecordTypes(FoodRecordType.DAY_SUPPER);
                return;
            case 6:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                this.fragment.getViewModel().showRecordTypes(FoodRecordType.DAY_LUNCH);
                return;
            case 7:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                this.fragment.getViewModel().showRecordTypes(FoodRecordType.NIGHT_LUNCH);
                return;
            default:
                NullChecks.checkNotNull(view);
                UiHelpers.logViewClick(view, "CreateFoodRecordsFr");
                // Any classId above 7 lands here.
                this.fragment.getViewModel().showRecordTypes(FoodRecordType.NIGHT_SUPPER);
                return;
        }
    }
}
