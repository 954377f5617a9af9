package bi;

/** RxJava's Action (run) under its renamed name. */
public interface c_2 extends io.reactivex.functions.Action {
}
