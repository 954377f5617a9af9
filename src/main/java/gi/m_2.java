package gi;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletablePeek;

/**
 * RxJava's CompletablePeek under its renamed name: a callback for each event. In the four-argument
 * (doOnSubscribe) form, onSubscribe is called on subscription, onError on an error, and action
 * (di.c_2.b, the empty action) for each other event.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 extends xh.a_2 {
    public m_2(Object source, Object onSubscribe, Object onError, Object action) {
        this(source, onSubscribe, onError, action, action, action, action);
    }

    public m_2(Object source, Object onSubscribe, Object onError, Object onComplete, Object onTerminate,
            Object onAfterTerminate, Object onDispose) {
        super(new CompletablePeek((CompletableSource) source, (Consumer) onSubscribe, (Consumer) onError,
                (Action) onComplete, (Action) onTerminate, (Action) onAfterTerminate, (Action) onDispose));
    }
}
