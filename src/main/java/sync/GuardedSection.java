package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/** The transport runtime's critical section (SynchronizationGuard.CriticalSection) under the name the merged hubs implement. */
public interface GuardedSection extends SynchronizationGuard.CriticalSection<Object> {
}
