package com.bumptech.glide;

import java.util.concurrent.Executor;

public final class j_2 implements Executor {
    public final int a;

    public j_2(int mode) {
        a = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Modes 0 and 1 run the task on the calling thread; any other mode hands it to the shared
        // task runner's disk-IO executor (ArchTaskExecutor).
        switch (a) {
            case 0:
                runnable.run();
                break;
            case 1:
                runnable.run();
                break;
            default:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                break;
        }
    }
}
