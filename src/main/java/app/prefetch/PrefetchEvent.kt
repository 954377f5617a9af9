package app.prefetch

/**
 * Stands for a queued prefetch request of the view-posted prefetch scheduler; kind 1 is
 * prioritized, 0 is not. The program never constructs it.
 */
class PrefetchEvent(@JvmField val kind: Int, @JvmField val ticket: Ticket)
