/*
 * Suspend lambda that serves several unrelated jobs, chosen by kind. Kind 0 is one tick of the
 * lock screen's lockout countdown: it decrements a shared counter and either shows the seconds
 * left through LockScreenCallbacks or cancels the activity's timer and runs LockScreenFactory.
 * Kind 2 starts one async SuspendBlock per file in the given scope and returns the list of
 * Deferreds. Each invoke makes a fresh copy through create and runs its body once with Unit; none
 * of the bodies suspend.
 */
package app.di2;

import java.util.ArrayList;
import java.util.Iterator;

import app.applications3.UploadFile;
import app.applications4.CreateForTimeViewModel;
import app.async.SuspendBlock;
import app.disease.SuspendDispatcher;
import app.zalvevel.dispatch.CollectionsUtils;
import app.taxi.db.DragCallbacks;
import app.text3.InputState;
import app.util.MiscUtilsKt;
import kotlin.ResultKt;

import app.jobs.LockoutTimer;
import coroutines.BlockingRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import app.flow2.EditorActionListener;

import kotlin.Unit;

import ru.zalvevel.corpapp.LockActivity;

import support2.IntHolder;

public final class LockScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend; the constructors are the only place
     * it is set.
     */
    public final int kind;
    /**
     * For kind 0, the IntHolder counter that create passes into every copy; for kinds 1 and 2, the
     * CoroutineScope argument that create stores.
     */
    public Object receiver;
    /**
     * The three argument slots change meaning with kind: for 0 the callbacks, activity and
     * factory; for 2 the file list, view model and text.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Leaves receiver unset; create assigns the scope right after building the copy.
     */
    public LockScreenCoroutine(Object obj, Object obj2, Object obj3, Continuation downstream, int kind) {
        super(2, downstream);
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    /**
     * The kind-0 constructor, which puts the counter in receiver so it survives into each copy.
     */
    public LockScreenCoroutine(IntHolder intHolder, LockScreenCallbacks callbacks, LockActivity lockActivity, LockScreenFactory factory, Continuation downstream) {
        super(2, downstream);
        this.kind = 0;
        this.receiver = intHolder;
        this.arg1 = callbacks;
        this.arg2 = lockActivity;
        this.arg3 = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Object unit = obj;
                // The copy's result is discarded and Unit is returned, so callers of kinds 0 and 1
                // never see a value.
                LockScreenCoroutine coroutine = (LockScreenCoroutine) create(unit, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                coroutine.invokeSuspend(unit2);
                return unit2;
            }
            case 1: {
                CoroutineScope coroutineScopeRef = (CoroutineScope) obj;
                LockScreenCoroutine coroutine = (LockScreenCoroutine) create(coroutineScopeRef, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                coroutine.invokeSuspend(unit3);
                return unit3;
            }
            default: {
                CoroutineScope coroutineScopeRef2 = (CoroutineScope) obj;
                // Unlike the other kinds, the body's result, the list of Deferreds, is passed back
                // to the caller.
                return ((LockScreenCoroutine) create(coroutineScopeRef2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int i = kind;
        switch (i) {
            case 0:
                // The copy takes the same IntHolder object, so decrements persist across ticks
                // instead of restarting from the initial value.
                return new LockScreenCoroutine((IntHolder) this.receiver, (LockScreenCallbacks) this.arg1, (LockActivity) this.arg2, (LockScreenFactory) this.arg3, completion);
            case 1: {
                LockScreenCoroutine notificationMessagesCoroutine = new LockScreenCoroutine((EditorActionListener) this.arg1, (DragCallbacks) this.arg2, (InputState) this.arg3, completion, 1);
                notificationMessagesCoroutine.receiver = obj;
                return notificationMessagesCoroutine;
            }
            default:
                LockScreenCoroutine notificationMessagesCoroutine2 = new LockScreenCoroutine((ArrayList) this.arg1, (CreateForTimeViewModel) this.arg2, (String) this.arg3, completion, 2);
                notificationMessagesCoroutine2.receiver = obj;
                return notificationMessagesCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure; otherwise the body runs
                // straight through without suspending.
                ResultKt.throwOnFailure(obj);
                IntHolder intHolder = (IntHolder) this.receiver;
                // With a counter at 3, three ticks show "0:02" and then "0:01", and the third tick
                // reaches 0 and takes the else branch.
                int i2 = --intHolder.value;
                Timber.d(MiscUtilsKt.concatInt(i2, "leftSeconds="));
                int leftSeconds = intHolder.value;
                // Zero or below ends the countdown, so a counter that starts at 1 or lower
                // finishes on the first tick.
                if (leftSeconds > 0) {
                    ((LockScreenCallbacks) obj4).invoke(new Integer(leftSeconds));
                } else {
                    LockoutTimer lockoutTimer = ((LockActivity) obj3).lockoutTimer;
                    if (lockoutTimer != null) {
                        // A missing timer is skipped; the factory runs either way.
                        lockoutTimer.cancel(null);
                    }
                    ((LockScreenFactory) obj2).invoke();
                }
                return unit;
            }
            // Kind 1's body (a text field's drag and tap jobs; no caller builds the kind) waits in
            // LockScreenCoroutine.2.java.
            default: {
                CoroutineScope coroutineScopeRef2 = (CoroutineScope) this.receiver;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ArrayList arrayList = (ArrayList) obj4;
                CreateForTimeViewModel viewModel = (CreateForTimeViewModel) obj3;
                String text = (String) obj2;
                ArrayList arrayList2 = new ArrayList(CollectionsUtils.collectionSizeOrDefault(arrayList, 10));
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    // Each file gets its own async job in the receiver scope, started at once with
                    // CoroutineStart.DEFAULT and no added context; under a plain Job, one failing
                    // upload cancels the scope and its siblings.
                    arrayList2.add(BuildersKt.async(coroutineScopeRef2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(viewModel, text, (UploadFile) iterator.next(), null, 10)));
                }
                // Returns the Deferreds in file order without awaiting them; an empty list
                // launches nothing and returns an empty list.
                return arrayList2;
            }
        }
    }
}
