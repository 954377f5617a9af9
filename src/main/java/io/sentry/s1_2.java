package io.sentry;

/** Stands for a Sentry callback type the merged hubs implement; the hubs call no member of it. */
public interface s1_2 {
}
