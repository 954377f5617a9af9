package app.meeting.sync;

/**
 * The rest of TextTransformer: kind 4, which no caller builds, is Compose's snapshot
 * machinery inlined by R8 (a new snapshot from the delegate, then the global snapshot state r1.l_2.c/.d, private
 * in SnapshotKt); it goes back into TextTransformer.h's switch at its number once those reads are settled.
 */
final class TextTransformer {
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 4: {
                r1.f snapshot = (r1.f) this.delegate.h((r1.j_2) o);
                // The read and the write of r1.l_2.d happen under one lock, so concurrent callers
                // cannot lose each other's update.
                synchronized (r1.l_2.c) {
                    r1.l_2.d = r1.l_2.d.f(snapshot.g());
                }
                return snapshot;
            }
        }
    }
}
