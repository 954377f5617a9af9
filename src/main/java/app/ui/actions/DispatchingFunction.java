/*
 * Packs one of seventeen deferred actions into a zero-argument function. Kind picks the branch,
 * and target and argument supply its two inputs, which each branch casts to the types it needs.
 * Branches forward values to callbacks or view models, cancel or delete work inside a database
 * transaction, build and subscribe a notification-group Rx chain, launch coroutines, search a
 * composer's slot table, compute a text handle position, or complete fragment transitions. Results
 * are Unit except in the position, slot path and offset branches.
 */
package app.ui.actions;

import observers.CallbackObserver;
import io.reactivex.Completable;
import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.c1_2;
import androidx.work.impl.WorkDatabase;

import app.addworks.AddWorkRecordViewModel;
import app.applications4.CreateForTimeViewModel;
import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.balance.BalanceItem;
import app.sessions.SessionsCoroutine;
import support2.NullChecks;
import app.zalvevel.dispatch.CollectionUtils;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import app.continuation.MutableStateHolder;
import app.continuation.SlotReader;
import app.continuation.SlotTable;
import app.continuation.SlotTableKt;
import app.di2.ValueHolder;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentNavigator;
import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem;
import kotlin.NoWhenBranchMatchedException;
import app.factory.FragmentFactory;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geometry.OffsetValue;
import logging.ErrorLogger;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.menu.ActionHolder;
import app.menu.ActionItem;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import app.notifications.groups2.GroupsResultHandler;
import app.notifications.groups2.NotificationGroupsViewModel;
import app.notifications.groups2.SysNotificationsCanceller;
import app.notifications.NotificationRepository;
import ru.zalvevel.corpapp.core.database.dao.notification.NotificationsGroup;
import records.QueryFunction;
import app.query.AnnotatedText;
import app.query.TextLayout;
import app.query.TextLayoutMetrics;
import app.coroutines2.ResumableTask;
import androidx.room.RoomDatabase;
import app.rx.actions.GroupAction;
import equipment.DelegatingConsumer;
import io.reactivex.functions.Action;
import io.reactivex.Maybe;
import gi.a_2;
import app.selection.ActionStateHolder;
import equipment.EquipmentViewModel;
import app.slots.ComposerHolder;
import app.slots.SlotResult;
import app.slots.SlotSearchResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tasks.DeleteWorkTask;
import app.taxi.db.CursorMode;
import app.ui3.TextLayoutCache;
import app.ui3.TextLayoutResult;
import app.units.Constraints;
import app.units.MeasuredSize;
import app.util.ContentBoxKt;
import app.util.SlotUtils;
import app.work.WorkCleanup;
import app.work.WorkManagerImpl;
import app.worktasks.CancelWorkRunnable;
import app.work2.AddWorkType;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ru.zalvevel.slp.helper.OneShotValue;

import text3.TextFieldState;

public final class DispatchingFunction implements Function0 {

    /**
     * Values 0 to 15 select their own case; every other value, including the 16 set by the
     * navigation constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Cast per branch at invoke time, so a type that does not match kind throws ClassCastException
     * only when the function runs.
     */
    public final Object target;

    public final Object argument;

    public DispatchingFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Only the navigator state and the fragment are kept; the entry and navigator parameters are
     * not stored.
     */
    public DispatchingFunction(NavBackStackEntry encoder, NavigatorState continuation, FragmentNavigator millis, Fragment hash) {
        this.kind = 16;
        this.target = continuation;
        this.argument = hash;
    }

    /**
     * The callback must be a SuspendLambda: this cast throws otherwise, before case 12 can
     * run.
     */
    public DispatchingFunction(CoroutineScope continuation, Function1 callback) {
        this.kind = 12;
        this.target = continuation;
        this.argument = (SuspendLambda) callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object t0 = target;
        Object t1 = argument;
        switch (kind) {
            case 0:
                // Invokes the argument to get layout coordinates, asks the state holder for its
                // position in them, rounds it and wraps the packed value. ContentHost supplies
                // this branch through AnchoredPositionProvider.
                return new MeasuredSize(ContentBoxKt.round(((ActionStateHolder) t0).positionIn((LayoutCoordinates) ((Function0) t1).invoke())));
            case 1: {
                ActionHolder holder = (ActionHolder) t0;
                ActionItem action = (ActionItem) t1;
                // Hands the item to the holder's onItemClick callback.
                holder.onItemClick.invoke(action);
                return unit;
            }
            case 2: {
                Context context = (Context) t0;
                TextClassification classification = (TextClassification) t1;
                // The context and classification go straight to PendingIntents, which builds and
                // sends an activity intent.
                PendingIntents.sendClassificationIntent(context, classification);
                return unit;
            }
            case 3: {
                AddWorkRecordViewModel model = (AddWorkRecordViewModel) t0;
                String str = (String) t1;
                model.scanBarcode(str);
                return unit;
            }
            case 4: {
                Function1 callback = (Function1) t0;
                AddWorkType type = (AddWorkType) t1;
                callback.invoke(type);
                return unit;
            }
            case 5: {
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) t0;
                BalanceItem item = (BalanceItem) t1;
                LocalDate value = item.date;
                // The balance date is checked before it reaches the callback.
                NullChecks.checkNotNull(value);
                callback2.invoke(value);
                return unit;
            }
            case 6: {
                Function1 callback3 = (Function1) t0;
                String str2 = (String) t1;
                callback3.invoke(str2);
                return unit;
            }
            case 7: {
                // Scans groups in order for the first one whose object key, or one of whose slots,
                // is the argument itself or a ValueHolder wrapping it. It then builds a path for
                // that match.
                var composer = ((ComposerHolder) t0).composer;
                SlotTable table = composer.slotTable;
                Object key = t1;
                SlotSearchResult result = null;
                SlotReader reader = table.openReader();
                try {
                    int next;
                    search:
                    for (int i = 0; i < table.groupsSize; i = next) {
                        if (reader.hasObjectKey(i)) {
                            Object n = reader.objectKey(i);
                            // The comparison is by identity, not equals, and a ValueHolder is
                            // unwrapped one level before comparing.
                            if (n == key || (n instanceof ValueHolder ? ((ValueHolder) n).value : null) == key) {
                                result = new SlotSearchResult(i, null);
                                // A key match records the group with a null slot and leaves the
                                // scan, so that group's slots are not examined.
                                break;
                            }
                        }
                        int[] iArr = reader.groups;
                        int c2 = SlotTableKt.dataIndex(iArr, i);
                        next = i + 1;
                        // slots of this group end where the next group's slots start
                        int slotCount = (next < reader.groupsSize ? iArr[next * 5 + 4] : reader.slotsSize) - c2;
                        // Example: if this group's slots begin at 10 and the next group's begin at
                        // 13, slotCount is 3 and slots 0, 1 and 2 are checked. The last group runs
                        // to slotsSize instead.
                        for (int j = 0; j < slotCount; j++) {
                            Object h2 = reader.groupSlot(i, j);
                            if (h2 == key || (h2 instanceof ValueHolder ? ((ValueHolder) h2).value : null) == key) {
                                result = new SlotSearchResult(i, Integer.valueOf(j));
                                // The labelled break leaves both loops at the first slot match.
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws.
                    reader.close();
                }
                List list;
                if (result != null) {
                    // A second reader is opened because the first one was closed. It walks from
                    // the found group and slot to build the path.
                    SlotReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = SlotUtils.collectPath(pathReader, result.group, result.slot);
                    } finally {
                        pathReader.close();
                    }
                    // The match's own path comes first, followed by the composer's current group
                    // path.
                    list = CollectionUtils.plus(path, (Iterable) composer.groupPath());
                } else {
                    // No match gives an empty path.
                    list = EmptyList.INSTANCE;
                }
                return new SlotResult(list);
            }
            case 8: {
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) t0;
                UUID id = (UUID) t1;
                RoomDatabase database = workManagerImpl.workDatabase;
                // Cancellation by id runs inside a Room transaction, and WorkCleanup.schedule is
                // called only after that transaction returns.
                database.runInTransaction(new FragmentFactory(15, new CancelWorkRunnable(14, workManagerImpl, id)));
                WorkCleanup.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
                return unit;
            }
            case 9: {
                WorkManagerImpl workManagerImpl2 = (WorkManagerImpl) t0;
                String str3 = (String) t1;
                WorkDatabase workDatabase = workManagerImpl2.workDatabase;
                // Same pattern as case 8, but keyed by a string instead of a UUID.
                workDatabase.runInTransaction(new FragmentFactory(15, new DeleteWorkTask(workDatabase, str3, workManagerImpl2, 11)));
                WorkCleanup.schedule(workManagerImpl2.configuration, workDatabase, workManagerImpl2.schedulers);
                return unit;
            }
            case 10: {
                EquipmentViewModel equipmentViewModel = (EquipmentViewModel) t0;
                EquipmentItem equipmentItem = (EquipmentItem) t1;
                // The equipment item's name is posted as the toast event's value.
                equipmentViewModel.getToastEvent().postValue(equipmentItem.getName());
                return unit;
            }
            case 11: {
                NotificationGroupsViewModel notificationGroupsViewModel = (NotificationGroupsViewModel) t0;
                long id2 = ((NotificationsGroup) t1).getId();
                c1_2 viewModelLazy = notificationGroupsViewModel.handle;
                // The group id drives each stage: the repository source, the QueryFunction mapper
                // and GroupAction all receive it. Work is subscribed on the io scheduler and
                // observed on the main one.
                Maybe groupSource = ((NotificationRepository) viewModelLazy.d).observeByGroupId(id2);
                DelegatingConsumer groupMapper = new DelegatingConsumer(11, new QueryFunction(viewModelLazy, id2, 5));
                Completable e2 = new a_2(4, groupSource, groupMapper)
                        .e(new GroupAction(viewModelLazy, id2, 1))
                        .subscribeOn(notificationGroupsViewModel.ioScheduler)
                        .observeOn(notificationGroupsViewModel.mainScheduler);
                // GroupsResultHandler kind 0 and then SysNotificationsCanceller are wrapped around
                // the chain here. Kind 2 of the handler is attached afterwards through doOnError.
                DelegatingConsumer resultAdapter = new DelegatingConsumer(14, new GroupsResultHandler(notificationGroupsViewModel, 0));
                gi.m_2 peek = new gi.m_2(e2, resultAdapter, di.c_2.c, di.c_2.b);
                SysNotificationsCanceller canceller = new SysNotificationsCanceller(notificationGroupsViewModel, 1);
                Completable completable = new a_2(1, peek, canceller);
                Completable f2 = completable.doOnError(new DelegatingConsumer(15, new GroupsResultHandler(notificationGroupsViewModel, 2)));
                Action onComplete = di.c_2.b;
                ErrorLogger errorHandler = new ErrorLogger(28);
                DelegatingConsumer errorAdapter = new DelegatingConsumer(16, errorHandler);
                // The terminal observer routes errors to ErrorLogger, and it is added to the view
                // model's disposables alongside its other subscriptions.
                CallbackObserver observer = new CallbackObserver(0, errorAdapter, onComplete);
                f2.subscribe(observer);
                notificationGroupsViewModel.disposables.add(observer);
                return unit;
            }
            case 12: {
                CoroutineScope coroutineScopeRef = (CoroutineScope) t0;
                SuspendLambda loadAction = (SuspendLambda) t1;
                // CoroutineStart.UNDISPATCHED is requested, which in kotlinx starts the body on
                // the calling thread and runs it up to its first suspension.
                BlockingRunner.launch(coroutineScopeRef, null, CoroutineStart.UNDISPATCHED, new ResumableTask((Function1) loadAction, null), 1);
                return unit;
            }
            case 13: {
                // Returns the unspecified offset unless a handle position, non-empty text, a
                // handle state and a text layout with text are all available. Otherwise it
                // computes a point on the handle's line.
                TextFieldState textFieldState = (TextFieldState) t0;
                MutableStateHolder mutableStateHolder = (MutableStateHolder) t1;
                long j2 = ((Constraints) mutableStateHolder.getValue()).value;
                OffsetValue i2 = textFieldState.handlePosition();
                // packed value of an unspecified offset
                long position = 9205357640488583168L;
                if (i2 != null) {
                    long j6 = i2.value;
                    AnnotatedText m = textFieldState.annotatedText();
                    if (m != null && m.text.length() != 0) {
                        CursorMode mode = (CursorMode) textFieldState.handleState.getValue();
                        if (mode != null) {
                            long offset;
                            switch (mode) {
                                case CURSOR:
                                case SELECTION_START:
                                    // start of the selection is in the upper 32 bits
                                    offset = textFieldState.textValue().selection >> 32;
                                    break;
                                case SELECTION_END:
                                    // The end of the selection is in the lower 32 bits.
                                    offset = textFieldState.textValue().selection & 0xffffffffL;
                                    break;
                                default:
                                    // Any other CursorMode value is rejected here.
                                    throw new NoWhenBranchMatchedException();
                            }
                            int i3 = (int) offset;
                            TextLayoutCache textLayoutCache = textFieldState.layoutCache;
                            if (textLayoutCache != null) {
                                TextLayoutResult d2 = textLayoutCache.layoutResult();
                                if (d2 != null) {
                                    TextLayoutCache textLayoutCache2 = textFieldState.layoutCache;
                                    if (textLayoutCache2 != null) {
                                        AnnotatedText annotatedText = textLayoutCache2.textDelegate.text;
                                        if (annotatedText != null) {
                                            int l4 = io.sentry.config.a_2.l(textFieldState.offsetMapping.toTransformed(i3), 0, annotatedText.text.length());
                                            // The handle's x, read from the upper 32 bits of its
                                            // position after toLocal.
                                            float f3 = Float.intBitsToFloat((int) (d2.toLocal(j6) >> 32));
                                            TextLayout textLayout = d2.layout;
                                            TextLayoutMetrics textLayoutMetrics = textLayout.metrics;
                                            int d3 = textLayoutMetrics.lineForOffset(l4);
                                            float left = textLayout.lineLeft(d3);
                                            float right = textLayout.lineRight(d3);
                                            // k is derived from the handle x and the line's two
                                            // edges, with the smaller edge passed first whatever
                                            // order lineLeft and lineRight return.
                                            float k = io.sentry.config.a_2.k(f3, Math.min(left, right), Math.max(left, right));
                                            // A zero stored value skips the distance test.
                                            // Otherwise the upper 32 bits act as a width, and the
                                            // point is kept only if the handle x lies within half
                                            // of it from k. Example: a width of 100 gives a limit
                                            // of 50, so x 130 with k 80 passes (difference 50) and
                                            // x 131 does not.
                                            if (Constraints.areEqual(j2, 0L) || !(Math.abs(f3 - k) > (int) (j2 >> 32) / 2)) {
                                                float top = textLayoutMetrics.lineTop(d3);
                                                // The vertical centre of the line: a top of 40 and a
                                                // bottom of 60 give 50.
                                                float centerY = (textLayoutMetrics.lineBottom(d3) - top) / 2 + top;
                                                // k goes in the upper 32 bits and centerY's raw bits
                                                // in the lower. The mask stops a negative int from
                                                // sign-extending over the upper half.
                                                position = (long) Float.floatToRawIntBits(k) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetValue(position);
            }
            case 14: {
                CreateForTimeViewModel createForTimeViewModel = (CreateForTimeViewModel) t0;
                String str4 = (String) t1;
                // Starts SessionsCoroutine for the string in the view model's scope.
                BlockingRunner.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(createForTimeViewModel), null, null, new SessionsCoroutine(createForTimeViewModel, str4, null, 28), 3);
                return unit;
            }
            case 15: {
                Function1 action3 = (Function1) t0;
                Object obj = t1;
                // Passes the argument unchanged, whatever its type, to the callback.
                action3.invoke(obj);
                return unit;
            }
            default: {
                // Completes every pending transition for the fragment whose view model is being
                // cleared. FragmentManager's verbose flag gates only the logging, not the marking.
                NavigatorState navigatorState = (NavigatorState) t0;
                Fragment fragment = (Fragment) t1;
                // Reads the current value of the transitions in progress once and completes each
                // entry in it.
                for (NavBackStackEntry backStackEntry : (Iterable<NavBackStackEntry>) navigatorState.getTransitionsInProgress().getValue()) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + backStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    navigatorState.markTransitionComplete(backStackEntry);
                }
                return unit;
            }
        }
    }
}
