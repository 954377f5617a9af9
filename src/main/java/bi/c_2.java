package bi;

/** RxJava's Consumer (accept) under its renamed name. */
public interface c_2 extends io.reactivex.functions.Consumer {
}
