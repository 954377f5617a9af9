package functions;

/** RxJava's Action under the name these files use: run() is the step run on completion or at the end. */
public interface ActionCallback extends io.reactivex.functions.Action {
}
