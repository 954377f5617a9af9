package work;

import java.util.concurrent.Executor;

/** The direct executor the merged work code attaches listeners with: it runs each task on the calling thread. */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
