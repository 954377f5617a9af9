package actions;

/**
 * RxJava's Action under its renamed name: run() is the step an operator runs on completion or
 * disposal.
 */
public interface RunAction extends io.reactivex.functions.Action {
}
