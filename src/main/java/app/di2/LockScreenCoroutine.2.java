package app.di2;

import app.disease.SuspendDispatcher;
import app.flow2.EditorActionListener;
import app.taxi.db.DragCallbacks;
import app.taxi.db.SyncSuspendLambda;
import app.text3.InputState;

import coroutines.BlockingRunner;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The rest of LockScreenCoroutine: invokeSuspend's kind 1, which only kind 1's
 * own create() builds (no caller starts the kind), launches Compose's text field drag detection as
 * app.taxi.db.SyncSuspendLambda, a renamed library suspend lambda that exists nowhere and can't be
 * identified. It goes back into invokeSuspend's switch at its number once that class is settled.
 */
final class LockScreenCoroutine {
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScopeRef = (CoroutineScope) this.receiver;
                CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
                EditorActionListener editorActionListener;
                // Both jobs start UNDISPATCHED in the receiver scope; the drag job is launched
                // before the input-state job.
                BlockingRunner.launch(coroutineScopeRef, null, startMode, new SyncSuspendLambda(editorActionListener = (EditorActionListener) obj4, (DragCallbacks) obj3, null, 0), 1);
                BlockingRunner.launch(coroutineScopeRef, null, startMode, new SuspendDispatcher(editorActionListener, (InputState) obj2, null, 24), 1);
                return unit;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
