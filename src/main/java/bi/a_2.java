package bi;

/** RxJava's Action (run) under its renamed name. */
public interface a_2 extends io.reactivex.functions.Action {
}
