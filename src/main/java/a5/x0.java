package a5;

import kotlinx.coroutines.DisposableHandle;

/**
 * Stands for the handle DataStore's directory watcher gives a listener, a library internal type
 * that R8 merged into app/coroutines/TaskCoroutine (kind 5); the program never constructs it.
 * Disposing it (kind 0) takes listener c off the watcher of directory b, and stops and forgets that
 * watcher once it has no listener left.
 */
public final class x0 implements DisposableHandle {
    public final int a;
    public final String b;
    public final Object c;

    public x0(int kind, String path, Object listener) {
        a = kind;
        b = path;
        c = listener;
    }

    @Override
    public void dispose() {
        synchronized (y0.b) {
            y0 watcher = y0.c.get(b);
            if (watcher != null) {
                watcher.a.remove(c);
                if (watcher.a.isEmpty()) {
                    y0.c.remove(b);
                    watcher.stopWatching();
                }
            }
        }
    }
}
