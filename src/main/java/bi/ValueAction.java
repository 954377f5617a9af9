package bi;

/** RxJava's Action (run) under the other renamed name that app/disease/ForwardingCallback implements. */
public interface ValueAction extends io.reactivex.functions.Action {
}
