package tasks;

import io.reactivex.functions.Action;

/**
 * RxJava's Action under the name these files use: run is called when the source completes
 * (app/disease/DiseaseToggle's user update after the disease request, passed to doOnComplete).
 */
public interface Task extends Action {
    @Override
    void run();
}
