package bi;

/** RxJava's Function (apply) under its renamed name. */
public interface a_2 extends io.reactivex.functions.Function {
}
