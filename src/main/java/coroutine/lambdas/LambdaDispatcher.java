/*
 * Routes a two-argument callback to one of many unrelated behaviours, chosen by an integer kind
 * fixed at construction, with the captured object for that kind held in receiver. invoke casts
 * receiver, p1 and p2 to the types its branch expects, runs the branch and returns its result,
 * most often Unit. The branches cover a flow context check, snapshot change observers, measurement
 * packing, Compose error labels and headers, intents and coroutine launches from screens, list
 * saver validation, a lock-free change accumulator and delimiter searches. Kinds without a case of
 * their own run the default branch.
 */
package coroutine.lambdas;

import app.animation.TextLabel;


import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;


import androidx.compose.runtime.Composer;
import app.continuation.ComposeUpdater;
import continuation.DebugLog;
import androidx.compose.runtime.RecomposeScope;
import continuation.Recomposer;
import continuation.RecomposerState;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import app.compensation.ComposableAction;
import app.taxi.db.DragCallbacks;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.meeting.confirm_records.ConfirmRecordFragment;

import app.passcard.PassCardFragment;


import belveren.Converters;
import belveren.MapDefaults;


import coroutines.BlockingRunner;
import jobs.ChildRegistry;
import jobs.DeferredTask;
import jobs.JobKeys;
import jobs.ParentJob;
import jobs.ResultSink;

import scopes.CancellableJob;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import observe.ObservedSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.zalvevel.dispatch.CollectionUtils;

import kotlin.text.StringsKt;
import app.text2.StringUtils;

import ranges.IndexProgression;
import ranges.IndexRange;

import saveable.SaveScope;
import saveable.SaveableValue;

import snapshots.BitMask;
import snapshots.BitMaskItem;
import snapshots.ChangeTracker;

import app.async.FactorySupplier;

import support2.LongHolder;
import support2.NullChecks;

import pointer.PointerChange;

import geometry.TimeStamped;

import measure.FixedIntMeasurer;
import measure.IntrinsicMeasurer;

import sizes.IntPair;
import sizes.LayoutMode;
import sizes.PackedIntSize;

import app.disease.SuspendDispatcher;

import compensation.BankNameInput;
import compensation.CardNumberInput;
import compensation.SumInput;


import labels.LabelHolder;

import app.balance.BalanceItem;
import app.balance.BalanceScreenKt;

import app.transport.members.SupportContactsScreenKt;

import app.ui.helpers.UiHelpers;

import app.base.ui.BaseActivity;

import channels.FlowEmitter;

import context.ContextElement;
import context.ContextKey;

public final class LambdaDispatcher implements Function2 {

    /**
     * Selects the branch of invoke; a value with no case below reaches the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type, so a kind paired with the wrong receiver fails with
     * ClassCastException when invoked.
     */
    public final Object receiver;

    public LambdaDispatcher(int unused, int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    public LambdaDispatcher(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Folds over the emitting coroutine's context elements: p1 is the running count and p2
            // the next element, checked against the collector's own context. A matching element
            // adds one; an element that differs returns Integer.MIN_VALUE, which keeps the running
            // total far below zero.
            case 0: {
                CursorUtil cursorUtil = (CursorUtil) receiver;
                int i = (Integer) p1;
                ContextElement element = (ContextElement) p2;
                ContextKey key = element.getKey();
                ContextElement existing = cursorUtil.coroutineContext.getElement(key);
                // The job element is compared by ancestry rather than identity: starting at the
                // emitting job, climb through the parents registered in ChildRegistry until
                // reaching the collector's job or a job that is not a CancellableJob.
                if (key == JobKeys.JobKey) {
                    DeferredTask job = (DeferredTask) existing;
                    DeferredTask current = (DeferredTask) element;
                    DeferredTask related = null;
                    while (current != null) {
                        // The climb stops at the collector's job or at any non-cancellable job. A
                        // missing parent leaves current null, which ends the loop with related
                        // still null.
                        if (current == job || !(current instanceof CancellableJob)) {
                            related = current;
                            break;
                        }
                        CancellableJob cancellable = (CancellableJob) current;
                        ParentJob parent = (ParentJob) ChildRegistry.parents.get(cancellable);
                        current = parent != null ? parent.getParent() : null;
                    }
                    // If the climb ends anywhere but the collector's job, the emission came from
                    // another coroutine. When neither side has a job, related and job are both
                    // null and the check passes.
                    if (related != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + related + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job adds nothing, e.g. a count of 2 stays 2; otherwise it
                    // becomes 3.
                    return job != null ? i + 1 : i;
                }
                // Every other element must be the very same instance found in the collector's
                // context.
                if (element != existing) {
                    return Integer.MIN_VALUE;
                }
                return i + 1;
            }

            // Kind 1 (a Compose gesture start launching its task on the owner's scope, library code no caller builds) waits in LambdaDispatcher.2.java.

            case 2: {
                // Cancels the fragment's dialog when it has one; with no dialog nothing happens.
                PassCardFragment passCardFragment = (PassCardFragment) receiver;
                ((Integer) p1).intValue();
                Dialog dialog = passCardFragment.getDialog();
                if (dialog != null) dialog.cancel();
                return Unit.INSTANCE;
            }

            // case 3 (no caller builds it) waits in LambdaDispatcher.2.java.

            case 4: {
                // Snapshot apply observer for the recomposer, where p1 is the set of changed
                // objects. Each object that is not a BitMaskItem, or is one matching 1, is queued
                // in pending, and any waiting continuation is then taken.
                Recomposer recomposer = (Recomposer) receiver;
                Set set = (Set) p1;
                BitMask bitMask = (BitMask) p2;
                ResultSink sink = null;
                synchronized (recomposer.lock) {
                    // Changes are queued only while the state compares at or above Idle; below
                    // that they are dropped and no continuation is taken.
                    if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        Converters snapshotInvalidations = recomposer.pending;
                        // An ObservedSet is read directly through its backing map's key and
                        // control arrays, without an iterator. Any other set is iterated normally
                        // with the same filter.
                        if (set instanceof ObservedSet) {
                            Converters delegate = ((ObservedSet) set).map;
                            Object[] keys = delegate.keys;
                            long[] ctrl = delegate.metadata;
                            // A control array of fewer than two words skips the scan.
                            int last = ctrl.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                // walk the control bytes in groups of 8; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    long g = ctrl[i];
                                    // A group whose test equals the constant is skipped whole,
                                    // without looking at its bytes.
                                    if (((~g << 7) & g & -9187201950435737472L) != -9187201950435737472L) {
                                        // cnt is 8 for each group before last and 7 for the last
                                        // one. For i < last, ~(i - last) is non-negative, so the
                                        // shift gives 0; for i == last it is ~0 = -1, which shifts
                                        // to 1. E.g. last = 1 gives 8 at i = 0 and 7 at i = 1.
                                        int cnt = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < cnt; j++) {
                                            if ((g & 255) < 128) {
                                                // Slot j of group i maps to key index i * 8 + j,
                                                // e.g. group 2, slot 3 reads keys[19].
                                                Object entry = keys[(i << 3) + j];
                                                if (!(entry instanceof BitMaskItem) || ((BitMaskItem) entry).matches(1)) {
                                                    snapshotInvalidations.add(entry);
                                                }
                                            }
                                            // Moves the next slot's control byte into the low 8
                                            // bits.
                                            g >>= 8;
                                        }
                                        // Only the last group is short, so the scan ends after it.
                                        if (cnt != 8) break;
                                    }
                                    if (i == last) break;
                                    i++;
                                }
                            }
                        } else {
                            for (Object item : set) {
                                if (!(item instanceof BitMaskItem) || ((BitMaskItem) item).matches(1)) {
                                    snapshotInvalidations.add(item);
                                }
                            }
                        }
                        // Taken while still holding the lock, in the same step that queued the
                        // changes.
                        sink = recomposer.takeContinuation();
                    }
                }
                // Resumed after leaving the synchronized block, so the lock is not held during
                // resume. sink stays null when the state check failed.
                if (sink != null) {
                    sink.resume(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Emits the whole changed set once any member is not a BitMaskItem, or is one
                // matching 4. The scan stops at the first such member, and a set with none is not
                // emitted.
                FlowEmitter receiver2 = (FlowEmitter) receiver;
                Set set = (Set) p1;
                BitMask bitMask = (BitMask) p2;
                boolean matched = false;
                if (set instanceof ObservedSet) {
                    Converters delegate = ((ObservedSet) set).map;
                    Object[] keys = delegate.keys;
                    long[] ctrl = delegate.metadata;
                    int last = ctrl.length - 2;
                    if (last >= 0) {
                        // walk the control bytes in groups of 8; a byte below 0x80 marks an occupied slot
                        for (int i = 0; ; i++) {
                            long g = ctrl[i];
                            if (((~g << 7) & g & -9187201950435737472L) != -9187201950435737472L) {
                                int cnt = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < cnt; j++) {
                                    if ((g & 255) < 128) {
                                        Object entry = keys[(i << 3) + j];
                                        if (!(entry instanceof BitMaskItem) || ((BitMaskItem) entry).matches(4)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                    g >>= 8;
                                }
                                // matched must also end the outer walk, because the inner break
                                // only leaves the slot loop.
                                if (matched || cnt != 8) break;
                            }
                            if (i == last) break;
                        }
                    }
                } else {
                    Iterable iterable = (Iterable) set;
                    // Empty collections skip the loop; iterables that are not collections are
                    // always walked.
                    boolean notEmpty = !(iterable instanceof Collection) || !((Collection) iterable).isEmpty();
                    if (notEmpty) {
                        for (Object item : iterable) {
                            if (item instanceof BitMaskItem && !((BitMaskItem) item).matches(4)) continue;
                            matched = true;
                            break;
                        }
                    }
                }
                if (matched) {
                    receiver2.emit(set);
                }
                return Unit.INSTANCE;
            }

            // Kind 6 (Compose's text-inclusion strategy, library code no caller builds) waits in LambdaDispatcher.2.java.

            case 7: {
                // Opens the system security settings screen through an implicit intent.
                ExtraFragment extraFragment = (ExtraFragment) receiver;
                ((Integer) p1).intValue();
                extraFragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return Unit.INSTANCE;
            }

            case 8: {
                // Only the high 32 bits of p1 are passed to measure; the low half is ignored. E.g.
                // an input of (100 << 32) | 5 measures with 100.
                IntrinsicMeasurer measurer = (IntrinsicMeasurer) receiver;
                PackedIntSize packedPosition = (PackedIntSize) p1;
                LayoutMode layoutMode = (LayoutMode) p2;
                // measured value in the high 32 bits, zero in the low 32 bits
                long packed = (long) measurer.measure(0, (int) (packedPosition.packed >> 32), layoutMode) << 32 | 0 & 0xffffffffL;
                return new IntPair(packed);
            }

            case 9: {
                // Only the low 32 bits of p1 are passed to measure. The mask keeps a negative
                // result out of the high half, so -1 packs to 0xffffffff rather than setting all
                // 64 bits.
                FixedIntMeasurer measurer = (FixedIntMeasurer) receiver;
                PackedIntSize size = (PackedIntSize) p1;
                LayoutMode layoutMode = (LayoutMode) p2;
                // zero in the high 32 bits, measured value in the low 32 bits
                long packed = (long) 0 << 32 | measurer.measure(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                return new IntPair(packed);
            }

            case 10: {
                // Opens an app's store page through a market: URI. When no activity handles that
                // intent, startActivity throws ActivityNotFoundException and the same page is
                // opened as an https web URL instead.
                ConfirmRecordFragment confirmFragment = (ConfirmRecordFragment) receiver;
                ((Integer) p1).intValue();
                DateTimeFormatter path = ConfirmRecordFragment.DATE_FORMATTER;
                try {
                    confirmFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=us.zoom.videomeetings")));
                } catch (ActivityNotFoundException e) {
                    confirmFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=us.zoom.videomeetings")));
                }
                return Unit.INSTANCE;
            }

            case 11: {
                // Launches a SuspendDispatcher built with argument 10 on the activity's lifecycle
                // scope, so the coroutine is cancelled when the activity is destroyed.
                LockActivity activity = (LockActivity) receiver;
                ((Integer) p1).intValue();
                int index2 = LockActivity.initialIndex;
                BlockingRunner.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new SuspendDispatcher(activity, null, 10), 3);
                return Unit.INSTANCE;
            }

            case 12: {
                // Same launch as the lock screen branch, but on the main activity's scope and with
                // argument 11.
                MainActivity mainActivity = (MainActivity) receiver;
                ((Integer) p1).intValue();
                int flag = MainActivity.FLAG_NONE;
                BlockingRunner.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new SuspendDispatcher(mainActivity, null, 11), 3);
                return Unit.INSTANCE;
            }

            case 13: {
                // Draws the bank name field's validation error text unless the group may be
                // skipped. Skipping happens only when the low two bits of the flags equal 2 and
                // getSkipping is true. E.g. flags 6 give 6 & 3 = 2 and may skip, while flags 1
                // always draw.
                BankNameInput bankInput = (BankNameInput) receiver;
                Composer composer = (Composer) p1;
                int bitMask = (Integer) p2;
                if (((bitMask & 3) != 2 || !composer.getSkipping())) {
                    TextLabel.draw(bankInput.validateError, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Same skip rule as the bank name branch, drawing the card number field's error
                // text.
                CardNumberInput cardInput = (CardNumberInput) receiver;
                Composer composer = (Composer) p1;
                int bitMask = (Integer) p2;
                if (((bitMask & 3) != 2 || !composer.getSkipping())) {
                    TextLabel.draw(cardInput.validateError, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                // Same skip rule again, drawing the sum field's error text.
                SumInput sumInput = (SumInput) receiver;
                Composer composer = (Composer) p1;
                int bitMask = (Integer) p2;
                if (((bitMask & 3) != 2 || !composer.getSkipping())) {
                    TextLabel.draw(sumInput.validateError, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }

            // Kind 16 (a Compose slot's text item, library code no caller builds) waits in LambdaDispatcher.2.java.

            case 17: {
                // Forwards the timestamp carried by p2 to onFling. Unlike kind 28, the pointer
                // change in p1 is not consumed here.
                DragCallbacks dragCallbacks = (DragCallbacks) receiver;
                PointerChange change = (PointerChange) p1;
                long velocity = ((TimeStamped) p2).timestamp;
                dragCallbacks.onFling(velocity);
                return Unit.INSTANCE;
            }

            case 18: {
                // Invokes the action with the composite key derived from 1 as its flags, in place
                // of the incoming Integer.
                ComposableAction action = (ComposableAction) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int key = ComposeUpdater.compositeKey(1);
                action.invoke(key, composer);
                return Unit.INSTANCE;
            }

            case 19: {
                // Reads the label's text between the start and end of its own replace group and
                // returns that text as the result.
                LabelHolder labelHolder = (LabelHolder) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                composer.startReplaceGroup(666084174);
                String formatted = labelHolder.text;
                composer.endReplaceGroup();
                return formatted;
            }

            // case 20 (no caller builds it) waits in LambdaDispatcher.2.java.

            // case 21 (no caller builds it) waits in LambdaDispatcher.2.java.

            case 22: {
                // Wraps a list saver: the inner function produces the list, and every non-null
                // item is checked against the scope's validator. The first rejected item throws
                // with its index, e.g. a bad third item reports index 2. Null items, and scopes
                // without a validator, skip the check.
                Function2 inner = (Function2) receiver;
                SaveScope scope = (SaveScope) p1;
                List list = (List) inner.invoke(scope, p2);
                Collection collection = (Collection) list;
                int cap = collection.size();
                for (int i3 = 0; i3 < cap; i3++) {
                    Object item = list.get(i3);
                    if (item != null) {
                        SaveableValue v = scope.validator;
                        if (v != null && !v.canSave(item)) {
                            String msg = "item at index " + i3 + " can't be saved: " + item;
                            throw new IllegalArgumentException(msg.toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise a new ArrayList copy of the items is
                // returned.
                return collection.isEmpty() ? null : new ArrayList((Collection) list);
            }

            case 23: {
                // Lock-free accumulation of change sets in the tracker's AtomicReference. Worked:
                // starting empty, set A is stored as A; B then turns it into the list [A, B]; C
                // makes [A, B, C].
                ChangeTracker tracker = (ChangeTracker) receiver;
                Set values = (Set) p1;
                BitMask bitMask = (BitMask) p2;
                AtomicReference ref = tracker.state;
                while (true) {
                    Object current = ref.get();
                    Collection merged;
                    // With nothing stored yet, the incoming set is stored as is. A stored Set becomes
                    // a list of both sets, and a stored List has the set appended.
                    if (current == null) {
                        merged = (Collection) values;
                    } else if (current instanceof Set) {
                        merged = CollectionsKt.listOf(new Set[]{(Set) current, (Set) values});
                    } else if (current instanceof List) {
                        merged = CollectionUtils.plus((Collection) current, (Iterable) CollectionsKt.listOf(values));
                    } else {
                        DebugLog.log("Unexpected notification");
                        throw new NoWhenBranchMatchedException();
                    }
                    // The compare-and-set is retried while the reference still holds current. Once
                    // another thread replaces it, the outer loop reads the new value and rebuilds
                    // merged from it, so no incoming set is lost.
                    do {
                        if (ref.compareAndSet(current, merged)) {
                            // Listeners are notified through a posted FactorySupplier only after a
                            // successful swap.
                            if (tracker.hasListeners()) {
                                tracker.dispatcher.post(new FactorySupplier(25, tracker));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (ref.get() == current);
                }
            }

            case 24: {
                // Renders the date header for the balance item, with the composite key derived
                // from 1 as its flags.
                BalanceItem balanceItem = (BalanceItem) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int key = ComposeUpdater.compositeKey(1);
                BalanceScreenKt.DateHeader(balanceItem, composer, key);
                return Unit.INSTANCE;
            }

            case 25: {
                // Renders the feedback message around the captured function, with flags derived
                // the same way.
                Function0 function = (Function0) receiver;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int key = ComposeUpdater.compositeKey(1);
                SupportContactsScreenKt.FeedbackMessage((Function0) function, composer, key);
                return Unit.INSTANCE;
            }

            case 26: {
                // Finds the next delimiter at or after startIdx and returns (index, delimiter
                // length), or null when there is none. E.g. delimiters [", ", ";"] on "a;b, c"
                // give (1, 1) from 0 and (3, 2) from 2.
                List delimiters = (List) receiver;
                CharSequence text = (CharSequence) p1;
                int startIdx = ((Integer) p2).intValue();
                NullChecks.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                Pair<Integer, String> result;
                // With several delimiters, each position is tried in turn, and at each position
                // the delimiters are tried in list order, so the first listed match wins: with
                // ["a", "ab"] at a position starting "ab", "a" is chosen.
                if (((Collection) delimiters).size() != 1) {
                    // A negative start is clamped, e.g. -3 searches from 0.
                    int index = startIdx >= 0 ? startIdx : 0;
                    IndexProgression steps = new IndexRange(index, text.length(), 1);
                    int step = steps.step;
                    int last = steps.last;
                    Pair<Integer, String> found = null;
                    // String input uses regionMatches and other CharSequences use
                    // regionMatchesImpl; both are case-sensitive and run the same loops.
                    if (text instanceof String) {
                        // A positive step with index past last is an empty progression and leaves
                        // found null. A negative step walks downward from index to last.
                        if (step <= 0 || index > last) {
                            if (step < 0 && last <= index) {
                                while (true) {
                                    Iterable iter = (Iterable) delimiters;
                                    Object delim = null;
                                    for (Object obj : iter) {
                                        String candidate = (String) obj;
                                        if (StringsKt.regionMatches(candidate, 0, (String) text, index, candidate.length(), false)) {
                                            delim = obj;
                                            break;
                                        }
                                    }
                                    String matched = (String) delim;
                                    if (matched != null) {
                                        found = new Pair<>(Integer.valueOf(index), matched);
                                        break;
                                    }
                                    if (index == last) break;
                                    index += step;
                                }
                            }
                        } else {
                            while (true) {
                                Iterable iter = (Iterable) delimiters;
                                Object delim = null;
                                for (Object obj : iter) {
                                    String candidate = (String) obj;
                                    if (StringsKt.regionMatches(candidate, 0, (String) text, index, candidate.length(), false)) {
                                        delim = obj;
                                        break;
                                    }
                                }
                                String matched = (String) delim;
                                if (matched != null) {
                                    found = new Pair<>(Integer.valueOf(index), matched);
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else if (step <= 0 || index > last) {
                        if (step < 0 && last <= index) {
                            while (true) {
                                Iterable iter = (Iterable) delimiters;
                                Object delim = null;
                                for (Object obj : iter) {
                                    String candidate = (String) obj;
                                    if (StringsKt.regionMatchesImpl(candidate, 0, text, index, candidate.length(), false)) {
                                        delim = obj;
                                        break;
                                    }
                                }
                                String matched = (String) delim;
                                if (matched != null) {
                                    found = new Pair<>(Integer.valueOf(index), matched);
                                    break;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                        }
                    } else {
                        while (true) {
                            Iterable iter = (Iterable) delimiters;
                            Object delim = null;
                            for (Object obj : iter) {
                                String candidate = (String) obj;
                                if (StringsKt.regionMatchesImpl(candidate, 0, text, index, candidate.length(), false)) {
                                    delim = obj;
                                    break;
                                }
                            }
                            String matched = (String) delim;
                            if (matched != null) {
                                found = new Pair<>(Integer.valueOf(index), matched);
                                break;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    result = found;
                } else {
                    // A single delimiter is taken out with single-element rules and searched with
                    // indexOf from startIdx, with ignoreCase false.
                    Object single;
                    Iterable iterable2 = (Iterable) delimiters;
                    if (iterable2 instanceof List) {
                        List listVal = (List) iterable2;
                        int size2 = listVal.size();
                        if (size2 == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size2 != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        single = listVal.get(0);
                    } else {
                        Iterator iterator = iterable2.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        single = iterator.next();
                        if (iterator.hasNext()) {
                            throw new IllegalArgumentException("Collection has more than one element.");
                        }
                    }
                    String delimStr = (String) single;
                    int idx = StringUtils.indexOf(text, delimStr, startIdx, false, 4);
                    if (idx >= 0) {
                        Integer startIdxObj = Integer.valueOf(idx);
                        result = new Pair<>(startIdxObj, delimStr);
                    } else {
                        result = null;
                    }
                }
                // Both branches meet here, and the matched delimiter string is replaced by its
                // length.
                if (result == null) {
                    return null;
                }
                return new Pair<>(result.getFirst(), Integer.valueOf(((String) result.getSecond()).length()));
            }

            case 27: {
                // Single-character delimiters: indexOfAny returns the first position at or after
                // startIdx holding any of them, case-sensitively, and the match length is always
                // 1. E.g. {',', ';'} on "ab;c" from 0 gives (2, 1).
                char[] delims = (char[]) receiver;
                CharSequence text = (CharSequence) p1;
                int startIdx = ((Integer) p2).intValue();
                NullChecks.checkNotNullParameter(text, "$this$DelimitedRangesSequence");
                int idx = StringsKt.indexOfAny(text, delims, startIdx, false);
                return idx >= 0 ? new Pair<>(Integer.valueOf(idx), 1) : null;
            }

            case 28: {
                // Consumes the pointer change and stores the timestamp carried by p2 in the
                // holder, overwriting any earlier value.
                LongHolder holder = (LongHolder) receiver;
                PointerChange change = (PointerChange) p1;
                TimeStamped stamped = (TimeStamped) p2;
                change.consume();
                holder.value = stamped.timestamp;
                return Unit.INSTANCE;
            }

            default: {
                // Every kind without its own case ends here, so the receiver must be a
                // BaseActivity; its app settings screen is opened.
                BaseActivity activity = (BaseActivity) receiver;
                ((Integer) p1).intValue();
                UiHelpers.openAppSettings(activity);
                return Unit.INSTANCE;
            }
        }
    }
}
