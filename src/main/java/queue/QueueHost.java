package queue;

/** Stands for the host of the queue that equipment.MultiHolder (kind 16) holds beside its list; never constructed. */
public final class QueueHost {
}
