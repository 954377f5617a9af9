package a5;

import android.os.FileObserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

/**
 * Stands for DataStore's shared directory watcher, a library internal type that R8 merged into
 * app/coroutines/TaskCoroutine (kind 5); the program never constructs it. One watcher stands for
 * each directory (c maps the directory's canonical path to it, guarded by b); a holds the
 * listeners, and each is told the name of every file moved into the directory.
 */
public final class y0 extends FileObserver {
    public static final Object b = new Object();
    public static final Map<String, y0> c = new LinkedHashMap<>();

    public final Set<Function1<Object, Object>> a = new CopyOnWriteArraySet<>();

    @SuppressWarnings("deprecation")
    public y0(String path) {
        super(path, FileObserver.MOVED_TO);
    }

    @Override
    public void onEvent(int event, String path) {
        for (Function1<Object, Object> listener : a) {
            listener.invoke(path);
        }
    }
}
