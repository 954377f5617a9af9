/*
 * Lets fixed targets serve as RxJava callbacks. As a Consumer, accept picks a target type by kind,
 * casts target to it and hands the value to its invoke, dropping any result. As a Function, apply
 * ignores kind and returns the Completable that a DispatchLambda target builds from the value.
 * Nothing pairs kind with target when the object is made, so a mismatch shows up as a
 * ClassCastException at the first call.
 */
package support4;

import app.applications3.UploadFile;

import app.applications4.CreateForTimeViewModel;
import app.applications4.ResultHandler;

import app.ui.dispatch.CallbackDispatcher;

import election2.ElectionResultHandlers;

import app.movement.ui.MovementFunction;

import app.continuations.DispatchLambda;

import io.reactivex.Completable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import support2.NullChecks;

import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer, Function {
    /**
     * Read only by accept; apply takes no notice of it.
     */
    public final int kind;
    /**
     * Its runtime type must match the type that kind's case casts to, for example a ChatMapper for
     * kind 8.
     */
    public final Object target;

    public ForwardingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Kinds 12 and 15 have no case of their own. Like any kind above 28, they fall to default
        // and need a MovementFunction target. Kinds 0, 2, 4 and 9 wait in ForwardingConsumer.2.java.
        switch (this.kind) {
            // Kinds 1, 3, 5, 6 and 7 all forward to an ElectionResultHandlers target.
            case 1:
                ((ElectionResultHandlers) this.target).invoke(obj);
                return;
            case 3:
                ((ElectionResultHandlers) this.target).invoke(obj);
                return;
            case 5:
                ((ElectionResultHandlers) this.target).invoke(obj);
                return;
            case 6:
                ((ElectionResultHandlers) this.target).invoke(obj);
                return;
            case 7:
                ((ElectionResultHandlers) this.target).invoke(obj);
                return;
            // With a ChatMapper made for kind 0, as for a failed message send, the value must be a
            // Throwable and is logged.
            case 8:
                ((ChatMapper) this.target).invoke(obj);
                return;
            // Kinds 10 and 11 forward to a CallbackDispatcher.
            case 10:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 11:
                ((CallbackDispatcher) this.target).invoke(obj);
                return;
            case 13:
                UploadFile uploadFile = CreateForTimeViewModel.EMPTY_PHOTO;
                ((ChatMapper) this.target).invoke(obj);
                return;
            case 14:
                UploadFile uploadFile2 = CreateForTimeViewModel.EMPTY_PHOTO;
                ((Function1) this.target).invoke(obj);
                return;
            case 16:
                UploadFile uploadFile3 = CreateForTimeViewModel.EMPTY_PHOTO;
                ((ResultHandler) this.target).invoke(obj);
                return;
            case 17:
                UploadFile uploadFile4 = CreateForTimeViewModel.EMPTY_PHOTO;
                ((ResultHandler) this.target).invoke(obj);
                return;
            // Kinds 18, 19, 21, 22, 24 to 26 and 28 cast to MovementFunction exactly as default
            // does, so removing these cases would not change their behaviour.
            case 18:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 19:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 20:
                ((ChatMapper) this.target).invoke(obj);
                return;
            case 21:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 22:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 23:
                ((ChatMapper) this.target).invoke(obj);
                return;
            case 24:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 25:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 26:
                ((MovementFunction) this.target).invoke(obj);
                return;
            case 27:
                ((ChatMapper) this.target).invoke(obj);
                return;
            case 28:
                ((MovementFunction) this.target).invoke(obj);
                return;
            default:
                ((MovementFunction) this.target).invoke(obj);
                return;
        }
    }

    /**
     * apply ignores kind and always treats target as a DispatchLambda. A null argument throws, and
     * the target's result must be a Completable, or the cast fails.
     */
    @Override
    public Object apply(Object obj) {
        DispatchLambda dispatchLambda = (DispatchLambda) this.target;
        UploadFile uploadFile = CreateForTimeViewModel.EMPTY_PHOTO;
        // The target is cast before the argument is checked, so a target of the wrong type fails
        // with ClassCastException even when the argument is null.
        NullChecks.checkNotNullParameter(obj, "p0");
        return (Completable) dispatchLambda.invoke(obj);
    }
}
