/*
 * Several unrelated callbacks share one Function1 class. The constructor captures up to four
 * objects plus a kind number, and invoke uses the kind to pick a branch. That branch casts the
 * captured objects and the single argument to the types it expects and does one job: navigation,
 * scroll animation frames, preference bookkeeping, starting text input, attachment handling, order
 * list rendering, transition frames, or event menu choices. If a kind is paired with captured
 * objects of the wrong types, the casts throw ClassCastException. No state lives outside the
 * captured objects, which the branches change in place.
 */
package app.meals.sync;

import app.animation.ActionTask;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import app.ui.compose.ScrollConsumer;
import app.ui.compose.ScrollLogic;
import app.ui.compose.ScrollSession;
import app.ui.compose.FloatChecks;
import com.google.android.gms.internal.measurement.j5_2;
import app.continuation.MutableStateHolder;
import app.continuation.MutableValue;
import app.continuation.MutableUiState;
import java.time.LocalDate;
import app.textinput.FieldValue;
import app.textinput.InputOptions;
import app.textinput.InputService;
import app.textinput.InputSession;
import app.textinput.PlatformInput;
import app.components.ItemListAdapter;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.taxi.db.NoOpRememberObserver;
import app.taxi.db.InputFieldState;
import app.taxi.db.TextCallback;
import support2.FlagHolder;
import support2.FloatHolder;
import support2.NullChecks;
import support2.ObjectHolder;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import ru.zalvevel.corpapp.feature.addition_shifts.create_records.CreateBrileVelRecordsActivity;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;
import app.ui.callbacks.TempRecordsItem;
import app.ui.callbacks.OrderItemsAdapter;
import app.ui.callbacks.MenuDayContent;
import app.ui.callbacks.DateHeader;
import kotlin.Unit;
import app.continuations.BackStackEntry;
import app.continuations.Destination;
import app.zalvevel.dispatch.EmptyLists;
import app.zalvevel.dispatch.CollectionUtils;
import app.motion.AnimationItem;
import app.motion.AnimationRun;
import app.motion.MotionUtils;
import app.motion.StateHolder;
import app.motion.TimedAnimation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.base.ui.BaseFragment;
import app.orders.FileData;
import app.screens.ScreenFragment;
import app.util2.AppUtilsKt;
import app.ui.helpers.UiHelpers;
import app.ui.helpers.NumberFormatter;
import app.util.MiscUtilsKt;
import app.widgets.BottomSheetDialog;
import app.usage.CoroutineContexts;
import app.prefs.PrefKey;
import app.prefs.NotificationSender;
import app.animhelpers.AnimationChecks;
import app.vectors.ObjectVector;
import coroutines.CoroutineScopeRef;

/**
 * The four captured objects are read only through casts in invoke, so their meaning depends on
 * kind; a kind outside 0 to 7 reaches the default branch.
 */
public final class CallbackLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public CallbackLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                // The flag is set before navigating, so a caller that reads it afterwards can tell
                // that this callback ran for some entry.
                FlagHolder flagHolder = (FlagHolder) this.first;
                NavigationController controller = (NavigationController) this.second;
                Destination destination = (Destination) this.third;
                Bundle bundle = (Bundle) this.fourth;
                BackStackEntry entry = (BackStackEntry) obj;
                NullChecks.checkParameter(entry, "it");
                flagHolder.value = true;
                controller.navigate(destination, bundle, entry, EmptyLists.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                FloatHolder previousValue = (FloatHolder) this.first;
                ScrollConsumer consumer = (ScrollConsumer) this.second;
                FloatHolder velocity = (FloatHolder) this.third;
                AnimationRun run = (AnimationRun) obj;
                // The delta is measured against the value seen on the previous frame. For example,
                // the animation moves from 100 to 112 with previousValue at 100, giving a delta of
                // 12.
                float delta = ((Number) run.valueState.getValue()).floatValue() - previousValue.value;
                float consumed = consumer.consume(delta);
                // previousValue and velocity are updated even when the animation is stopped below,
                // so the caller still gets the last position and velocity.
                previousValue.value = ((Number) run.valueState.getValue()).floatValue();
                velocity.value = ((Number) run.converter.fromVector.invoke(run.velocityVector)).floatValue();
                // Stop the animation when the scroll could not take the whole delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    run.runningState.setValue(Boolean.FALSE);
                    run.onCancel.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                FloatHolder consumedTotal = (FloatHolder) this.first;
                ScrollLogic logic = (ScrollLogic) this.second;
                ScrollSession session = (ScrollSession) this.third;
                HealthyFoodLambda stopCondition = (HealthyFoodLambda) this.fourth;
                AnimationRun run = (AnimationRun) obj;
                MutableValue valueState = run.valueState;
                Function0 onCancel = run.onCancel;
                MutableValue runningState = run.runningState;
                // consumedTotal holds how much has actually been scrolled, so the delta is only
                // the part of the animated value not yet applied.
                float delta = ((Number) valueState.getValue()).floatValue() - consumedTotal.value;
                if (!FloatChecks.isNegligible(delta)) {
                    if (!FloatChecks.isNegligible(delta - logic.scrollBy(session, delta))) {
                        runningState.setValue(Boolean.FALSE);
                        onCancel.invoke();
                        // Returning here skips both adding the delta to the total and the stop
                        // condition, because the run is already cancelled.
                        yield Unit.INSTANCE;
                    }
                    consumedTotal.value += delta;
                }
                // The stop condition is checked even when the delta was negligible, so a run that
                // has reached its limit ends without further movement.
                if ((Boolean) stopCondition.invoke(consumedTotal.value)) {
                    runningState.setValue(Boolean.FALSE);
                    onCancel.invoke();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                CoroutineContexts store = (CoroutineContexts) this.first;
                String currentKey = (String) this.second;
                String expectedName = (String) this.third;
                PrefKey setKey = (PrefKey) this.fourth;
                NotificationSender prefs = (NotificationSender) obj;
                PrefKey lastKey = CoroutineContexts.lastValueKey;
                // The first branch runs when currentKey is the same key recorded last time. In
                // that case neither the counter nor the last key changes.
                if (((String) j5_2.r(prefs, lastKey, "")).equals(currentKey)) {
                    PrefKey found = store.findEntry(prefs, currentKey);
                    // An entry is dropped and its key re-added to the set only when a stored entry
                    // exists and its name differs from the expected one. A missing entry changes
                    // nothing.
                    if (found != null && !found.name.equals(expectedName)) {
                        // Locking on store serialises this read-modify-write of the key set with
                        // other code that locks the same object.
                        synchronized (store) {
                            store.removeEntry(prefs, currentKey);
                            HashSet set = new HashSet<>((Collection) j5_2.r(prefs, setKey, new HashSet<>()));
                            set.add(currentKey);
                            prefs.set(setKey, set);
                        }
                    }
                } else {
                    // The counter is cleaned up when it is about to reach 30
                    PrefKey counterKey = CoroutineContexts.counterKey;
                    long longValue = (Long) j5_2.r(prefs, counterKey, 0L);
                    // For example, a counter of 29 gives 29 + 1 == 30, so count becomes whatever
                    // cleanUp returns and the stored counter is that plus one. A counter of 5
                    // simply becomes 6.
                    long count = longValue + 1L == 30L ? store.cleanUp(prefs) : longValue;
                    HashSet set = new HashSet<>((Collection) j5_2.r(prefs, setKey, new HashSet<>()));
                    set.add(currentKey);
                    prefs.set(setKey, set);
                    prefs.set(counterKey, count + 1L);
                    // Recording currentKey as the last key makes a repeated call with the same key
                    // take the first branch.
                    prefs.set(lastKey, currentKey);
                }
                yield null;
            }
            case 4 -> {
                InputFieldState state = (InputFieldState) this.first;
                InputService service = (InputService) this.second;
                FieldValue value = (FieldValue) this.third;
                InputOptions options = (InputOptions) this.fourth;
                // Input is started only for a focused field, but the observer below is returned
                // either way.
                if (state.hasFocus()) {
                    io.sentry.internal.debugmeta.c_2 valueHolder = state.valueHolder;
                    TextCallback onValueChange = state.onValueChange;
                    TextCallback onImeAction = state.onImeAction;
                    // The task receives the holder before the session exists, and the holder is
                    // filled only after startInput returns. Anything the task does with the holder
                    // during startInput itself would see no session yet.
                    ObjectHolder sessionHolder = new ObjectHolder();
                    ActionTask task = new ActionTask(valueHolder, onValueChange, sessionHolder, 11);
                    PlatformInput platformInput = service.platformInput;
                    platformInput.startInput(value, options, task, onImeAction);
                    InputSession session = new InputSession(service, platformInput);
                    // The same session is stored on the service and on the field state, so either
                    // side can reach the active session later.
                    service.currentSession.set(session);
                    sessionHolder.value = session;
                    state.inputSession = session;
                }
                yield new NoOpRememberObserver();
            }
            case 5 -> {
                ScreenFragment fragment = (BaseFragment) this.first;
                FileData fileData = (FileData) this.second;
                ObjectHolder firstHolder = (ObjectHolder) this.third;
                ObjectHolder secondHolder = (ObjectHolder) this.fourth;
                Uri uri = (Uri) obj;
                // A null uri makes the callback do nothing.
                if (uri != null) {
                    Context context = fragment.requireContext();
                    String uriString = uri.toString();
                    NullChecks.checkExpression(uriString, "toString(...)");
                    File externalCacheDir = fragment.requireContext().getExternalCacheDir();
                    // This throws when the external cache directory is unavailable, so no copy is
                    // attempted.
                    NullChecks.checkNotNull(externalCacheDir);
                    AppUtilsKt.handleAttachment(fileData, firstHolder, secondHolder, UiHelpers.copyToCache(context, uriString, 1500, externalCacheDir, null));
                }
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ObjectHolder dialogHolder = (ObjectHolder) this.first;
                ItemListAdapter adapter = (OrderItemsAdapter) this.second;
                ScreenFragment fragment = (CreateHealthyFoodRecordsFragment) this.third;
                TextView totalView = (TextView) this.fourth;
                List list = (List) obj;
                NullChecks.checkParameter(list, "orderItems");
                ArrayList items = new ArrayList<>();
                // A non-empty list gets date headers and item rows. An empty list cancels the
                // dialog but still submits the empty list and updates the total.
                if (!((Collection) list).isEmpty()) {
                    // A date header is added before the first item of each day
                    LocalDate currentDate = ((MenuDayContent) CollectionUtils.first(list)).date;
                    // The first header is added before the loop and currentDate starts at the
                    // first day's date, so the loop's first pass adds no second header. Dates
                    // [Mon, Mon, Tue] give Header Mon, Mon rows, Mon rows, Header Tue, Tue rows. A
                    // date that comes back later after another date gets a new header.
                    items.add(new DateHeader(currentDate));
                    for (MenuDayContent day : (List<MenuDayContent>) list) {
                        LocalDate date = day.date;
                        if (!NullChecks.areEqual(currentDate, date)) {
                            items.add(new DateHeader(date));
                            currentDate = date;
                        }
                        LinkedHashMap menuCounts = day.menuCounts;
                        ArrayList records = new ArrayList<>(menuCounts.size());
                        for (Map.Entry entry : (Set<Map.Entry>) menuCounts.entrySet()) {
                            records.add(new TempRecordsItem(date, (HealthyFoodMenuResp.Menu) entry.getKey(),
                                    ((Number) entry.getValue()).intValue()));
                        }
                        ArrayList nonEmptyRecords = new ArrayList<>();
                        for (Object record : records) {
                            // Menus with a count of zero are left out, but the day's header has
                            // already been added, so a day with no positive counts shows a bare
                            // header.
                            if (((TempRecordsItem) record).count > 0) {
                                nonEmptyRecords.add(record);
                            }
                        }
                        items.addAll(nonEmptyRecords);
                    }
                } else {
                    // The dialog is looked up at call time through the holder, so whatever was
                    // stored last is the one cancelled. An empty holder is skipped.
                    BottomSheetDialog dialog = (BottomSheetDialog) dialogHolder.value;
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
                adapter.submitList(items);
                // The total is calculated from the raw list passed in, not from the filtered
                // items.
                totalView.setText(fragment.getString(R.string.currency_rub_template,
                        NumberFormatter.format(Integer.valueOf(CreateHealthyFoodRecordsFragment.calculateTotal(list)))));
                yield Unit.INSTANCE;
            }
            case 7 -> {
                MutableUiState timeState = (MutableStateHolder) this.first;
                StateHolder transition = (StateHolder) this.second;
                FloatHolder durationScale = (FloatHolder) this.third;
                CoroutineScopeRef scope = (CoroutineScopeRef) this.fourth;
                long longValue = (Long) obj;
                MutableUiState value = (MutableUiState) timeState.getValue();
                // An override time stored in timeState takes the place of the frame time. Restarts
                // below still use the frame time.
                long time = value != null ? ((Number) value.getValue()).longValue() : longValue;
                long startTime = transition.startTimeNanos;
                ObjectVector animations = transition.animations;
                // Restart all animations on the first frame or when the duration scale changed
                if (startTime == Long.MIN_VALUE || durationScale.value != MotionUtils.getDurationScale(scope.getCoroutineContext())) {
                    transition.startTimeNanos = longValue;
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        ((AnimationItem) content[index]).resetStart = true;
                    }
                    // Storing the new scale makes the change test above fail on the next frame, so
                    // a restart happens only once per change.
                    durationScale.value = MotionUtils.getDurationScale(scope.getCoroutineContext());
                }
                float scale = durationScale.value;
                // With a scale of zero every item jumps straight to its target. resetStart stays
                // true, so a later non-zero scale starts them afresh, and refreshState is left as
                // it was.
                if (scale == 0.0F) {
                    Object[] content = animations.content;
                    int size = animations.size;
                    for (int index = 0; index < size; index++) {
                        AnimationItem item = (AnimationItem) content[index];
                        Object target = item.animation.targetValue;
                        item.valueState.setValue(target);
                        item.resetStart = true;
                    }
                } else {
                    // Play time is the real time elapsed divided by the scale. For example,
                    // 1,000,000 ns since the start with a scale of 2 gives 500,000.
                    long playTime = (long) ((time - transition.startTimeNanos) / scale);
                    Object[] content = animations.content;
                    int size = animations.size;
                    boolean allFinished = true;
                    for (int index = 0; index < size; index++) {
                        AnimationItem item = (AnimationItem) content[index];
                        if (!item.isFinished) {
                            item.parent.runningState.setValue(Boolean.FALSE);
                            if (item.resetStart) {
                                item.resetStart = false;
                                // The first frame after a reset stores the current play time, so
                                // the item's own elapsed time counts from zero at that moment.
                                item.startOffset = playTime;
                            }
                            long elapsed = playTime - item.startOffset;
                            Object current = item.animation.valueAt(elapsed);
                            item.valueState.setValue(current);
                            TimedAnimation animation = item.animation;
                            item.isFinished = AnimationChecks.isFinished(animation, elapsed);
                        }
                        if (!item.isFinished) {
                            allFinished = false;
                        }
                    }
                    // refreshState stays true while any item is unfinished and becomes false once
                    // every item has finished.
                    transition.refreshState.setValue(!allFinished);
                }
                yield Unit.INSTANCE;
            }
            default -> {
                List options = (List) this.first;
                String shiftsOption = (String) this.second;
                ScreenFragment fragment = (EventsFragment) this.third;
                String worksOption = (String) this.fourth;
                // The argument is an index into options, and the selected option is matched
                // against the two captured labels. Any other option does nothing.
                String selected = (String) options.get((Integer) obj);
                if (NullChecks.areEqual(selected, shiftsOption)) {
                    int screenId = CreateBrileVelRecordsActivity.SCREEN_ID;
                    MiscUtilsKt.startActivity(fragment.requireActivity(), CreateBrileVelRecordsActivity.class);
                } else if (NullChecks.areEqual(selected, worksOption)) {
                    com.bumptech.glide.e_2.k(fragment)
                            .a(R.id.action_eventsFragment_to_createAddWorksRecordFragment, null, null);
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
