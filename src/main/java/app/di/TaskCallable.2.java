package app.di;

import android.util.Log;

import crash.CrashController;
import crash.CrashCore;
import crash.ThreadChecks;

import databinding.RoomBinding;
import databinding.StopBinding;

import decoding.StreamDecoder;

import io.sentry.i0_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.InetAddress;

/**
 * The rest of TaskCallable (lead's decision B): kinds no caller builds whose lines read renamed
 * static library helpers that can't be identified or private members of real library classes. Each
 * goes back into TaskCallable.call()'s switch at its number once those reads are settled: 4 (Sentry's
 * HostnameCache, io.sentry.i0_2, and its private fields), 5 (Crashlytics' crash marker check:
 * ThreadChecks, the controller's crashMarker/crashDataSource) and 11 (decoding.StreamDecoder.decode).
 */
final class TaskCallable {
    public final Object call() throws java.net.UnknownHostException {
        switch (this.type) {
            case 4:
                i0_2 cache = (i0_2) this.target;
                try {
                    cache.e.getClass();
                    cache.b = InetAddress.getLocalHost().getCanonicalHostName();
                    cache.c = System.currentTimeMillis() + cache.a;
                    return null;
                } finally {
                    // This sits in finally so d is reset even when the host lookup throws
                    // UnknownHostException.
                    cache.d.set(false);
                }
            case 5:
                CrashController crashController = ((CrashCore) this.target).controller;
                crashController.getClass();
                // Must run on the disk thread, because the marker check below touches the file
                // system.
                ThreadChecks.checkDiskThread();
                RoomBinding roomBinding = crashController.crashMarker;
                StopBinding stopBinding = (StopBinding) roomBinding.store;
                String str = (String) roomBinding.markerName;
                stopBinding.getClass();
                // A marker left by the previous run is deleted and reported as true. A second call
                // does not find it again and falls through to the session check.
                if (new File((File) stopBinding.directory, str).exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    StopBinding stopBinding2 = (StopBinding) roomBinding.store;
                    stopBinding2.getClass();
                    new File((File) stopBinding2.directory, str).delete();
                    return Boolean.TRUE;
                }
                String sessionId = crashController.getSessionId();
                // With no session id this is false. Otherwise it depends on whether crash data
                // exists for that session.
                return Boolean.valueOf((sessionId == null || !crashController.crashDataSource.hasCrashData(sessionId)) ? false : true);
            case 11:
                return StreamDecoder.decode((ByteArrayInputStream) this.target, null);
        }
        return this.target;
    }
}
