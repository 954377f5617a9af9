package platform;

import ixnorex.PhotoGallery;
import timeouts.WatchdogTimeout;

/**
 * The I/O library's watchdog thread that R8 merged into ixnorex.PhotoGallery: it takes the timeouts
 * whose time has passed and tells each, and ends once the queue stayed idle (the head comes back).
 */
public final class NamedThread extends Thread {
    public NamedThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout timedOut;
            WatchdogTimeout.LOCK.lock();
            try {
                timedOut = PhotoGallery.takeNextTimedOut$okio();
                if (timedOut == WatchdogTimeout.head) {
                    WatchdogTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                WatchdogTimeout.LOCK.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
