package bi;

/** RxJava's Function (apply) under its renamed name. */
public interface b_2 extends io.reactivex.functions.Function {
}
